/*
 * Receives the paused flag that the list fragment passes on pause and resume.
 */
package com.dorriza.pcba.content.ui.fragment.shortVideo

import android.app.Application
import com.dorriza.base.viewmodel.UIViewModel

class ShortVideoListModel(app:Application) : UIViewModel(app) {
    fun paused(paused:Boolean){

    }
}
