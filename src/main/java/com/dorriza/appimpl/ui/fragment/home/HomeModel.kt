/*
 * Keeps the home screen's measured top bar height and serves its tab list from AppRepo.
 */
package com.dorriza.appimpl.ui.fragment.home

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.TabMode
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class HomeModel @Inject constructor(private val app: Application, private val appRepo: AppRepo) :
    UIViewModel(app) {

    var topHeight = 0

    /**
     * Each read calls getTabs for "home" with a thirty-day ShelfLife, so every access returns a
     * new LiveData.
     */
    val tabs: LiveData<List<TabMode>>
        get() = appRepo.getTabs("home", 1, ShelfLife(app, TimeUnit.DAYS.toMillis(30)))

}
