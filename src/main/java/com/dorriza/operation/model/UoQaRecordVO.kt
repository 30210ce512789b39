/*
 * Quiz record linking a user, a target object and owner ids; the counts are strings and several
 * type fields are untyped Any.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseModel

class UoQaRecordVO: BaseModel() {

  var rightCount:String?=null

  var user: UserVO? = null

  var targetObj: UoQaObj? = null

  var qaOwnerId = 0L

  var business: Any? = null

  var qaOwnerType: Any? = null

  var ownerId = 0L

  var ownerType: Any? = null

  var targetId = 0L

  var wrongCount:String?=null

  var questionCount:String?=null

  var targetType: Any? = null

}
