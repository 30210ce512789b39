/*
 * Lets the user enter a withdraw amount and choose a payout mode, checked against the balance
 * passed in the arguments. initExtra stores that balance in the model, and the content view hands
 * the model to the withdraw layout's binding. On click, the entered amount is validated, the
 * selected mode is looked up, and withdraw is called with its payType. A success toast comes from
 * observing the model's withdraw result.
 */
package com.dorriza.finance.ui.fragment.withdraw

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.drawableId
import com.dorriza.base.ktx.getResString
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ktx.showToast
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.finance.BR
import com.dorriza.finance.R
import com.dorriza.finance.databinding.FnViewItemWithdrawModeBinding
import com.dorriza.finance.model.WithdrawMode
import com.dorriza.ui.ktx.findView
import com.dorriza.ui.ktx.onBinding
import com.dorriza.ui.widget.DynamicLinearLayout

open class FnWithdrawFragment : BaseFragment() {

    init {
        setLayout(R.layout.fn_fragment_withdraw)
    }

    private val withdrawModel : FnWithdrawModel by viewModels()
    private val modeAdapter : SimpleAdapter<WithdrawMode> = object : SimpleAdapter<WithdrawMode>(){

        override fun getItemLayoutId(position: Int, viewType: Int): Int {
            return R.layout.fn_view_item_withdraw_mode
        }

        override fun onBindData(binding: ViewDataBinding, data: WithdrawMode, position: Int) {
            super.onBindData(binding, data, position)
            (binding as FnViewItemWithdrawModeBinding).apply {
                data!!.let {
                    // icons containing a path are loaded as images, others are drawable names
                    if( it.icon?.contains("/") == true){
                        icon.loadImage(it.icon)
                    }else{
                        // A null icon is looked up as an empty drawable name.
                        icon.setImageResource(requireContext().drawableId(it.icon ?: ""))
                    }
                }
            }
        }
    }

    private val withdrawView : View? by findView(R.id.fn_withdraw)
    private val modeListView : DynamicLinearLayout? by findView(R.id.fn_withdraw_mode_list)


    override fun getTitle(): String {
        return getResString(R.string.fn_withdraw)
    }


    override fun initExtra(arguments: Bundle) {
        super.initExtra(arguments)
        // getFloat returns 0 when the key is absent or holds null. That leaves a balance that no
        // positive amount can pass.
        val amount = arguments.getFloat("amount")
        withdrawModel.balance.set(amount)
    }

    override fun onCreateContentView(root: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(root, savedInstanceState)
        // Hands the model to the binding of the view found by fn_withdraw. validateWithdraw later
        // reads the entered text from withdrawModel.amount.
        onBinding(R.id.fn_withdraw) {
            setVariable(BR.withdrawModelId, withdrawModel)
        }
        modeAdapter.addData( buildModes())
        modeListView?.setAdapter(modeAdapter)
        modeListView?.setOnItemClickListener(this::onModeItemClick)
        withdrawView?.onClick {
            val validate = validateWithdraw()
            if(!validate) return@onClick
            // Relies on onModeItemClick keeping at most one mode selected. buildModes preselects
            // one, so a user who never taps a mode still passes this check.
            val mode = modeAdapter.dataList.firstOrNull { it.isSelect }
            if(mode == null){
                showToast(getResString(R.string.fn_select_withdraw_type))
                return@onClick
            }
            withdrawModel.withdraw(mode.payType)
        }
        withdrawModel.getWithdrawResult().observeResource(this){
            // Only success is handled here, and no other result state gets feedback on this page.
            onSuccess {_ ->
                showToast(getResString(R.string.fn_withdraw_success))
            }
        }

    }

    /**
     * Checks run in order: empty text, then an unparsable or non-positive number, then more than
     * the balance. For example, "abc" parses to null, becomes 0 and gets the same hint as empty
     * input, while "50" against a balance of 30 gets the more-than-balance hint.
     */
    open fun validateWithdraw() : Boolean {
        if(withdrawModel.amount.get().isNullOrEmpty()){
            showToast(getResString(R.string.fn_withdraw_hint))
            return false
        }
        val inputAmount = withdrawModel.amount.get()?.toFloatOrNull() ?: 0f
        if(inputAmount <= 0f){
            showToast(getResString(R.string.fn_withdraw_hint))
            return false
        }
        if(inputAmount > withdrawModel.balance.get()){
            showToast(getResString(R.string.fn_withdraw_more_hint))
            return false
        }
        return true
    }

    /**
     * Open so that subclasses can return other modes. The default list holds one preselected mode
     * with payType wxpay, whose icon has no slash and is loaded as a drawable name.
     */
    open fun buildModes() : List<WithdrawMode> {
        return listOf(WithdrawMode().apply {
            icon= "fn_ic_withdraw_wxpay"
            name = getResString(R.string.fn_withdraw_wechat)
            payType="wxpay"
            isSelect = true
        })
    }

    /**
     * Clears every mode and then selects the tapped one, so the selection stays exclusive.
     */
    private  fun onModeItemClick(view : View,pos : Int){
        val item = modeAdapter.getItem(pos)
        modeAdapter.dataList.forEach {
            it.isSelect = false
        }
        item.isSelect = true
    }


}
