/*
 * Question option with local selection state and chooser count.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

class UoQaOptionVO: BaseModel() {

  var name: String? = null

  var qaId = 0L

  var sort = 0

  /**
   * 本地 是否选择了
   *
   */
  var isSelect = false

  /**
   * 选择的人数
   *
   */
  var selectCount = 0

  var isAnswer = 0

  /**
   * Reads isAnswer 1 as true and anything else as false; writes 1 or 0.
   */
  var isAnswerBol
    get() = isAnswer == 1
    set(v) {
      isAnswer = if (v) 1 else 0
    }



}
