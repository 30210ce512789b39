/*
 * Mutable question with its options, its answer and tallies of users, right answers and wrong
 * answers, built on BaseModel; flags such as isEnable and isMultiAnswer are nullable strings.
 */
package com.dorriza.operation.model.qa

import com.dorriza.base.model.BaseModel
import com.dorriza.operation.model.UoQaAnswerVO
import com.dorriza.operation.model.UoQaOptionVO

import java.util.ArrayList

/**
 * qaAnswer is the only property without a default, so each construction must pass it; the rest
 * default to null, 0 or an empty list.
 */
data class UoQa (

        var cover: String? =  null,
        var describe: String? =  null,
        var group: String? =  null,
        var isEnable: String? =  null,
        var isMultiAnswer: String? =  null,
        var optionList: ArrayList<UoQaOptionVO> = ArrayList(),
        var qaAnswer: UoQaAnswerVO,
        var sort: Int = 0,
        var title: String? =  null,
        var type: String? =  null,
        var userCount: Int = 0,
        var userRightCount: Int = 0,
        var userWrongCount: Int = 0

): BaseModel()
