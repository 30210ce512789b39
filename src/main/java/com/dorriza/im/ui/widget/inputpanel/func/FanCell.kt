/*
 * Builds a paged panel cell: a state pager adapter creates one FunPageFragment per page and passes
 * each its index as the "page" argument, with the page count taken from MyFunCellModel. The same
 * adapter is set on both x and w, and x forwards its page changes to w so the two stay in step.
 */
package com.dorriza.im.ui.widget.inputpanel.func

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.cellDataBinding
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.im.R
import com.dorriza.im.databinding.ImCellFunPanelBinding
import com.dorriza.im.ui.widget.inputpanel.PanelCell

class FanCell : PanelCell() {

    private val viewModel by viewModels<MyFunCellModel>()

    private val binding by cellDataBinding<ImCellFunPanelBinding>(R.layout.im_cell_fun_panel)

    lateinit var pagerAdapter: FragmentStatePagerAdapter
    override fun onCreateContent(rootView: View, bundle: Bundle?) {
        binding.x.offscreenPageLimit = viewModel.pageCount()

        val fragmentManager = childFragmentManager

        // With this behavior only the current page's fragment is moved to resumed, while the
        // others stay at started.
        pagerAdapter = object : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return viewModel.pageCount()
            }

            override fun getItem(position: Int): Fragment {
                return instantiateFragment(FunPageFragment::class) { putInt("page", position) }
            }
        }
        binding.x.adapter = pagerAdapter
        // For example, one page hides w, while two pages, or zero, show it.
        if (viewModel.pageCount() == 1) {
            binding.w.visibility = View.GONE
        } else {
            binding.w.visibility = View.VISIBLE
        }
        binding.w.adapter = pagerAdapter
        binding.x.addOnPageChangeListener(binding.w)

    }

}
