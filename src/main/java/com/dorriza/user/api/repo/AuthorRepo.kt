/*
 * Handles the signed-in user's account against AuthorService. Every login path goes through login,
 * which on success saves the user id through saveUserId and records the id, nickname, avatar and
 * refresh token in the "author" preferences. Those saved values feed preLoginUser and loginToken.
 * Because logout clears only the user id, loginByToken can sign in again with the stored refresh
 * token. The other calls wrap one service request each in requestResource, and updateInfo also
 * refreshes the stored nickname or avatar.
 */
package com.dorriza.user.api.repo

import android.content.Context
import com.dorriza.base.ktx.getLocalUserId
import com.dorriza.base.ktx.requestResource
import com.dorriza.base.ktx.saveUserId
import com.dorriza.base.model.BaseUser
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.Result
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.network.repo.findService
import com.dorriza.user.api.service.AuthorService
import com.dorriza.user.model.LoginUser
import com.dorriza.user.model.QrInfo
import com.google.gson.JsonObject

/**
 * 本人：登录（会话 token 由 localAuth save 保存，用户 id 以 saveUserId 保存）、验证码、密码、资料。
 * 上次登录的用户与其 refreshToken 留在本地，供下次以它再登录。
 */
class AuthorRepo(context: Context) : BaseRepo(context) {

    private val service: AuthorService by findService()

    /**
     * Kept apart from the saved user id; logout does not touch this file, so the last user and
     * refresh token outlive it.
     */
    private val prefs = context.getSharedPreferences("author", Context.MODE_PRIVATE)

    /** 上次登录留下的 refreshToken，没有时为空串 */
    val loginToken: String get() = prefs.getString(KEY_REFRESH_TOKEN, "") ?: ""

    /** 登录用户的 id，未登录为空串 */
    val loginUserId: String get() = requireContext().getLocalUserId().takeIf { it != 0L }?.toString() ?: ""

    /** 上次登录的用户，没有时为 null */
    val preLoginUser: BaseUser?
        get() {
            // A stored user id marks an earlier login. Nickname and avatar can still be null when
            // that login gave none, because putString with null removes the key.
            val id = prefs.getString(KEY_USER_ID, null) ?: return null
            return BaseUser().apply {
                this.id = id
                nickname = prefs.getString(KEY_NICKNAME, null)
                avatar = prefs.getString(KEY_AVATAR, null)
            }
        }

    /**
     * The login variants differ only in the service call; the saving is shared through login.
     */
    suspend fun loginByPassword(phone: String, password: String) = login { service.loginByPassword(phone, password) }

    suspend fun loginByCode(phone: String, code: String) = login { service.loginByCode(phone, code) }

    suspend fun loginByWechat(code: String) = login { service.loginByWechat(code) }

    suspend fun loginBySingle(token: String) = login { service.loginBySingle(token) }

    /** 以上次登录的 refreshToken 登录 */
    suspend fun loginByToken() = login { service.loginByToken(loginToken) }

    /**
     * The user is saved only when the status is SUCCESS and data is present. A failed or empty
     * answer leaves the stored user and refresh token as they were, and the resource is returned
     * unchanged either way.
     */
    private suspend fun login(body: suspend () -> Result<LoginUser>): Resource<LoginUser> =
        requestResource(body).also { resource ->
            val user = resource.data
            if (resource.status == SUCCESS && user != null) saveLogin(user)
        }

    private fun saveLogin(user: LoginUser) {
        // The user id goes through saveUserId, which loginUserId reads back through
        // getLocalUserId; the "author" preferences are then written with apply, so that write
        // finishes in the background.
        requireContext().saveUserId(user.id)
        prefs.edit()
            .putString(KEY_USER_ID, user.id)
            .putString(KEY_NICKNAME, user.nickname)
            .putString(KEY_AVATAR, user.avatar)
            .apply {
                // A login that gives no new refresh token keeps the one stored.
                if (!user.refreshToken.isNullOrEmpty()) putString(KEY_REFRESH_TOKEN, user.refreshToken)
            }
            .apply()
    }

    suspend fun sendCode(phone: String, type: String): Resource<Any?> = requestResource { service.sendCode(phone, type) }

    suspend fun checkCode(phone: String, code: String, type: String): Resource<Any?> =
        requestResource { service.checkCode(phone, code, type) }

    suspend fun resetPassword(phone: String, code: String, password: String): Resource<Any?> =
        requestResource { service.resetPassword(phone, code, password) }

    suspend fun getInfo(): Resource<JsonObject> = requestResource { service.getInfo() }

    /** 改资料的 [key] 为 [value]；改了昵称或头像时本地的上次登录用户也跟着改 */
    suspend fun updateInfo(key: String, value: String): Resource<Any?> =
        requestResource { service.updateInfo(mapOf(key to value)) }.also {
            // Only a successful change of nickname or avatar touches the stored last user.
            // updateInfo("nickname", "nick") rewrites KEY_NICKNAME, while updateInfo("gender",
            // "1") changes nothing locally.
            if (it.status == SUCCESS && (key == "nickname" || key == "avatar")) {
                prefs.edit().putString(if (key == "nickname") KEY_NICKNAME else KEY_AVATAR, value).apply()
            }
        }

    /** 退出登录：会话清掉，用户 id 清掉；上次登录的用户与 refreshToken 留下 */
    suspend fun logout(): Resource<Any?> = requestResource { service.logout() }.also {
        // The user id is cleared whatever the request's status, so a failed logout still signs out
        // locally. The stored refresh token stays for loginByToken.
        requireContext().saveUserId(null)
    }

    suspend fun qrDecode(content: String): Resource<QrInfo> = requestResource { service.qrDecode(content) }

    suspend fun qrConfirm(content: String): Resource<Any?> = requestResource { service.qrConfirm(content) }

    /**
     * Keys of the "author" preferences file. preLoginUser reads the user keys back, and loginToken
     * reads the refresh token.
     */
    companion object {
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_USER_ID = "userId"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_AVATAR = "avatar"
    }
}
