package com.dorriza.jbmap.model

import android.os.Parcel
import android.os.Parcelable

class Address() : Parcelable {


    var name = ""
    /**
     * Latitude -200.0 lies outside -90..90, so it marks "no position". Longitude 0.0 is valid and
     * cannot.
     */
    var lat = -200.0
    var lng: Double = 0.0

    // Only a marker is written; the fields themselves are not parcelled
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // Only the marker is read back, so the result always holds the defaults: "", -200.0,
            // 0.0.
            override fun createFromParcel(parcel: Parcel): Address {
                parcel.readInt()
                return Address()
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }


}
