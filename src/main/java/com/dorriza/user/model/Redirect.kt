/*
 * Parcels the route path as a single string; CREATOR reads it back and turns a null string into an
 * empty path.
 */
package com.dorriza.user.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录后要去的页面（路由），随 "login_redirect" 交给登录页
 */
class Redirect(val path: String) : Parcelable {

    /**
     * Writes only the path, so createFromParcel must read exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Redirect> {
            override fun createFromParcel(source: Parcel): Redirect = Redirect(source.readString() ?: "")

            override fun newArray(size: Int): Array<Redirect?> = arrayOfNulls(size)
        }
    }
}
