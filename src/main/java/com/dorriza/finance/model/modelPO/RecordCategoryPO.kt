/*
 * Immutable category name and value; being a data class, equality compares both fields.
 */
package com.dorriza.finance.model.modelPO

import com.dorriza.base.model.BaseModel

data class RecordCategoryPO(
    val name : String,
    val value : String
) : BaseModel()
