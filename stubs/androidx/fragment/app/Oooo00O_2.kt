// AndroidX's FragmentPagerAdapter under the shrunk name the pager adapters extend.
package androidx.fragment.app

@Suppress("DEPRECATION")
typealias Oooo00O_2 = FragmentPagerAdapter
