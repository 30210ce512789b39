/*
 * Shows the like and collect privacy switches plus a link to the block list. On content creation
 * it wires the three click handlers, observes the view model's user result to set the two binding
 * flags, then requests the user. Each resume also registers an event observer whose integer codes
 * set or clear those same flags. Both paths write the same two fields, so whichever arrives last
 * decides what the switches show.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.dorriza.appimpl.R
import com.dorriza.appimpl.model.ContentUserVO
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeFragment
import com.dorriza.appimpl.ui.fragment.setting.privatesetting.like.LikeModel
import com.dorriza.base.toRoute
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.observeEvent
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.resString
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.appimpl.databinding.FragmentPrivateSettingBinding

@Route(path = "/app/private-setting-page")
class PrivateSettingFragment : Hilt_PrivateSettingFragment() {
    private val binding: FragmentPrivateSettingBinding by dataBinding(R.layout.fragment_private_setting)
    /**
     * Obtained through viewModels, so the model is scoped to this fragment and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<LikeModel>()

    init {
        statusBar {
            setContentColor(true)
        }
    }

    override fun getTitle(): String {
        return resString(R.string.private_setting)
    }

    override fun onResume() {
        super.onResume()
        //修改数据
        observeEvent { bundle ->
            when (bundle.getInt("isOpenLike", -1)) {
                0 -> {
                    binding.isLiked =(false)
                }
                1 -> {
                    binding.isLiked =(true)
                }
                2->{
                    binding.isCollected =(true)
                }
                3->{
                    binding.isCollected =(false)
                }
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, bundle: Bundle?) {
        super.onCreateContentView(parent, bundle)
        activity?.setupWindow()
        binding.block.onClick {
            navigateByType("/user/block-user-page".toRoute(), "")
        }
        // The like and collect buttons open the same dialog class, told apart only by
        // isLikeCollect: 0 here, 1 for collect.
        binding.like.onClick {
            val likeFragment =
                instantiateFragment(LikeFragment::class) {
                    putInt("isLikeCollect", 0)
                }
            (likeFragment as BaseDialogFragment).show(childFragmentManager)
        }

        binding.collect.onClick {
            val collectFragment =
                instantiateFragment(LikeFragment::class) {
                    putInt("isLikeCollect", 1)
                }
            (collectFragment as BaseDialogFragment).show(childFragmentManager)
        }
        // Registered before getUser is called, and every result posted afterwards is routed to
        // bindSwitches.
        viewModel.contentUserResult.observe(this) {
            bindSwitches(it)
        }
        viewModel.getUser()
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
    }

    private fun bindSwitches (resource: Resource<*>?){
        // Only a SUCCESS result touches the switches; a null resource or any other status leaves
        // them as they are. A switch is on unless its field equals "0", so "1" or null both give
        // true.
        if (resource?.status == SUCCESS) {
            binding.isLiked = ((resource.data as ContentUserVO?)?.isOpenLike != "0")
            binding.isCollected = ((resource.data as ContentUserVO?)?.isOpenCollect != "0")
        }
    }
}
