package com.dorriza.operation.api.repo

import android.content.Context
import com.dorriza.base.delegate.ServiceDelegate
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.copy.DataCopy
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.operation.api.IntegralService
import com.dorriza.operation.model.Record
import kotlinx.coroutines.flow.Flow

class UserRepo(context: Context) : BaseRepo(context) {


    /**
     * 获取积分记录分页
     *
     * @param page 页码
     * @return [Flow<PageResult<Record>>]
     * */
    fun getRecordPage(page: Int): Flow<PageResult<Record>> {
        // The page size is fixed at 10. Each RecordPO on the page is copied into a Record.
        return mapPage(integralService.getPointsRecordPage(page, 10)) { DataCopy.copy<Record>(it) }
    }

    /**
     * Built with this repo as owner, so the service comes from this repo's context.
     */
    private val integralServiceDelegate: ServiceDelegate<IntegralService> =
        ServiceDelegate(this@UserRepo, IntegralService::class, "")
    /**
     * Each access goes through the delegate's getValue rather than a stored field.
     */
    private val integralService: IntegralService
        get() = integralServiceDelegate.getValue()

}
