/*
 * Reads topics from ContentService: topic lists as paged flows, and one topic or the topic
 * categories as Resource LiveData through mapResource.
 */
package com.dorriza.content.api.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
import com.dorriza.base.network.repo.mapResource
import com.dorriza.content.api.service.ContentService
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicCategory
import kotlinx.coroutines.flow.Flow

/**
 * 话题：分类、列表与详情
 */
open class TopicRepo(context: Context) : BaseRepo(context) {

    private val service: ContentService by findService()

    /**
     * An empty categoryCode or keyword is turned into null before the call, so "" and null reach
     * the service the same way. For example, categoryCode "" is passed as null, and "sport" is
     * passed as is.
     */
    fun getTopics(page: Int, pageSize: Int, categoryCode: String?, keyword: String?): Flow<PageResult<Topic>> =
        service.getTopicList(page, pageSize, categoryCode?.takeIf { it.isNotEmpty() }, keyword?.takeIf { it.isNotEmpty() })

    fun getTopic(id: Long): LiveData<Resource<Topic>> = service.getTopic(id).mapResource().asLiveData()

    fun getCategories(): LiveData<Resource<List<TopicCategory>>> = service.getTopicCategories().mapResource().asLiveData()
}
