// FlycoTabLayout's tab listener (the library is not served).
package com.flyco.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
