/*
 * Declares suspend Retrofit calls under user/v1 for the login variants, SMS codes, password reset,
 * own profile, logout and QR content, each returning a Result. A localAuth request header tags the
 * calls that touch the stored login: all five login calls carry save, the SMS and password calls
 * carry un_send, logout carries delete, and the profile and QR calls carry none.
 */
package com.dorriza.user.api.service

import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.ServicePath
import com.dorriza.user.model.LoginUser
import com.dorriza.user.model.QrInfo
import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * 登录、验证码、密码与本人资料；登录的应答头带 token（localAuth save 保存）
 */
@ServicePath("user/v1")
interface AuthorService {

    /**
     * Phone and password go as url-encoded form fields; the other login calls differ only in path
     * and fields.
     */
    @Headers("localAuth: x|save|")
    @FormUrlEncoded
    @POST("login/password")
    suspend fun loginByPassword(@Field("phone") phone: String, @Field("password") password: String): Result<LoginUser>

    @Headers("localAuth: x|save|")
    @FormUrlEncoded
    @POST("login/code")
    suspend fun loginByCode(@Field("phone") phone: String, @Field("code") code: String): Result<LoginUser>

    /**
     * Sends only the code field, with no phone number.
     */
    @Headers("localAuth: x|save|")
    @FormUrlEncoded
    @POST("login/wechat")
    suspend fun loginByWechat(@Field("code") code: String): Result<LoginUser>

    /** 一键登录（运营商 token） */
    @Headers("localAuth: x|save|")
    @FormUrlEncoded
    @POST("login/single")
    suspend fun loginBySingle(@Field("token") token: String): Result<LoginUser>

    /** 以上次登录的 refreshToken 登录 */
    @Headers("localAuth: x|save|")
    @FormUrlEncoded
    @POST("login/token")
    suspend fun loginByToken(@Field("refreshToken") refreshToken: String): Result<LoginUser>

    /** 发验证码，[type] 为 login / password */
    @Headers("localAuth: x|un_send|")
    @FormUrlEncoded
    @POST("sms/code")
    suspend fun sendCode(@Field("phone") phone: String, @Field("type") type: String): Result<Any?>

    /**
     * Takes the same fields as sendCode plus the code, and carries the same un_send marker.
     */
    @Headers("localAuth: x|un_send|")
    @FormUrlEncoded
    @POST("sms/check")
    suspend fun checkCode(@Field("phone") phone: String, @Field("code") code: String, @Field("type") type: String): Result<Any?>

    /**
     * Uses PUT with a form body, unlike the POST calls around it.
     */
    @Headers("localAuth: x|un_send|")
    @FormUrlEncoded
    @PUT("password")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("password") password: String
    ): Result<Any?>

    /**
     * Returns the profile as a raw JsonObject, so callers read fields or map it to a type
     * themselves.
     */
    @GET("info")
    suspend fun getInfo(): Result<JsonObject>

    /** 改资料：字段名为 key 的值 */
    @FormUrlEncoded
    @PUT("info")
    suspend fun updateInfo(@FieldMap fields: Map<String, String>): Result<Any?>

    /**
     * Sends no fields, so it needs no FormUrlEncoded; its delete marker stands opposite the save
     * on the login calls.
     */
    @Headers("localAuth: x|delete|")
    @POST("logout")
    suspend fun logout(): Result<Any?>

    @FormUrlEncoded
    @POST("qr/decode")
    suspend fun qrDecode(@Field("content") content: String): Result<QrInfo>

    /** 确认扫码内容（如扫码登录） */
    @FormUrlEncoded
    @POST("qr/confirm")
    suspend fun qrConfirm(@Field("content") content: String): Result<Any?>
}
