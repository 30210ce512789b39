/*
 * Repository that fetches points records ten per page through IntegralService and converts each
 * RecordPO into the app's Record model.
 */
package com.dorriza.operation.api.repo

import android.content.Context
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.data.copy.copyTo
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.base.network.repo.findService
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
        // Page size is fixed at 10, and dataMap converts the entries of each emitted page to
        // Record with copyTo.
        return integralService.getPointsRecordPage(page, 10).dataMap { it.copyTo<Record>() }
    }

    /**
     * The Lazy from findService is only resolved on first access through the integralService
     * getter.
     */
    private val integralServiceDelegate: Lazy<IntegralService> =
        findService()
    private val integralService: IntegralService
        get() = integralServiceDelegate.value

}
