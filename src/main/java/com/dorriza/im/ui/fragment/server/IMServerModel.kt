/*
 * Keeps the service id and title read from the fragment arguments and pages server notices for
 * that service from the repository. readExtras must run first, or notices are requested with
 * service id 0.
 */
package com.dorriza.im.ui.fragment.server

import android.app.Application
import android.os.Bundle
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.im.api.repo.IMRepo
import com.dorriza.im.model.ServerNotice
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class IMServerModel @Inject constructor(
    app: Application,
    private val imRepo: IMRepo
) : UIViewModel(app) {
    private var serviceId = 0L
    private var title: String? = ""

    /**
     * Queries with the service id saved by readExtras; the fragment always passes its own page
     * step as size.
     */
    fun loadNotices(page: Int, size: Int = 1): Flow<PageResult<ServerNotice>> =
        imRepo.getServerNotices(page, serviceId, size)

    fun getTitle() = title

    fun readExtras(extra: Bundle) {
        serviceId = extra.getLong("serviceId")
        extra.getString("style", "card")
        title = extra.getString("title")
    }
}
