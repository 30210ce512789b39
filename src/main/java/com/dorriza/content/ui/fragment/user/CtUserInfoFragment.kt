/*
 * Shows a user's profile page. The id extra is parsed and handed to the activity-scoped
 * UserInfoModel, and the model is refreshed again on every resume. After the base class builds the
 * content view, a top-aligned FrameLayout holding the action bar is added over it. An AppBarLayout
 * offset listener turns the collapse offset into an alpha from 0 to 1. That alpha fades the bar's
 * title and decides userModel.hidden.
 */
package com.dorriza.content.ui.fragment.user

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.back
import com.dorriza.base.ktx.createFragment
import com.dorriza.content.R
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.ui.cell.userCell.UserInfoModel
import com.dorriza.ui.cell.AppBarCell
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * 用户主页（参数 id，没有时为自己）：顶栏为 /content/user-info-cell，每个 tab 一页（[createPageFragment]）；
 * 页面上方浮着 [onCreateActionBar] 的操作栏，顶栏收起时操作栏渐显（[onActionBarAlphaChanged]）
 */
@AndroidEntryPoint
open class CtUserInfoFragment : Hilt_CtUserInfoFragment() {

    /**
     * Activity-scoped: every fragment of this activity that asks for UserInfoModel gets this
     * instance, and it outlives this fragment's views.
     */
    private val userModel by activityViewModels<UserInfoModel>()

    fun pageModel(): UserInfoModel = userModel

    /**
     * Set only between onCreateContentView and onDestroyView; while it is null,
     * onActionBarAlphaChanged leaves the title alone.
     */
    private var actionBar: View? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // A missing or non-numeric id becomes -1, e.g. "abc" gives null from toLongOrNull, so the
        // model receives -1L.
        userModel.load(extra.get("id")?.toString()?.toLongOrNull() ?: -1L)
    }

    override fun createAppBar(): AppBarCell? = attachCell("/content/user-info-cell")

    // The user cell sets one page per tab.
    override fun getPageCount(): Int = 0

    override fun createPage(position: Int): Fragment = createPageFragment(position)

    /** 第 [position] 个 tab 的页面（参数由顶栏单元填入） */
    open fun createPageFragment(position: Int): Fragment =
        createFragment("/content/content-list-widget?display=${Display.circle.name}")

    /** 浮在页面上方的操作栏：返回与昵称 */
    open fun onCreateActionBar(parent: FrameLayout): View {
        val bar = layoutInflater.inflate(R.layout.content_view_user_action_bar, parent, false)
        bar.findViewById<View>(R.id.content_back).setOnClickListener { back() }
        val title = bar.findViewById<TextView>(R.id.content_title)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null user
        // clears the title.
        userModel.user.observe(viewLifecycleOwner) { title.text = it?.nickname }
        return bar
    }

    /** 顶栏收起程度变化：[alpha] 0 为展开，1 为收起 */
    open fun onActionBarAlphaChanged(alpha: Float) {
        actionBar?.findViewById<View>(R.id.content_title)?.alpha = alpha
        // hidden is true when the app bar is fully expanded (alpha exactly 0) or when
        // userModel.isSelf is true; any partial collapse on another user's profile sets it false.
        userModel.hidden.set(alpha == 0f || userModel.isSelf)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val holder = FrameLayout(requireContext())
        val bar = onCreateActionBar(holder)
        holder.addView(bar)
        // MATCH_PARENT width, WRAP_CONTENT height and Gravity.TOP keep the bar as a strip along
        // the top of parent.
        parent.addView(holder, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        actionBar = bar
        // Runs only after actionBar is assigned, so the title starts at alpha 0 and hidden is set
        // before any scroll happens.
        onActionBarAlphaChanged(0f)
        // When appBarLayout is null, no listener is added and the bar keeps its initial state.
        appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            val range = layout.totalScrollRange
            // offset runs from 0 (expanded) to -totalScrollRange (collapsed); e.g. offset -150
            // with range 300 gives alpha 0.5. A range of 0 counts as expanded, which also avoids
            // dividing by zero.
            onActionBarAlphaChanged(if (range == 0) 0f else abs(offset).toFloat() / range)
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after the load started in initExtra.
        userModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        actionBar = null
    }
}
