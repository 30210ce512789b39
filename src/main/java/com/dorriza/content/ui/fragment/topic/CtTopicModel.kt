/*
 * topic reloads through switchMap whenever loadTopic sets a new id, categories is fetched once on
 * first access and then shared, and loadTopics reads the categoryCode and keyword held at call
 * time.
 */
package com.dorriza.content.ui.fragment.topic

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.TopicRepo
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 话题：详情（[topic]）、分类与按分类或关键字分页的话题列表
 */
@HiltViewModel
class CtTopicModel @Inject constructor(app: Application, private val repo: TopicRepo) : UIViewModel(app) {

    /**
     * Starts without a value, so topic emits nothing before loadTopic.
     */
    private val topicId = MutableLiveData<Long>()

    val topic: LiveData<Resource<Topic>> = topicId.switchMap { repo.getTopic(it) }

    val categories: LiveData<Resource<List<TopicCategory>>> by lazy { repo.getCategories() }

    /** 当前分类，null 为全部 */
    var categoryCode: String? = null

    var keyword: String? = null

    fun loadTopic(id: Long) {
        // Setting the same id again would run getTopic once more through switchMap; the check
        // skips that. setValue must be called on the main thread.
        if (topicId.value != id) topicId.value = id
    }

    fun loadTopics(page: Int, pageSize: Int): Flow<PageResult<Topic>> = repo.getTopics(page, pageSize, categoryCode, keyword)
}
