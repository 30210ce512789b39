package com.dorriza.operation.ui.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dorriza.base.ktx.appendText
import com.dorriza.base.ktx.clickEvent
import com.dorriza.base.ktx.colorText
import com.dorriza.base.ktx.fragmentColor
import com.dorriza.base.ktx.navigateRoute
import com.dorriza.base.ktx.supRoute
import com.dorriza.base.route
import com.dorriza.base.utils.jsonGson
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
        // Only an explicit zero hides the count; a null count stays visible with its text cleared.
        if (data.questionCount != null && data.questionCount?.toInt() == 0) {
            itemBinding.questionCountText.visibility = View.GONE
        } else {
            itemBinding.questionCountText.visibility = View.VISIBLE
        }

        val active = fragmentColor(fragment(), R.color.uo_qa_confirm_bg)
        itemBinding.userBinding.actionText.text = "回答".colorText(active).appendText("了你的问题")

        val rightText = data.rightCount
        val wrongText = data.wrongCount
        var text: CharSequence? = null
        // Both counts are required; otherwise the text is null, which also clears text left from a
        // recycled row.
        if (rightText != null && wrongText != null) {
            text =
                rightText.colorText(fragmentColor(fragment(), R.color.uo_qa_confirm_bg))?.let { tip ->
                    wrongText.colorText(fragmentColor(fragment(), R.color.uo_qa_option_wrong_text))
                        ?.let { text2 ->
                            "答对 ".appendText(tip).appendText(" 题, ").appendText("答错 ")
                                .appendText(text2)
                                .appendText(" 题")
                        }
                }
        }
        itemBinding.chooseCountText.text = text

        // Cleared first so a record without questionCount keeps no text from the previous row.
        itemBinding.questionCountText.text = null
        data.questionCount?.let {
            val questionCountText =
                it.colorText(fragmentColor(fragment(), R.color.uo_qa_confirm_bg))?.let { count ->
                    ", 回答 ".appendText(count).appendText(" 题")
                }
            itemBinding.questionCountText.text = questionCountText
        }

        itemBinding.cover.clickEvent {
            // Without a target object, tapping the cover does nothing.
            if (null != data.targetObj) {
                navigateRoute("/content/short-video-detail-item-fragment".route() + "?id=" + data.targetObj?.id + "&showComment=false}")
            }
        }

        itemBinding.contentRoot.clickEvent {
            val extra = data.targetObj?.extra
            // extra is JSON parsed into UoExtra; null, empty or no targetPath means no navigation.
            if (extra.isNullOrEmpty().not()) {
                val jsonGson = jsonGson()
                val uoExtra = jsonGson.fromJson<UoExtra>(data.targetObj?.extra, UoExtra::class.java)
                uoExtra?.targetPath?.let {
                    supRoute(fragment(), it) {
                        // The record's ownerId goes to the target screen as "userId".
                        putLong("userId", data.ownerId)
                    }
                }
            }
        }

    }
}
