/*
 * Mutable name and value pair for one transaction record category.
 */
package com.dorriza.finance.model

import com.dorriza.base.model.BaseModel

class RecordCategory : BaseModel() {
    var name: String = ""
    var value: String = ""
}
