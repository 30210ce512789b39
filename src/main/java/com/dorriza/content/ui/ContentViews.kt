/*
 * Helpers that content screens share to bind the author row, the action counters and the body
 * text, and to build and open a detail route. Each one writes into views found by id, so it can
 * run again whenever the content changes.
 */
package com.dorriza.content.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.toRoute
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewUserBinding
import com.dorriza.content.model.Content
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.FollowStyle
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.utils.EditUtils
import java.util.Date

/**
 * 内容界面共用的绑定：作者行、点赞收藏评论栏、正文与打开详情
 */
object ContentViews {

    /** 绑定作者行（content_view_user），[style] 为 null 时不显示关注按钮 */
    fun bindUserRow(row: View?, user: ContentUser?, time: Date?, style: FollowStyle?): ContentViewUserBinding? {
        row ?: return null
        // Reuses a binding already attached to the row or else binds it; a null row or a failed
        // bind returns null.
        val binding = DataBindingUtil.getBinding<ContentViewUserBinding>(row) ?: DataBindingUtil.bind(row) ?: return null
        binding.setUser(user)
        binding.setCreateTime(time)
        binding.setStyle(style)
        // Applies the bound values to the views now, instead of on the next frame.
        binding.executePendingBindings()
        return binding
    }

    /** 点赞、收藏、评论按钮的数字与选中态 */
    fun bindActions(root: View, content: Content) {
        val context = root.context
        // Each button is looked up with a safe call, so layouts that lack it are skipped.
        root.findViewById<TextView>(R.id.content_like)?.apply {
            text = content.getLikeCountStr(context)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (content.isLikeBool()) R.drawable.ct_ic_like_select_s else R.drawable.ct_ic_like_s, 0, 0, 0
            )
            // Only the like button changes text color; collect only swaps its icon.
            setTextColor(ContextCompat.getColor(context, if (content.isLikeBool()) R.color.content_like_red else R.color.defaultText))
        }
        root.findViewById<TextView>(R.id.content_collect)?.apply {
            text = content.getCollectCountStr(context)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (content.isCollectBool()) R.drawable.ct_ic_collect_select else R.drawable.ct_ic_collect, 0, 0, 0
            )
        }
        root.findViewById<TextView>(R.id.content_comment)?.text = content.getCommentCountStr(context)
    }

    /** 正文：HTML 转为文字，#话题 与 @用户 着色 */
    fun bodyText(content: Content): CharSequence {
        // Content without a body uses its description.
        val raw = content.content ?: content.describe ?: ""
        val text = Html.fromHtml(raw, Html.FROM_HTML_MODE_COMPACT).toString().trim()
        return EditUtils.colorize(text, null)
    }

    /** 内容详情页的路由 */
    fun detailRoute(content: Content): String {
        // A null type and the article type both open the article page.
        val page = when (content.type) {
            ContentType.short_video -> "/content/short-video-page"
            ContentType.long_video -> "/content/long-video-page"
            ContentType.image_text -> "/content/image-text-page"
            else -> "/content/article-page"
        }
        // The id is added as a query parameter, e.g. id 42 appends ?id=42 to the routed path.
        return page.toRoute() + "?id=" + content.id
    }

    /** 打开内容详情 */
    fun openContent(fragment: Fragment, content: Content) {
        fragment.startRoute(detailRoute(content))
    }
}
