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

    // A marker is written, followed by the fields
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(1)
        parcel.writeString(name)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            // The marker is read back, then the fields in the order they were written.
            override fun createFromParcel(parcel: Parcel): Address {
                parcel.readInt()
                val address = Address()
                address.name = parcel.readString() ?: ""
                address.lat = parcel.readDouble()
                address.lng = parcel.readDouble()
                return address
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }


}
