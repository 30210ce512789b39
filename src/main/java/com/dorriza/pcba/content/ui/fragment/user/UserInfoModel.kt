/*
 * Holds a vertical position as an observable float that starts at zero.
 */
package com.dorriza.pcba.content.ui.fragment.user

import android.app.Application
import androidx.databinding.ObservableFloat
import com.dorriza.base.viewmodel.UIViewModel

class UserInfoModel(app: Application) : UIViewModel(app) {
    val posY = ObservableFloat(0F)
}
