/*
 * Data holder for a question target's cover and extra text.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

class UoQaObj: BaseModel() {

  var cover: String? = null

  var extra: String? = null

}
