/*
 * User type for this module, with a placeholder instance.
 */
package com.dorriza.operation.model

import com.dorriza.base.model.BaseUser

class OpUser : BaseUser() {

    companion object {
        /**
         * The getter builds a fresh instance with id "0" on every access.
         */
        val none get() = OpUser().apply { id = "0" }
    }

}
