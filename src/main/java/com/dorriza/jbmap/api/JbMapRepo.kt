package com.dorriza.jbmap.api

import android.content.Context
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.network.repo.BaseRepo
import com.dorriza.jbmap.model.AddressVO
import kotlinx.coroutines.flow.Flow

/**
 * 地点搜索（JbMapService）
 */
class JbMapRepo(context: Context) : BaseRepo(context) {

    private val service: JbMapService by lazy { getService(kClass = JbMapService::class) }

    /** 位置 (lat, lng) 周边第 [page] 页的地点，每页 20 条 */
    fun searchAddress(lat: Double, lng: Double, page: Int, keyword: String?): Flow<PageResult<AddressVO>> =
        service.searchAddress(lat, lng, page, 20, keyword?.takeIf { it.isNotEmpty() })
}
