/*
 * Declares Retrofit endpoints for questionnaires and exams under operation/qa/v1. They cover
 * creating one, listing them by target type, fetching, updating and deleting one by id, fetching
 * several at once and submitting answers in a batch. Every call returns a Flow wrapping the
 * server's Result type.
 */
package com.dorriza.operation.api

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.operation.model.UoQaRecordResultVo
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.po.UoQaPO
import com.dorriza.operation.model.qa.UoQaForm
import com.dorriza.operation.model.qa.UoQaMultiAnswerForm
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

@ServicePath("operation/qa/v1")
interface QaService {

    /**
     * Create sends the form as the request body, with the JSON content type set by an explicit
     * header.
     */
    @Headers("Content-Type:application/json")
    @POST(" ")
    fun create(@Body form: UoQaForm): Flow<Result<Any>>

    /**
     * 查询考试列表
     * @param targetType 考试类型
     * */
    @GET("list")
    fun getList(@Query("targetType") targetType: String): Flow<Result<List<UoQaPO>>>

    /**
     * The id fills the {id} segment; delete, update and getById share this path and differ only in
     * HTTP method.
     */
    @DELETE("{id}")
    fun deleteById(@Path("id") id: Long): Flow<Result<Any>>


    /**
     * 修改问卷/考试
     * */
    @PUT("{id}")
    fun update(@Body form: UoQaForm, @Path("id") id: Long): Flow<Result<Any>>

    @GET("{id}")
    fun getById(@Path("id") id: Long): Flow<Result<UoQaVO>>


    /**
     * 批量获取问卷或考试
     * @param ids 需要查询的卷子id
     * @param userId 用户id
     * */
    @GET("multi/list")
    fun getMultiList(
        @Query("ids") ids: ArrayList<Long>,
        @Query("userId") userId: Long?
    ): Flow<Result<List<UoQaPO>>>

    /**
     * 批量提交答案
     * */
    @Headers("Content-Type:application/json")
    @POST("answer/multi")
    fun submitMultiAnswer(@Body form: UoQaMultiAnswerForm): Flow<Result<UoQaRecordResultVo>>
}
