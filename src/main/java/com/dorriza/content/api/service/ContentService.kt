/*
 * Declares the Retrofit endpoints for content, tagged with content/v1. It covers paged feeds
 * (general view, follow, a user's published, liked and collected items, a category, a column and a
 * topic), publishing image-text and short-video posts, reading, liking, collecting and deleting
 * one item, and reading categories and topics. Each feed URL and each publish URL has a pair of
 * methods: a Flow method and a suspend Sync method that returns its result directly. Every feed
 * method sends types, page, hasTopic, pageSize, hasFollowStatus, hasLike and hasCollect. In each
 * pair the last three default to 0 in the Flow method and to 1 in the Sync one.
 */
package com.dorriza.content.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.content.model.Category
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicCategory
import com.dorriza.content.model.from.ImageAndTextFrom
import com.dorriza.content.model.from.ShortVideoFrom
import com.dorriza.content.model.modelPO.ContentPO
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServicePath("content/v1")
interface ContentService {
    /**
     * Only this feed takes keyword. Leaving it null drops it from the URL, so a plain call sends
     * types, page, hasTopic=0, pageSize=10 and the three flags as 0.
     */
    @GET("view/page")
    fun getViewList(
        @Query("types") types: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0,
        @Query("keyword") keyword: String? = null
    ): Flow<PageResultImpl<ContentPO>>

    /**
     * For example, getViewListSync(types, 1) requests view/page with hasTopic=0, pageSize=10, and
     * hasFollowStatus, hasLike and hasCollect all set to 1. It has no keyword parameter.
     */
    @GET("view/page")
    suspend fun getViewListSync(
        @Query("types") types: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * Same parameters as getViewList without keyword; no user id is sent.
     */
    @GET("follow/page")
    fun getFollowList(
        @Query("types") types: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    /**
     * A caller who wants the Flow method's behaviour here must pass 0 for the three flags
     * explicitly.
     */
    @GET("follow/page")
    suspend fun getFollowListSync(
        @Query("types") types: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * userId chooses whose published items are paged; it is sent as a query parameter, not a path
     * segment.
     */
    @GET("user/page")
    fun getPublishList(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    @GET("user/page")
    suspend fun getPublishListSync(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * The String argument named categoryId is sent under the query name categoryCode, the same key
     * getTopicList uses.
     */
    @GET("category/page")
    fun getCategoryList(
        @Query("types") types: String,
        @Query("categoryCode") categoryId: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    /**
     * Despite lacking the List suffix of its siblings, it hits the same category/page URL as
     * getCategoryList, with the Sync defaults.
     */
    @GET("category/page")
    suspend fun getCategorySync(
        @Query("types") types: String,
        @Query("categoryCode") categoryId: String,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * userId chooses whose liked items are paged.
     */
    @GET("like/page")
    fun getLikeList(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    @GET("like/page")
    suspend fun getLikeListSync(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * userId chooses whose collected items are paged.
     */
    @GET("collect/page")
    fun getCollectList(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    @GET("collect/page")
    suspend fun getCollectListSync(
        @Query("types") types: String,
        @Query("userId") userId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * columnId is a Long query parameter, whereas the category feed takes a String code.
     */
    @GET("column/page")
    fun getColumnList(
        @Query("types") types: String,
        @Query("columnId") columnId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    @GET("column/page")
    suspend fun getColumnListSync(
        @Query("types") types: String,
        @Query("columnId") columnId: Long,
        @Query("page") page: Int,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * This is the only feed with a required sort string. It sits before the defaulted parameters,
     * so positional callers must give types, topicId, page and sort first.
     */
    @GET("topic/page")
    fun getListWithTopic(
        @Query("types") types: String,
        @Query("topicId") topicId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 0,
        @Query("hasLike") like: Int = 0,
        @Query("hasCollect") collect: Int = 0
    ): Flow<PageResultImpl<ContentPO>>

    /**
     * Parameters come in the same order as getListWithTopic; sort has no default in either method.
     */
    @GET("topic/page")
    suspend fun getListWithTopicSync(
        @Query("types") types: String,
        @Query("topicId") topicId: Long,
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("hasTopic") topic: Int = 0,
        @Query("pageSize") pageSize: Int = 10,
        @Query("hasFollowStatus") followStatus: Int = 1,
        @Query("hasLike") like: Int = 1,
        @Query("hasCollect") collect: Int = 1
    ): PageResultImpl<ContentPO>

    /**
     * The form object is the whole request body; no Content-Type header is declared here, unlike
     * publishComment.
     */
    @POST("image-text")
    fun publishImageText(@Body from: ImageAndTextFrom): Flow<Result<Any>>

    /**
     * Suspend twin of publishImageText, posting to the same image-text URL.
     */
    @POST("image-text")
    suspend fun publishImageTextSync(@Body from: ImageAndTextFrom): Result<Any>

    /**
     * The form object is the whole request body, posted to short-video.
     */
    @POST("short-video")
    fun publishShortVideo(@Body from: ShortVideoFrom): Flow<Result<Any>>

    /**
     * Suspend twin of publishShortVideo, posting to the same URL.
     */
    @POST("short-video")
    suspend fun publishShortVideoSync(@Body from: ShortVideoFrom): Result<Any>

    /**
     * The id replaces {id}, so getContent(42) requests the relative path 42.
     */
    @GET("{id}")
    fun getContent(@Path("id") id: Long): Flow<Result<ContentPO>>

    /**
     * The id fills the path and status goes in a form-encoded body, the same shape as likeComment.
     */
    @POST("{id}/like")
    @FormUrlEncoded
    fun likeContent(@Path("id") id: Long, @Field("status") status: Int): Flow<Result<Any>>

    /**
     * Same shape as likeContent, but posted to the collect sub-path.
     */
    @POST("{id}/collect")
    @FormUrlEncoded
    fun collectContent(@Path("id") id: Long, @Field("status") status: Int): Flow<Result<Any>>

    /**
     * Uses the same {id} path that getContent reads; only the HTTP method differs.
     */
    @DELETE("{id}")
    fun deleteContent(@Path("id") id: Long): Flow<Result<Any>>

    /**
     * The content categories, in display order.
     */
    @GET("category/list")
    fun getCategories(): Flow<Result<List<Category>>>

    /**
     * Topics, paged; categoryCode and keyword narrow the list when given.
     */
    @GET("topic/list")
    fun getTopicList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("categoryCode") categoryCode: String? = null,
        @Query("keyword") keyword: String? = null
    ): Flow<PageResultImpl<Topic>>

    /**
     * The id is inserted after topic/info/.
     */
    @GET("topic/info/{id}")
    fun getTopic(@Path("id") id: Long): Flow<Result<Topic>>

    /**
     * Takes no parameters. Topic categories come from topic/category/list, separate from the
     * content categories of getCategories.
     */
    @GET("topic/category/list")
    fun getTopicCategories(): Flow<Result<List<TopicCategory>>>
}
