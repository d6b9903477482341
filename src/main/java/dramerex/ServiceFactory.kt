/*
 * Builds one of several services chosen by id. Each case takes its inputs from the two providers
 * and casts them to the types that case expects. Cases 1, 3, 5 and the fallback each create a
 * store through StoreFactory on a new coroutine scope. That scope runs on the executor held by
 * ConcurrencyObjects, with a SupervisorJob and a StoreScopeHandler added, and the stores differ
 * only in serializer and file argument. This code keeps no cache of what it returns. If id and
 * provider contents disagree, the cast fails with ClassCastException.
 */
package dramerex

import android.content.Context
import contextfile.ContextFileLambda
import app.core.ExtendedObserverMarker
import core.TabsSessionStub
import app.core.ValueSupplierBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import store.StoreFactory
import storefile.StoreFileLambda

internal class ServiceFactory(
    @JvmField val initializersProvider: ValueSupplierBase,
    @JvmField val contextProvider: ValueHolder,
    @JvmField val id: Int,
) : ExtendedObserverMarker {
    /**
     * Takes the two providers in the opposite order and forwards them to the primary constructor
     * in its own order.
     */
    constructor(contextProvider: ValueHolder, initializersProvider: ValueSupplierBase, id: Int) :
        this(initializersProvider, contextProvider, id)

    override fun get(): Any? =
        when (id) {
            // The scope comes from the supplier; the session stub comes from the holder's Primary.
            0 -> {
                val scope = initializersProvider.get() as CoroutineScope
                val stub = contextProvider.Primary as TabsSessionStub
                TabsSessionService(scope, stub)
            }
            // SupervisorJob stops one failed child from cancelling the whole store scope.
            // StoreScopeHandler is added as another element of the same context.
            1 -> {
                val context = contextProvider.Primary as Context
                val concurrencyObjects = initializersProvider.get() as ConcurrencyObjects
                StoreFactory.create(
                    ConfigStoreSerializer,
                    null,
                    CoroutineScope(
                        concurrencyObjects.executor.asCoroutineDispatcher() + SupervisorJob() + StoreScopeHandler()
                    ),
                    StoreFileLambda(1, context)
                )
            }
            // Here the supplier yields the component and the holder yields the input, unlike the
            // store cases, where the holder supplies the Context.
            2 -> {
                val component = initializersProvider.get() as ComponentSource
                val input = contextProvider.Primary as ComponentInput
                PairedComponent(component, input)
            }
            // Same as case 1 but with the cache serializer and ContextTask(2, context) as the file
            // argument.
            3 -> {
                val context = contextProvider.Primary as Context
                val concurrencyObjects = initializersProvider.get() as ConcurrencyObjects
                StoreFactory.create(
                    CacheStoreSerializer,
                    null,
                    CoroutineScope(
                        concurrencyObjects.executor.asCoroutineDispatcher() + SupervisorJob() + StoreScopeHandler()
                    ),
                    ContextTask(2, context)
                )
            }
            4 -> {
                val context = contextProvider.Primary as Context
                val dependency = initializersProvider.get() as ComponentDependency
                ContextComponent(context, dependency)
            }
            // ContextCallback takes the context first and the number second, the reverse of the
            // other file arguments.
            5 -> {
                val context = contextProvider.Primary as Context
                val concurrencyObjects = initializersProvider.get() as ConcurrencyObjects
                StoreFactory.create(
                    MetricsStoreSerializer,
                    null,
                    CoroutineScope(
                        concurrencyObjects.executor.asCoroutineDispatcher() + SupervisorJob() + StoreScopeHandler()
                    ),
                    ContextCallback(context, 1)
                )
            }
            else -> {
                // Any id outside 0 to 5, including a negative one, builds the state store.
                val context = contextProvider.Primary as Context
                val concurrencyObjects = initializersProvider.get() as ConcurrencyObjects
                StoreFactory.create(
                    StateStoreSerializer,
                    null,
                    CoroutineScope(
                        concurrencyObjects.executor.asCoroutineDispatcher() + SupervisorJob() + StoreScopeHandler()
                    ),
                    ContextFileLambda(1, context)
                )
            }
        }
}
