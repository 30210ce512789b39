/*
 * Keeps every topic and user picked on the publish page, in order and with repeats. At publish
 * time they are filtered against the final text, so choices whose text was deleted drop out.
 */
package com.dorriza.content.ui.fragment.publish

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.Topic
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 发布页的草稿：正文里的话题、@ 的用户与分类（页面重建时保留）
 */
@HiltViewModel
class CtPublishModel @Inject constructor(app: Application, val repo: ContentRepo) : UIViewModel(app) {

    /**
     * Picking the same topic twice adds it twice. topicIds removes repeated ids, so two picks of
     * topic 7 still send [7].
     */
    val topics = mutableListOf<Topic>()

    val atUsers = mutableListOf<ContentUser>()

    /**
     * Null until a category is picked, and then the latest pick.
     */
    var categoryCode: String? = null

    /** 正文里仍有的话题的 id */
    fun topicIds(text: String): List<Long> = topics.filter { text.contains(it.showName) }.map { it.id }.distinct()

    /** 正文里仍有的 @ 用户的 id */
    fun atUserIds(text: String): List<Long> = atUsers.filter { text.contains("@" + it.nickname) }.map { it.id }.distinct()
}
