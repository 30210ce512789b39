package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 话题详情的排序 tab：[sort] 为接口的 sort 参数（hot 最热，new 最新）
 */
class TopicTab(var sort: String = "hot") : TabBaseModel()
