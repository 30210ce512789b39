package com.dorriza.content.model

import com.dorriza.ui.model.TabBaseModel

/**
 * 内容分类，[code] 为接口的 categoryCode
 */
class Category(var code: String? = null) : TabBaseModel()
