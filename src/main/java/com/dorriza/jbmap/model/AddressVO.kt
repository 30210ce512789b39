/*
 * Holds one search result with its name, coordinates and administrative parts, and turns it into a
 * parcelable Address for passing on.
 */
package com.dorriza.jbmap.model

class AddressVO() {

    var name = ""
    var location: Location? = null
    var formattedAddress: String? = null//格式化地点(省+市+区+街道)
    var address: String? = null

    var city: String? = null
    var province: String? = null
    var district: String? = null

    fun subName() = "${province}${city}${district}${address}"

    fun toAddress(): Address {

        return Address().apply {
            name = this@AddressVO.name
            lat = location?.lat ?: -200.0
            lng = location?.lng ?: 0.0


        }


    }

}
