/*
 * Binds one Q&A record into a list row. The row shows a coloured "answered" label, a right/wrong
 * summary and an optional question-count line, and it has two click targets. Tapping the cover
 * opens the target object's short-video detail route. Tapping the row parses the target's JSON
 * extra and starts its targetPath route, passing the owner's id.
 */
package com.dorriza.operation.ui.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.navigateRoute
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.toRoute
import com.dorriza.base.utils.defaultGson
import com.dorriza.operation.R
import com.dorriza.operation.databinding.UoViewItemListBinding
import com.dorriza.operation.model.UoExtra
import com.dorriza.operation.model.UoQaRecordVO
import com.dorriza.ui.fragment.page.PageItem

open class UoQaListItem : PageItem<UoQaRecordVO>() {

    override fun layoutId(viewType: Int): Int {
        return R.layout.uo_view_item_list
    }

    override fun onBind(binding: ViewDataBinding?, i: Int, data: UoQaRecordVO) {
        super.onBind(binding, i, data)
        val itemBinding = binding as UoViewItemListBinding
        // The count line is hidden only when questionCount is present and equals zero. For
        // example, 0 gives GONE, while null keeps the line VISIBLE with the empty text set below.
        if (data.questionCount != null && data.questionCount?.toInt() == 0) {
            itemBinding.qaQuestionCount.visibility = View.GONE
        } else {
            itemBinding.qaQuestionCount.visibility = View.VISIBLE
        }

        val active = resColor(fragment(), R.color.uo_qa_confirm_bg)
        itemBinding.user.actionText.text = "回答".toColoredText(active).append("了你的问题")

        val rightText = data.rightCount
        val wrongText = data.wrongCount
        var text: CharSequence? = null
        // The summary is built only when both counts are non-null and both colourings succeed.
        // Otherwise text stays null, and assigning it clears any text left from a recycled row.
        if (rightText != null && wrongText != null) {
            text =
                rightText.toColoredText(resColor(fragment(), R.color.uo_qa_confirm_bg))?.let { tip ->
                    wrongText.toColoredText(resColor(fragment(), R.color.uo_qa_option_wrong_text))
                        ?.let { text2 ->
                            "答对 ".append(tip).append(" 题, ").append("答错 ")
                                .append(text2)
                                .append(" 题")
                        }
                }
        }
        itemBinding.qaChooseCount.text = text

        // Clear the count text first because row views are reused, so a null questionCount must
        // not keep an earlier record's text.
        itemBinding.qaQuestionCount.text = null
        data.questionCount?.let {
            val questionCountText =
                it.toColoredText(resColor(fragment(), R.color.uo_qa_confirm_bg))?.let { count ->
                    ", 回答 ".append(count).append(" 题")
                }
            itemBinding.qaQuestionCount.text = questionCountText
        }

        itemBinding.coverImg.click {
            // With no targetObj the tap does nothing. Otherwise the route carries the target id
            // and turns comments off.
            if (null != data.targetObj) {
                navigateRoute("/content/short-video-detail-item-fragment".toRoute() + "?id=" + data.targetObj?.id + "&showComment=false")
            }
        }

        itemBinding.rootView.click {
            val extra = data.targetObj?.extra
            // Gson parsing runs only when there is a non-empty extra. A missing targetObj gives a
            // null extra and is skipped.
            if (extra.isNullOrEmpty().not()) {
                val jsonGson = defaultGson()
                val uoExtra = jsonGson.fromJson<UoExtra>(data.targetObj?.extra, UoExtra::class.java)
                uoExtra?.targetPath?.let {
                    // The record's ownerId is passed to the route as the long "userId".
                    fragment().startRoute(it) { card ->
                        card.withLong("userId", data.ownerId)
                    }
                }
            }
        }

    }
}
