/*
 * Question with its options, the user's saved answer and per-user right and wrong tallies.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

class UoQaVO: BaseModel() {

  var describe: String? = null

  var qaAnswer: UoQaAnswerVO? = null

  /**
   * Never null; empty when no options are set.
   */
  var optionList: List<UoQaOptionVO> = emptyList()

  var integral:String?=null

  var cover: String? = null

  var isEnable: Byte? = null

  var group: String? = null

  var userRightCount :Int = 0

  var userWrongCount:Int = 0

  var isRightAnswer: Boolean = false

  var userCount = 0

  var title: String? = null

  var isMultiAnswer: String? = null

  var sort = 0

  var type: String? = null

}
