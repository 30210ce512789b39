/*
 * Mutable question form whose strings start empty and whose options start as an empty list, never
 * null.
 */
package com.dorriza.operation.model.qa

import com.dorriza.base.model.BaseModel

import java.util.ArrayList

class UoQaForm :BaseModel() {

    var targetType : String = ""
    var title : String = ""
    var type : String = ""

    var options : ArrayList<UoQaOptionForm> = arrayListOf()

}
