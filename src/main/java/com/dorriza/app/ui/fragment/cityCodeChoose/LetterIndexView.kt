/*
 * Vertical A–Z strip. onDraw splits the height into 26 equal cells and centres one letter in each.
 * onTouchEvent maps the finger's y to a cell and tells the listener only when the letter changes;
 * lifting or cancelling calls onCancel.
 */
package com.dorriza.app.ui.fragment.cityCodeChoose

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 竖排的字母索引（A–Z）：按住滑动时报告手指下的字母，松开时 onCancel
 */
class LetterIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)

        fun onCancel()
    }

    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        // 12 sp, turned into pixels by the scaled density.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }
    private var listener: OnTouchingLetterChangedListener? = null
    /**
     * Index of the last reported letter, or -1 when no touch is in progress, so the first touch of
     * a gesture always reports.
     */
    private var current = -1

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener) {
        this.listener = listener
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (height == 0) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { index, letter ->
            val y = cell * index + cell / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(letter, width / 2f, y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Example: a height of 520 gives 20 px per letter; y 45 gives 45 / 520 * 26 =
                // 2.25, which is index 2, "C". A finger above or below the view is clamped to A or
                // Z.
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != current) {
                    current = index
                    listener?.onTouchingLetterChanged(letters[index])
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                listener?.onCancel()
            }
        }
        // Always consumes the event, so move and up events keep arriving after the down event.
        return true
    }
}
