/*
 * Question record carrying its options, answer and user right and wrong counts; every field
 * defaults to null, zero or an empty list except qaAnswer, which callers must pass.
 */
package com.dorriza.operation.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.operation.model.UoQaAnswerVO
import com.dorriza.operation.model.UoQaOptionVO

/**
 * type is the only var, so reassigning it changes equals and hashCode.
 */
data class UoQaPO(
    /** 封面 */
     val  cover :String?=null,
    /** 描述 */
     val  describe :String?=null,
    /** 分组 */
     val  group :String?=null,
    /** 是否可用 */
     val isEnable :String? =null,
    /** 多选 */
     val  isMultiAnswer :String? =null,
    /** qa选项*/
    val optionList: List<UoQaOptionVO> = emptyList() ,
    val qaAnswer: UoQaAnswerVO,
    /** 排序 */
    val  sort :Int=0,
    /** 标题 */
     val  title :String?=null,
    var type: String? = null,
    val userCount:Int =0,
    /** 用户正确数量*/
    val userRightCount:Int =0,
    /** 用户错误数量 */
    val userWrongCount:Int =0,
    val integral :String ? = null

): BaseModel()
