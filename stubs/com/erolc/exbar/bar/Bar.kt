// Stand-in for com.erolc.exbar.bar.Bar of the ExSystemBar library (com.github.ErolC:ExSystemBar),
// which no registry serves: the status bar or the navigation bar of a page's window.
package com.erolc.exbar.bar

interface Bar {
    /** The bar's height in px. */
    fun getHeight(): Int

    fun setBackgroundColor(color: Int)

    /** Dark (true) or light (false) icons and text on the bar. */
    fun setContentColor(isDark: Boolean)

    fun hide()

    fun show()

    /** The page's content draws under the bar. */
    fun invasion()

    /** The content goes back below the bar. */
    fun unInvasion()
}
