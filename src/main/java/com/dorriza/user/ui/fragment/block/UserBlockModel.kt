/*
 * View model that forwards paging and unblocking to BlockRepo: blockPage returns the repo's Flow
 * unchanged and removeBlock its LiveData, so collecting and observing are left to the fragment.
 */
package com.dorriza.user.ui.fragment.block

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.user.api.repo.BlockRepo
import com.dorriza.user.model.BlockUser
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class UserBlockModel @Inject constructor(app: Application, private val blockRepo: BlockRepo) : UIViewModel(app) {

    fun blockPage(page: Int, pageSize: Int): Flow<PageResult<BlockUser>> = blockRepo.getBlockPage(page, pageSize)

    fun removeBlock(userId: Long): LiveData<Resource<Any>> = blockRepo.removeBlock(userId)
}
