/*
 * The id extra is parsed once in initExtra and shared by the topic load in CtTopicModel, the app
 * bar cell and every page fragment. onCreateContentView keeps the parent as the root and adds the
 * publish button to it; onPublish prefills text only after the topic has loaded successfully.
 */
package com.dorriza.content.ui.fragment.topic

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.attachCell
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.startRoute
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.toRoute
import com.dorriza.content.R
import com.dorriza.content.model.TopicDecor
import com.dorriza.content.model.enumType.Display
import com.dorriza.ui.cell.AppBarCell
import dagger.hilt.android.AndroidEntryPoint

/**
 * 话题页（参数 id）：顶栏为话题详情单元（/content/topic-detail-cell，带“最热 / 最新”tab），每个 tab 一页
 * 该话题下的内容；右下角的发布按钮调用 [onPublish]，发布时正文带上这个话题
 */
@AndroidEntryPoint
open class CtTopicFragment : Hilt_CtTopicFragment() {

    /**
     * Set by CtTopicFragment_MembersInjector during attach; reading it earlier throws.
     */
    lateinit var decor: TopicDecor

    private val topicModel by viewModels<CtTopicModel>()

    private var topicId = 0L

    private var root: View? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Accepts a Long or a String extra: 42 or "42" both give 42, while a missing or unparsable
        // value gives 0.
        topicId = extra.get("id")?.toString()?.toLongOrNull() ?: 0L
        topicModel.loadTopic(topicId)
    }

    /** 页面的根视图 */
    fun rootView(): View = requireNotNull(root)

    override fun createAppBar(): AppBarCell? = attachCell("/content/topic-detail-cell") { it.withLong("id", topicId) }

    // The topic cell sets one page per sort tab.
    override fun getPageCount(): Int = 0

    /**
     * position is not used, so every page is a content list filtered by the same topicId.
     */
    override fun createPage(position: Int): Fragment =
        createFragment("/content/content-list-widget?display=${Display.circle.name}") { it.putLong("topicId", topicId) }

    /** 点发布：打开发布页，正文带上话题 */
    open fun onPublish() {
        // null unless the topic load succeeded, and then the publish page opens without prefilled
        // content.
        val topic = topicModel.topic.value?.takeIf { it.status == SUCCESS }?.data
        startRoute("/content/publish-post-page".toRoute()) { postcard ->
            topic?.let { postcard.withString("content", decor.format(it)) }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        root = parent
        val publish = TextView(requireContext()).apply {
            setText(R.string.content_publish)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.white))
            setBackgroundResource(R.drawable.content_follow_bg)
            setOnClickListener { onPublish() }
        }
        // 56 dp in pixels: at density 3 the button is 168 px square with 56 px right and bottom
        // margins.
        val size = (56 * resources.displayMetrics.density).toInt()
        parent.addView(publish, FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.END).apply {
            setMargins(0, 0, size / 3, size / 3)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view.
        root = null
    }
}
