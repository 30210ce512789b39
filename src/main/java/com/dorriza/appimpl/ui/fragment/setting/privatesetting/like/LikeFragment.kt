/*
 * Shows a choice that makes the user's likes or collections public or private, depending on the
 * "isLikeCollect" extra, where 0 selects likes and any other value selects collections. On open it
 * has the model load the user and then their current settings, and sets binding.isLiked from the
 * matching field. Each choice sends the request through LikeModel, updates isLiked and posts a
 * code to the parent fragment before dismissing: 1 or 0 for likes, 2 or 3 for collections.
 */
package com.dorriza.appimpl.ui.fragment.setting.privatesetting.like

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorriza.appimpl.R
import com.dorriza.appimpl.databinding.FragmentLikeBinding
import com.dorriza.base.ktx.click
import com.dorriza.base.ktx.dialogDataBinding
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.network.repo.SUCCESS
import dagger.hilt.android.AndroidEntryPoint

/**
 * 开关赞和收藏
 */
@AndroidEntryPoint
class LikeFragment : Hilt_LikeFragment() {
    /**
     * Stays null until initExtras runs; null counts as the collections branch in every check
     * below.
     */
    private var likeCollect: Int? = null // 开关是赞还是收藏
    private val binding: FragmentLikeBinding by dialogDataBinding(R.layout.fragment_like)
    private val likeModel: LikeModel by viewModels()

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // 点击公开
        binding.publicLike.click {
            if (likeCollect == 0){
                likeModel.requestLike("1")
                binding.isLiked = true
                // The parent reads this code to tell which setting changed and to what: 1 is likes
                // public, 2 is collections public.
                requireParentFragment().postEvent(data = bundleOf("isOpenLike" to 1))
            }else{
                likeModel.requestCollect("1")
                binding.isLiked = true
                requireParentFragment().postEvent(data = bundleOf("isOpenLike" to 2))
            }
            dismiss()
        }
        // 点击不公开
        binding.like.click {
            if (likeCollect == 0){
                likeModel.requestLike("0")
                // Code 0 is likes private and code 3 is collections private, so each of the four
                // outcomes posts a distinct value.
                requireParentFragment().postEvent(data = bundleOf("isOpenLike" to 0))
                binding.isLiked = false
            }else{
                likeModel.requestCollect("0")
                requireParentFragment().postEvent(data = bundleOf("isOpenLike" to 3))
                binding.isLiked = false
            }
            dismiss()
        }
        // 点击取消
        binding.cancel.click {
            dismiss()
        }

        // 开关点赞请求结果
        likeModel.likeResult.observe(this) {
            if (it?.status == SUCCESS) {
                // 成功后无需额外处理
            }
        }
        // 开关收藏请求结果
        likeModel.collectResult.observe(this) {
            if (it?.status == SUCCESS) {
                // 成功后无需额外处理
            }
        }
        // 用户当前的点赞状态
        likeModel.contentUserResult.observe(this) {
            if (it?.status == SUCCESS) {
                if (likeCollect == 0 ){
                    // Any value other than "0" counts as public, including a null data or field:
                    // "1" gives true, and null != "0" also gives true.
                    binding.isLiked = it.data?.isOpenLike != "0"
                }else {
                    binding.isLiked = it.data?.isOpenCollect != "0"
                }
            }
        }
        // 首先请求用户信息
        likeModel.getUser()
    }

    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        // Bundle.getInt returns 0 for a missing key, so a caller that omits the extra gets the
        // likes mode.
        likeCollect = extra.getInt("isLikeCollect")
    }

}
