/*
 * Paged content list built on BasePageFragment. Arguments reach CtListModel in initExtra, and each
 * page request comes from listModel.loadPage unless requestPage is overridden. Each row's layout
 * and binding come from the first PageItem that accepts it. Data loads on the first onResume after
 * each view is created, and again on a "load" event with reload set while the page is resumed. On
 * page 1 the empty view is hidden, then shown again only if that page has no items.
 */
package com.dorriza.content.ui.fragment.content.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.ContentConfig
import com.dorriza.content.R
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.Display
import com.dorriza.content.ui.item.CardItem
import com.dorriza.content.ui.item.CtLongVideoItem
import com.dorriza.content.ui.item.SmallImageItem
import com.dorriza.content.ui.item.ThreeImageItem
import com.dorriza.content.ui.viewModel.FollowModel
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 内容列表（/content/content-list-widget）：参数交给 CtListModel 选接口；display 为 circle 时两列瀑布流。
 * 每项用第一个适用的列表项（[addExtraItems] 可加入），收到事件 load（reload）时重新加载
 */
@AndroidEntryPoint
open class CtListPageFragment : Hilt_CtListPageFragment() {

    val listModel by viewModels<CtListModel>()

    val followModel by viewModels<FollowModel>()

    /**
     * Built on first use, after addExtraItems has had the mutable list. The list order decides
     * which item wins, and every item, extra ones included, is attached to this fragment.
     */
    private val items: List<PageItem<Content>> by lazy {
        // The lambda reads display each time CardItem calls it, so a value set later by initParams
        // still takes effect.
        mutableListOf(CardItem { listModel.display }, CtLongVideoItem(), ThreeImageItem(), SmallImageItem()).also { list ->
            addExtraItems(list)
            list.forEach { it.attach(this) }
        }
    }

    private var emptyView: View? = null

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        listModel.initParams(extra)
    }

    /** 加入更多列表项（在默认的之间） */
    open fun addExtraItems(items: MutableList<PageItem<Content>>) {
    }

    /** 放入列表 */
    open fun setupView(parent: ViewGroup) {
        // Builds the base list layout, which is where the recyclerView looked up below comes from.
        super.onCreateContentView(parent, null)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        setupView(parent)
        // A missing recyclerView is tolerated, and a decoration is added only when resolveLayout
        // returns one.
        parent.findViewById<RecyclerView>(R.id.recyclerView)?.let { recycler ->
            ContentConfig.resolveLayout(requireContext(), Display.of(listModel.display)).second?.let { recycler.addItemDecoration(it) }
        }
    }

    /**
     * Uses the same resolveLayout call as the decoration, so manager and decoration follow one
     * display. A null manager falls back to the base one.
     */
    override fun layoutManager(): RecyclerView.LayoutManager =
        ContentConfig.resolveLayout(requireContext(), Display.of(listModel.display)).first ?: super.layoutManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reload event that arrives while the page is not resumed is dropped, not queued.
        observeEvent("load") { if (it.getBoolean("reload") && isResumed) refreshData() }
    }

    override fun onResume() {
        super.onResume()
        // loaded is reset in onDestroyView, so each new view loads on its first resume rather than
        // on every resume.
        if (!loaded) {
            loaded = true
            refreshData()
        }
    }

    private var loaded = false

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        // The empty view belonged to the destroyed view, so a new one is made for the next view.
        emptyView = null
    }

    /** 第 [page] 页的内容 */
    open fun requestPage(page: Int, size: Int): Flow<PageResult<Content>> = listModel.loadPage(page, size)

    /** 一页加载完成，[visible] 为页面是否可见 */
    open fun onLoadDataComplete(visible: Boolean) {
    }

    /** 第一页没有内容 */
    open fun onEmptyData() {
        // Without the binding there is nowhere to show the empty view.
        val other = baseBinding?.other ?: return
        // Created once per view and reused for any later empty first page.
        if (emptyView == null) {
            emptyView = TextView(requireContext()).apply {
                setText(R.string.content_empty)
                gravity = Gravity.CENTER
            }
            other.addView(emptyView)
        }
        other.visibility = View.VISIBLE
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Content>> =
        requestPage(page, pageSize)
            .onEach {
                // Only page 1 decides emptiness, and later empty pages leave the view as it is.
                if (page == 1) {
                    baseBinding?.other?.visibility = View.GONE
                    if (it.list.isEmpty()) onEmptyData()
                }
            }
            .onCompletion { onLoadDataComplete(isResumed) }

    /**
     * first throws NoSuchElementException when no item accepts the content, so the item list has
     * to cover every content it is given.
     */
    private fun itemOf(position: Int, item: Content): PageItem<Content> = items.first { it.isItemType(position, item) }

    /**
     * Layout and binding both go through itemOf, so a row is bound by the same item that chose its
     * layout.
     */
    override fun getItemLayout(position: Int, item: Content): Int = itemOf(position, item).layoutId(0)

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Content, position: Int) {
        itemOf(position, item).onBind(itemDataBinding, position, item)
    }
}
