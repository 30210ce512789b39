/*
 * Supplies the version name for the settings footer. It is read from the application on each
 * access rather than stored.
 */
package com.dorriza.app.ui.fragment.setting

import android.app.Application
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.versionNameOf
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppSettingModel @Inject constructor(
    app: Application,
    val requestHandler: RequestHandler
) : UIViewModel(app) {

    /** 当前版本名 */
    val versionName: String get() = baseApp.appModel().versionNameOf()
}
