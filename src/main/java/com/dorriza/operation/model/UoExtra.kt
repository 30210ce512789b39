/*
 * Plain data holder pairing a title with a target path.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

class UoExtra: BaseModel() {

  var title: String? = null
  var targetPath: String? = null

}
