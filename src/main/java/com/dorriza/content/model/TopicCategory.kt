package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 话题分类，[code] 为分类编码
 */
class TopicCategory(var code: String? = null) : TabBaseModel()
