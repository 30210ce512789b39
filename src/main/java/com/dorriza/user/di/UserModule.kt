/*
 * Hilt module in the singleton component that provides the login token, the login user id and the
 * previous login user from AuthorRepo. None of the providers is scoped, so each injection calls
 * the repo again at that moment.
 */
package com.dorriza.user.di

import com.dorriza.user.api.repo.AuthorRepo
import com.dorriza.user.model.PreLoginUser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * 登录相关的值，注入时从 AuthorRepo 读一次
 */
@Module
@InstallIn(SingletonComponent::class)
object UserModule {

    /** 上次登录留下的 refreshToken，没有时为空串 */
    @Provides
    @Named("loginToken")
    fun getLoginToken(authorRepo: AuthorRepo): String = authorRepo.loginToken

    /** 登录用户的 id，未登录为空串 */
    @Provides
    @Named("loginUserId")
    fun getLoginUserId(authorRepo: AuthorRepo): String = authorRepo.loginUserId

    /**
     * Wraps preLoginUser even when it is null, so the provided PreLoginUser itself is never null,
     * as the factory's non-null check requires.
     */
    @Provides
    fun getPreLogin(authorRepo: AuthorRepo): PreLoginUser = PreLoginUser(authorRepo.preLoginUser)
}
