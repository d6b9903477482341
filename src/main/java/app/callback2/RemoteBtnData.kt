/*
 * Immutable value describing one remote button: the key code it sends plus how it is shown.
 */
package app.callback2

import com.dalvevan.chromecast.R

data class RemoteBtnData(val keyCode: Int, val icon: Int? = null, val color: Int = R.color.gray_shape, val onlyText: Boolean = false, val text: String = "", val span: Int = 1)
