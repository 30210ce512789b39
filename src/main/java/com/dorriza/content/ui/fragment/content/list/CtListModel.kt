/*
 * Turns a list page's arguments into one ContentRepo request. initParams copies route arguments
 * into fields, and pageFlow picks the endpoint from them in a fixed priority. loadPage supplies
 * the user id, asking /user/selfId when none was given. initStreamParams narrows the same setup to
 * short videos, and loadIds maps those pages to id lists with the starting item first. Fields are
 * read only when a page flow is collected, so changes made through setTypes or initParams apply to
 * the next page requested.
 */
package com.dorriza.content.ui.fragment.content.list

import android.app.Application
import android.os.Bundle
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.Location
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 内容列表的参数与分页：由页面参数（location、type、display、contentType、categoryCode、columnId、topicId、
 * sort、userId、haveCategory、keyword）决定从哪个接口取数据
 */
@HiltViewModel
class CtListModel @Inject constructor(
    app: Application,
    private val repo: ContentRepo,
    val requestHandler: RequestHandler
) : UIViewModel(app) {

    var location: String? = null
    /** 列表种类：recommend、follow、column、other 等 */
    var type: String? = null
    var display: String? = null
    var categoryCode: String? = null
    var columnId: Long = 0
    var topicId: Long = 0
    /**
     * Only the topic list request passes this order.
     */
    var sort: String = "hot"
    var userId: Long = 0
    var haveCategory = 0
    /** 搜索页的关键字 */
    var keyword: String? = null

    /** 内容类型，逗号分隔 */
    private var types: String = ContentType.allTypes()

    /** 短视频流开始的位置 */
    var position = 0
        private set

    /** 短视频流从这条内容开始，0 为没有 */
    private var startId = 0L

    fun initParams(extra: Bundle) {
        // Text arguments keep their current value when absent, while the id fields below reset to
        // 0.
        location = extra.getString("location") ?: location
        type = extra.getString("type") ?: type
        display = extra.getString("display") ?: display
        // An empty value or the literal text "null" is ignored, so the type list keeps its
        // previous value, which is all types at first.
        extra.getString("contentType")?.takeIf { it.isNotEmpty() && it != "null" }?.let { types = it }
        categoryCode = extra.getString("categoryCode") ?: categoryCode
        columnId = extra.longOf("columnId")
        topicId = extra.longOf("topicId")
        extra.getString("sort")?.let { sort = it }
        userId = extra.longOf("userId")
        // Accepts a number or numeric text, like longOf, and anything else gives 0.
        haveCategory = extra.get("haveCategory")?.toString()?.toIntOrNull() ?: 0
        keyword = extra.getString("keyword") ?: keyword
    }

    /** 参数可能是数字或文字（路由参数） */
    private fun Bundle.longOf(key: String): Long = get(key)?.toString()?.toLongOrNull() ?: 0L

    /** 带分类 tab 的栏目 */
    fun isCategory(): Boolean = haveCategory == 1

    /**
     * True for a column page by type even when no column id was passed.
     */
    fun isColumn(): Boolean = type == "column" || columnId > 0

    fun isOther(): Boolean = type == "other"

    fun setTypes(types: String) {
        this.types = types
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /** 短视频流的参数：只取短视频，[extra] 的 id 为第一条 */
    fun initStreamParams(extra: Bundle) {
        initParams(extra)
        // Runs after initParams, so it overrides any contentType argument.
        types = ContentType.short_video.name
        startId = extra.longOf("id")
    }

    /** 第 [page] 页内容 */
    fun loadPage(page: Int, pageSize: Int): Flow<PageResult<Content>> = flow {
        // A userId of 0 means no user was given, so the signed-in user's id is fetched. This
        // happens only when the flow is collected.
        val self = if (userId != 0L) userId else selfId()
        emitAll(pageFlow(self, page, pageSize))
    }

    /** 登录用户的 id（/user/selfId），没有时为 0 */
    private suspend fun selfId(): Long = requestHandler.request("/user/selfId").asFlow().first().getLong("data")

    private fun pageFlow(self: Long, page: Int, pageSize: Int): Flow<PageResult<Content>> {
        // Branches are checked top to bottom and the first match wins. For example, location
        // "like" with topicId 5 loads the like list, and topicId 5 with categoryCode "a" loads the
        // topic list. Only the three user lists use self, and only the fallback view list passes
        // keyword.
        return when {
            location == Location.mine.name -> repo.getPublishList(types, self, page, pageSize)
            location == Location.like.name -> repo.getLikeList(types, self, page, pageSize)
            location == Location.collect.name -> repo.getCollectList(types, self, page, pageSize)
            topicId != 0L -> repo.getTopicList(types, topicId, sort, page, pageSize)
            // The null-or-empty check in this branch's condition guarantees a non-empty code when
            // the request is made.
            !categoryCode.isNullOrEmpty() -> repo.getCategoryList(types, categoryCode!!, page, pageSize)
            columnId != 0L -> repo.getColumnList(types, columnId, page, pageSize)
            type == "follow" -> repo.getFollowList(types, page, pageSize)
            else -> repo.getViewList(types, page, pageSize, keyword)
        }
    }

    /** 短视频流第 [page] 页的内容 id；给了开始的内容时它排在最前 */
    fun loadIds(page: Int): Flow<PageResult<Long>> = loadPage(page, STREAM_PAGE_SIZE).map { result ->
        var ids = result.list.map { it.id }
        // With startId 7, page 1 ids [3, 7, 9] become [7, 3, 9], and page 2 ids [7, 11] become
        // [11], so the starting item appears once, on page 1.
        if (startId != 0L) ids = if (page == 1) listOf(startId) + (ids - startId) else ids - startId
        // Copies the paging fields unchanged, so only the list differs from the source page.
        PageResultImpl(result.code, result.message, result.page, result.total, ids)
    }

    companion object {
        /**
         * Page size for loadIds. Page 1 can hold one more id when the starting item was not among
         * the fetched ones.
         */
        const val STREAM_PAGE_SIZE = 10
    }
}
