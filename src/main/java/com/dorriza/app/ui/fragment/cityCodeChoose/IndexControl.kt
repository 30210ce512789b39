/*
 * Links a letter index view to an expandable list. Touching a letter shows it in a hint view and
 * scrolls to that letter's group, and onCancel hides the hint again.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView

class IndexControl(
    private val listView: ExpandableListView,
    letterIndexView: LetterIndexView,
    private val tv_hint: TextView,
    private val letterMap: Map<String, Int>
) {
    init {
        letterIndexView.setOnTouchingLetterChangedListener(LetterChangedListener())
    }
    inner class LetterChangedListener : LetterIndexView.OnTouchingLetterChangedListener{
        override fun onTouchingLetterChanged(s: String) {
            tv_hint.visibility = View.VISIBLE
            tv_hint.text = s
            // An empty letter maps to -1 and scrolls to the top, while an unknown letter maps to
            // -2 and leaves the list where it is, though the hint still shows. For example, with
            // the map {A=0, B=1}, touching B selects group 1.
            val pos: Int = if ("" == s) {
                -1
            } else if (letterMap.containsKey(s)) {
                letterMap[s]!!
            } else {
                -2
            }
            if (pos < -1) {
                return
            }else if (pos == -1) {
                listView.setSelectionFromTop(0, 0)
            } else {
                listView.setSelectedGroup(pos)
            }
        }

        override fun onCancel() {
            tv_hint.visibility = View.INVISIBLE
        }

    }
}
