/*
 * Connects the content endpoints of ContentService to the screens. Each list method passes its
 * filters to one endpoint with like = 1, and the view and follow lists also pass followStatus = 1.
 * The paged ContentPO flow is then turned into Content by toContentPage and fromPO. The detail
 * call also goes through fromPO before mapResource turns the Result into a Resource flow. Like,
 * collect and category calls become LiveData, and publishing is a suspend call whose answer
 * requestResource returns as one Resource.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.ktx.mapData
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ContentService
import com.dorriza.content.model.Category
import com.dorriza.content.model.Content
import com.dorriza.content.model.enumType.ContentType
import com.dorriza.content.model.enumType.FollowStatus
import com.dorriza.content.model.from.ImageAndTextFrom
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.model.modelPO.ContentPO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 内容：列表（按位置选接口）、详情、点赞收藏、删除与发布
 */
open class ContentRepo(context: Context) : BaseRepo(context) {

    /**
     * Every method here uses this one ContentService, obtained through the findService delegate
     * from BaseRepo.
     */
    private val service: ContentService by findService()

    /** 推荐（看点）列表 */
    fun getViewList(types: String, page: Int, pageSize: Int, keyword: String? = null): Flow<PageResult<Content>> =
        service.getViewList(types, page, pageSize = pageSize, followStatus = 1, like = 1, keyword = keyword).toContentPage()

    /** 我关注的人发布的内容 */
    fun getFollowList(types: String, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getFollowList(types, page, pageSize = pageSize, followStatus = 1, like = 1).toContentPage()

    /** [userId] 发布的内容 */
    fun getPublishList(types: String, userId: Long, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getPublishList(types, userId, page, pageSize = pageSize, like = 1).toContentPage()

    /** [userId] 点赞的内容 */
    fun getLikeList(types: String, userId: Long, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getLikeList(types, userId, page, pageSize = pageSize, like = 1).toContentPage()

    /** [userId] 收藏的内容 */
    fun getCollectList(types: String, userId: Long, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getCollectList(types, userId, page, pageSize = pageSize, like = 1).toContentPage()

    /**
     * Content filed under categoryCode, one page at a time; like = 1 is sent as for the other
     * lists, and toContentPage converts the items.
     */
    fun getCategoryList(types: String, categoryCode: String, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getCategoryList(types, categoryCode, page, pageSize = pageSize, like = 1).toContentPage()

    /**
     * Content of the column columnId, paged and converted the same way as the other lists.
     */
    fun getColumnList(types: String, columnId: Long, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getColumnList(types, columnId, page, pageSize = pageSize, like = 1).toContentPage()

    /** 话题下的内容，[sort] 为 hot 或 new */
    fun getTopicList(types: String, topicId: Long, sort: String, page: Int, pageSize: Int): Flow<PageResult<Content>> =
        service.getListWithTopic(types, topicId, page, sort, topic = 1, pageSize = pageSize, like = 1).toContentPage()

    /** 一条内容的详情（带关注、点赞、收藏状态） */
    fun getContent(id: Long): Flow<Resource<Content>> =
        service.getContent(id).map { result ->
            com.dorriza.base.model.api.Result(result.code, result.message, result.data?.let { fromPO(it) })
        }.mapResource()

    /** 点赞（1）或取消（0） */
    fun likeContent(id: Long, status: Int): LiveData<Resource<Any>> =
        service.likeContent(id, status).mapResource().asLiveData()

    /** 收藏（1）或取消（0） */
    fun collectContent(id: Long, status: Int): LiveData<Resource<Any>> =
        service.collectContent(id, status).mapResource().asLiveData()

    /**
     * Unlike the lists, the category data is not converted: the service's result only goes through
     * mapResource before becoming LiveData.
     */
    fun getCategories(): LiveData<Resource<List<Category>>> =
        service.getCategories().mapResource().asLiveData()

    /**
     * Suspends until the publish endpoint answers, then returns that single answer as a Resource
     * instead of a stream.
     */
    suspend fun publishImageText(from: ImageAndTextFrom): Resource<Any> =
        requestResource { service.publishImageTextSync(from) }

    /**
     * Same as publishImageText, with a ShortVideoFrom sent to the short-video endpoint.
     */
    suspend fun publishShortVideo(from: ShortVideoFrom): Resource<Any> =
        requestResource { service.publishShortVideoSync(from) }

    /**
     * Each page the flow emits has its items converted one by one with fromPO through mapData.
     */
    private fun Flow<PageResult<ContentPO>>.toContentPage(): Flow<PageResult<Content>> = map { it.mapData(::fromPO) }

    /**
     * fromPO reads nothing from the repo, so it sits in the companion. Example: title null and
     * describe "abc" give title "abc". With cover null and images ["a.jpg","b.jpg"], cover becomes
     * "a.jpg", and with both null it becomes "". userId 0 with user.id 7 gives 7. A non-null
     * followStatus is written onto the po's own user object.
     */
    companion object {
        /** 接口数据转为内容 */
        fun fromPO(po: ContentPO): Content = Content(
            videoUrl = po.videoUrl,
            type = ContentType.of(po.type),
            // 图文的文字在 content、短视频的在 describe：没有标题时列表行以它为标题
            title = po.title ?: po.describe ?: po.content,
            describe = po.describe,
            content = po.content,
            cover = po.cover ?: po.images?.firstOrNull() ?: "",
            images = po.images ?: emptyList(),
            duration = po.duration,
            user = po.user?.also { user ->
                po.followStatus?.let { user.followStatus = FollowStatus.getStatus(it) }
            },
            userId = if (po.userId != 0L) po.userId else po.user?.id ?: 0L,
            topics = po.topics ?: emptyList(),
            categoryCode = po.categoryCode,
            viewCount = po.viewCount,
            likeCount = po.likeCount,
            commentCount = po.commentCount,
            collectCount = po.collectCount,
            isLike = po.isLike,
            isCollect = po.isCollect
        ).also {
            // id and createTime are not constructor arguments of Content, so they are assigned on
            // the new object before it is returned.
            it.id = po.id
            it.createTime = po.createTime
        }
    }
}
