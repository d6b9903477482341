// Stand-in: AndroidX's FragmentActivity under the shrunk name the merged dispatchers use.
package androidx.fragment.app

typealias OooOOo0_2 = FragmentActivity
