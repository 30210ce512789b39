/*
 * Runs the points-record screen. initExtra copies an optional "integral" value into the view
 * model's amount. onCreateContentView sets the RecordAdapter, binds the view model to the amount
 * view, wires the back button and sizes the status-bar spacer. Record pages come from
 * loadPageData, which hands each page number to the view model. refreshData runs on every resume.
 */
package com.dorriza.operation.ui.fragment.integral

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.back
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.operation.BR
import com.dorriza.operation.R
import com.dorriza.operation.model.Record
import com.dorriza.ui.ktx.findView
import com.dorriza.ui.ktx.onBinding
import com.dorriza.ui.statusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 积分记录
 */
@AndroidEntryPoint
open class UoIntegralFragment :Hilt_UoIntegralFragment<Record>(){

    private val viewModel: UoIntegralModel by viewModels()
    private val adapter = RecordAdapter()
    /**
     * The two findView delegates are read only through backView and statusBarView, which the safe
     * calls treat as possibly null, so a layout lacking either id skips that step.
     */
    private val backButtonDelegate = findView(R.id.uo_back)
    private val statusBarDelegate = findView(R.id.uo_status_bar)
    private val backView
    get() = backButtonDelegate.value

    private val statusBarView
    get()= statusBarDelegate.value

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // -1 marks a missing key. When the key is absent or holds -1, amount is left unchanged;
        // 120, for example, is shown as "120".
        val integral = extra.getInt("integral",-1)
        if(integral!=-1){
            viewModel.amount.set(integral.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including on return from another screen, so the record list is
        // reloaded every time the fragment comes back.
        refreshData()
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        setAdapter(adapter)
        onBinding(R.id.uo_integral_amount){
            setVariable(BR.model,viewModel)
        }
        backView?.click {
            back()
        }
        //增加透明状态栏高度来做想要的效果
        statusBarView?.updateLayoutParams {
            height =requireContext().statusBarHeight()
        }
    }

    override fun onCreateTopView(group: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,R.layout.uo_view_integral_detail ,group,false)
        return binding.root
    }

    override fun getItemLayout(position: Int, item: Record): Int = R.layout.uo_view_item_record_child

    /**
     * Only page reaches the view model; pagesize is not passed on from here.
     */
    override fun loadPageData(page: Int,pagesize: Int): Flow<PageResult<Record>> {
        return viewModel.loadRecords(page)

    }
}
