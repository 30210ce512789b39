/*
 * Provides one ChatDao and one SessionDao for the singleton component; both wrap the instance from
 * ImDatabase.get, so a write through either DAO reaches observers registered by the other's paging
 * sources.
 */
package com.dorriza.im.di

import android.content.Context
import com.dorriza.im.db.ChatDao
import com.dorriza.im.db.ChatDaoImpl
import com.dorriza.im.db.ImDatabase
import com.dorriza.im.db.SessionDao
import com.dorriza.im.db.SessionDaoImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * 聊天的本地存储：两个 DAO 共用进程里的一个 ImDatabase
 */
@Module
@InstallIn(SingletonComponent::class)
object ImModule {

    @Provides
    @Singleton
    fun getChatDao(@ApplicationContext context: Context): ChatDao = ChatDaoImpl(ImDatabase.get(context))

    @Provides
    @Singleton
    fun getSessionDao(@ApplicationContext context: Context): SessionDao = SessionDaoImpl(ImDatabase.get(context))
}
