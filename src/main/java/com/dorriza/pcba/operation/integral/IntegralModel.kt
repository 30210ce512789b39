/*
 * Turns the /user/userInfo response into the user's points, with 0 as the fallback.
 */
package com.dorriza.pcba.operation.integral

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.viewmodel.UIViewModel

class IntegralModel(app:Application, val requestHandler: RequestHandler): UIViewModel(app) {
     /**
      * The getter starts a new request every time it is read.
      */
     val points: LiveData<Int>
        get() = requestHandler.request("/user/userInfo").map {
        it.getInt("points",0)
    }
}
