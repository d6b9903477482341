package channel

/** kotlinx.coroutines' SendChannel under the name its Kotlin callers use. */
typealias SendChannel<E> = kotlinx.coroutines.channels.SendChannel<E>
