/*
 * Runs an address search page: a paged list of AddressVO results that SearchAddressModel fetches
 * around a search point, filtered by a typed keyword. On creation it tries to get a fix through
 * LocationHandler, asking for location permissions first if needed. A successful fix sets the
 * model's point and refreshes the list, which stays empty until then. Picking a row serialises it
 * as an Address to JSON, returns it under the "address" extra with an OK result and closes the
 * page.
 */
package com.dorriza.jbmap.ui

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.hasManifestPermission
import com.dorriza.base.ktx.logD
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setResultOk
import com.dorriza.base.ktx.toast
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.utils.defaultGson
import com.dorriza.jbmap.R
import com.dorriza.jbmap.databinding.JbmapViewTopSearchAddressBinding
import com.dorriza.jbmap.location.LocationHandler
import com.dorriza.jbmap.model.Address
import com.dorriza.jbmap.model.AddressVO
import kotlinx.coroutines.flow.Flow

/**
 * 地址搜索页面
 */
open class JbmapSearchAddressFragment : Hilt_JbmapSearchAddressFragment<AddressVO>() {


    val topBinding by dataBinding<JbmapViewTopSearchAddressBinding>(R.layout.jbmap_view_top_search_address)
    /**
     * Lazy, so requireContext() runs only once the fragment is attached. The handler is the shared
     * singleton, so the context it got first is the one it keeps.
     */
    private val locationHandler by lazy { LocationHandler.getInstance(requireContext()) }
    private val viewModel by viewModels<SearchAddressModel>()


    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        requestLocation()
    }

    override fun requiredPermissions(requestCode: Int): Array<String> {
        return arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Locate first only when the manifest declares both location permissions
        if (hasManifestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            && hasManifestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            // When permissions are already granted it locates now; otherwise onPermissionsGranted
            // locates after the user grants them.
            if (hasPermissions(0)) {
                requestLocation()
            } else {
                requestPermissions()
            }
        } else {
            // Without both permissions declared no fix happens, so the model has no search point
            // and this refresh yields an empty list.
            refreshData()
        }
    }


    override fun onCreateTopView(container: ViewGroup?): View {
        topBinding.setModel(viewModel)
        topBinding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword only shows a hint. Returning false leaves the action unconsumed
                // in both cases.
                if (viewModel.keyword.get().isNullOrEmpty()) {

                    toast(
                        getResString(
                            R.string.jbmap_search_tips
                        )
                    )
                } else {
                    refreshData()
                }


            }
            return@setOnEditorActionListener false
        }

        topBinding.cancelView.onClick {
            val keyword = viewModel.keyword.get()

            // The cancel button first clears a non-empty keyword and closes the page only when the
            // box is already empty.
            if (keyword.isNullOrEmpty()) {
                finish()
            } else {
                viewModel.keyword.set("")
            }
        }
        return topBinding.root
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<AddressVO>> {
        return viewModel.loadAddresses(page)
    }

    override fun getItemLayout(
        position: Int,
        item: AddressVO
    ): Int {
        return R.layout.jbmap_fragment_search_address
    }

    override fun onBindData(
        itemDataBinding: ViewDataBinding?,
        item: AddressVO,
        position: Int
    ) {
        super.onBindData(itemDataBinding, item, position)

        itemDataBinding?.root?.onClick {

            val intent = Intent()

            // When the row has no location, the coordinates fall back to the same defaults that
            // AddressVO.toAddress uses.
            val address = Address().apply {

                lat = item.location?.lat ?: -200.0
                lng = item.location?.lng ?: 0.0
                name = item.name


            }
            val data = defaultGson().toJson(address)
            logD("data:${item} -- ${address} -- $data")

            intent.putExtra("address", data)

            setResultOk(intent)
            finish()

        }

    }


    fun requestLocation() {
        toast("正在定位")
        // This Location is android.location.Location, not the model class of the same name.
        locationHandler.requestLocation { location: Location? ->
            if (location == null) {
                toast("定位失败")
            } else {

                toast("定位成功")
                logD("location:${location}")
                // Stores the fix as (latitude, longitude), the order in which loadAddresses passes
                // it to searchAddress.
                viewModel.location = Pair(location.latitude,location.longitude)
                refreshData()
            }


        }
    }


}
