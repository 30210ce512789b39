/*
 * Shows one page of extension modules and runs the one the user taps. initExtra reads the page
 * index, gets that page's modules from MyFunCellModel, lets each prepare against this fragment and
 * loads them into the adapter. A tap wires the module's input callback to sendInput, then either
 * starts the module at once or asks for its permissions first. Whatever a module produces, through
 * that callback or through onActivityResult, reaches the parent PanelCell under "inputData".
 */
package com.dorriza.im.ui.widget.inputpanel.func

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.showToast
import com.dorriza.base.ui.adapter.simple.SimpleAdapter
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.im.BR
import com.dorriza.im.R
import com.dorriza.im.databinding.ImViewItemPageFunBinding
import com.dorriza.im.ui.widget.inputpanel.InputAction
import com.dorriza.im.ui.widget.inputpanel.PanelCell
import com.dorriza.im.ui.widget.inputpanel.func.module.ExtensionModule

class FunPageFragment : BaseFragment() {
    private val binding by dataBinding<ImViewItemPageFunBinding>(R.layout.im_view_item_page_fun)

    /**
     * Assigned on each tap and returned by requiredPermissions, so it must be set before any
     * permission request reads it.
     */
    private lateinit var permissions: Array<String>

    private var module: ExtensionModule? = null
    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)

        val pageNo = extra.getInt("page")
        val modules = viewModel.modulesOf(pageNo)
        modules.forEach {
            it.prepare(this)
        }
        // Clearing first keeps a repeated call from listing modules twice.
        adapter.dataList.clear()
        adapter.dataList.addAll(modules)
        adapter.notifyDataSetChanged()
    }


    /**
     * The action is dropped when the parent is not a PanelCell or has no callback.
     */
    fun sendInput(action: InputAction?) {
        (parentFragment as? PanelCell)?.inputCallback?.invoke(bundleOf("inputData" to action))
    }

    private val adapter = object : SimpleAdapter<ExtensionModule>() {
        override fun getItemLayoutId(index: Int, viewType: Int): Int {
            return R.layout.im_view_item_fun
        }

        override fun onBindData(binding: ViewDataBinding, data: ExtensionModule, position: Int) {
            binding.setVariable(BR.a, data.toFunModule(requireContext()))
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                // Recorded before the check so that the permission flow and onActivityResult both
                // act on the last tapped module.
                permissions = data.permissions()
                module = data
                data.setInputCallback { sendInput(it) }
                if (hasPermissions(0)) {
                    data.start(this@FunPageFragment)
                } else {
                    this@FunPageFragment.requestPermissions()
                }
            }
        }
    }


    private val viewModel by viewModels<MyFunCellModel>()

    override fun requiredPermissions(requestType: Int): Array<String> {
        return permissions
    }


    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
        super.onPermissionsDenied(requestCode, permissions)
        showToast("请通过权限，才能进行下一步")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A module exists here only after a tap; its return value, even null, is forwarded as is.
        if (module != null) {
            sendInput(module?.handleActivityResult(requestCode, resultCode, data))
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        binding.v.adapter = adapter
    }

    /**
     * Starts the last tapped module again, if there is one; type is not read.
     */
    fun onPageSelected(type: Int) {
        module?.start(this)
    }
}
