/*
 * Hilt module for the whole app. RequestHandler is bound to the injected RequestHandlerImpl and
 * kept as one shared instance. The single-login service is not scoped, so each injection asks
 * Config again and sees a service registered later.
 */
package com.dorriza.base.di

import com.dorriza.base.Config
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.di.dataRequest.RequestHandlerImpl
import com.dorriza.base.power.singlelogin.SingleLoginService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * base 提供的对象：跨模块取数据的 RequestHandler，已注册的一键登录服务
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Singleton scope, so every injection point shares one RequestHandlerImpl.
     */
    @Provides
    @Singleton
    fun getDataRequest(impl: RequestHandlerImpl): RequestHandler = impl

    /** Config.setSingleLoginService 注册的服务，没有时为 null */
    @Provides
    fun getSingleLogin(): SingleLoginService? = Config.getSingleLoginService()
}
