/*
 * Shows a two-button quit dialog in one of two modes chosen by quitType: a result summary built
 * from the right, wrong, integral and total strings, or a cancel prompt showing qaCount.
 * initExtras fills the fields from the arguments bundle. onCreateContentView reads them once to
 * set texts and click handlers, so they must hold their values before the content view is built.
 * Button choices reach the parent fragment as a cancelType event sent before dismiss().
 */
package com.dorriza.operation.ui.dialog.qa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.dialogDataBinding
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.sendEvent
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.operation.R
import com.dorriza.operation.databinding.UoDialogQaQuitBinding

open class UoQaQuitDialog : BaseDialogFragment() {
    val binding: UoDialogQaQuitBinding? by dialogDataBinding(R.layout.uo_dialog_qa_quit)

    /**
     * Only the value 1 selects the summary mode; null, 0 or any other value gives the cancel
     * prompt.
     */
    var quitType: Int? = null
    /**
     * These strings are inserted into the text as given; the dialog never parses or computes them.
     */
    var rightCount: String? = null
    var wrongCount: String? = null
    var integral: String? = null
    var qaCount: String? = null
    var count: String? = null


    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Outside taps are turned off, so a tap beside the dialog cannot close it and sends no
        // cancelType event.
        setCancelOutside(false)
        // quitType 1 shows the result summary, any other value asks to confirm cancelling
        if (quitType == 1) {
            binding?.countText?.visibility = View.GONE
            binding?.content?.visibility = View.VISIBLE
            binding?.title?.text = resString(R.string.uo_quit_submit_title)
            // The nested lets build the text only when rightCount, wrongCount, integral and count
            // are all non-null; if any is null the chain yields null and content gets null text.
            // The three scores are tinted with color resources, while count is appended untinted.
            binding?.content?.text = rightCount?.toColoredText(resColor(requireContext(), R.color.uo_qa_confirm_bg))?.let { right ->
                wrongCount?.toColoredText(resColor(requireContext(), R.color.uo_quit_wrong_count))?.let { wrong ->
                    integral?.toColoredText(resColor(requireContext(), R.color.uo_qa_confirm_bg))?.let { points ->
                        count?.let { total ->
                            resString(R.string.uo_quit_submit_content).append("\n").append("共答").append(total)
                                .append(resString(R.string.uo_quit_topic)).append("，")
                                .append(resString(R.string.uo_quit_right)).append(" ").append(right).append(" ")
                                .append(resString(R.string.uo_quit_topic)).append("，")
                                .append(resString(R.string.uo_quit_wrong)).append(" ").append(wrong).append(" ")
                                .append(resString(R.string.uo_quit_topic)).append("\n")
                                .append(resString(R.string.uo_quit_integral_left)).append(" ").append(points)
                                .append(" ").append(resString(R.string.uo_quit_integral_right))
                        }
                    }
                }
            }
            binding?.confirm?.text = resString(R.string.uo_quit_view_answers)
            binding?.cancel?.text = resString(R.string.uo_quit_back_video)
            // In summary mode confirm sends cancelType 2 and cancel sends cancelType 1 to the
            // parent, each before dismiss().
            binding?.confirm?.onClick {
                sendEvent(requireParentFragment(), bundleOf("cancelType" to 2))
                dismiss()
            }
            binding?.cancel?.onClick {
                sendEvent(requireParentFragment(), bundleOf("cancelType" to 1))
                dismiss()
            }
        } else {
            binding?.countText?.visibility = View.VISIBLE
            binding?.content?.visibility = View.GONE
            binding?.title?.text = resString(R.string.uo_quit_cancel_title)
            binding?.confirm?.text = resString(R.string.uo_quit_continue_qa)
            binding?.cancel?.text = resString(R.string.uo_quit_cancel_qa)
            // qaCount is the only format argument given to the count string resource.
            binding?.countText?.text = String.format(resString(R.string.uo_quit_qa_count), qaCount)
            // Confirm here only closes the dialog and sends no event, so the parent hears nothing
            // when the user continues.
            binding?.confirm?.onClick {
                dismiss()
            }
            binding?.cancel?.onClick {
                sendEvent(requireParentFragment(), bundleOf("cancelType" to 1))
                dismiss()
            }
        }
    }

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Going through toString() accepts an Int 1 and the String "1" alike; a missing key, null
        // or non-numeric text such as "x" falls back to 0.
        quitType = extra.get("quitType")?.toString()?.toIntOrNull() ?: 0
        // getString returns null for a missing key or a non-String value, and one null here leaves
        // the summary content null.
        rightCount = extra.getString("rightCount")
        wrongCount = extra.getString("wrongCount")
        integral = extra.getString("integral")
        qaCount = extra.getString("qaCount")
        count = extra.getString("count")
    }
}
