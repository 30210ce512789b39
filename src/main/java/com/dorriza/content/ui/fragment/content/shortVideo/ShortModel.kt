/*
 * Holds one flag telling whether an item's playback view should be attached, and it starts as
 * true. setAttached writes only when the value changes, so observers of attached are not notified
 * twice for the same state.
 */
package com.dorriza.content.ui.fragment.content.shortVideo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 一条短视频的播放视图是否挂在页面上（流暂停时取下，恢复时挂回）
 */
@HiltViewModel
class ShortModel @Inject constructor(app: Application) : UIViewModel(app) {

    private val attachedData = MutableLiveData(true)

    val attached: LiveData<Boolean> = attachedData

    fun setAttached(attached: Boolean) {
        if (attachedData.value != attached) attachedData.value = attached
    }
}
