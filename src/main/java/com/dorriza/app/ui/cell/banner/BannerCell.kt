/*
 * Banner carousel cell. On view creation it reads "configKey" from its arguments, applies the
 * matching AppConfig.banners style to the pager and root, and then observes BannerModel's banners
 * for that key to fill the pager adapter. Each page click opens its category through
 * AppConfig.openCategory. When the style turns on auto play, a main-thread runnable moves one page
 * forward every PLAY_INTERVAL milliseconds. onDestroyView removes that runnable and drops the
 * binding, and the runnable checks the binding before acting.
 */
package com.dorriza.app.ui.cell.banner

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.app.AppConfig
import com.dorriza.app.R
import com.dorriza.app.databinding.AppCellBannerBinding
import com.dorriza.app.model.Category
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.base.ui.cell.BaseCell

/**
 * 宣传卡：配置 key（参数 "configKey"）的宣传卡轮播，样式取 AppConfig.banners，点击按宣传卡打开
 */
open class BannerCell : BaseCell() {

    private val viewModel by viewModels<BannerModel>()
    /**
     * Uses the main looper, so the auto-play runnable runs on the UI thread, where the pager can
     * be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only between onViewCreated and onDestroyView; when it is null, autoPlay returns without
     * scheduling itself again.
     */
    private var binding: AppCellBannerBinding? = null

    private val adapter = object : SimplePagerAdapter<Category>() {
        override fun getLayoutId(position: Int): Int = R.layout.app_view_item_banner

        override fun onBindData(binding: ViewDataBinding?, data: Category, position: Int) {
            super.onBindData(binding, data, position)
            binding?.root?.onClick {
                AppConfig.openCategory(this@BannerCell, childFragmentManager, data)
            }
        }
    }

    /** 自动轮播：每 [PLAY_INTERVAL] 毫秒翻到下一张，最后一张后回到第一张 */
    private val autoPlay = object : Runnable {
        override fun run() {
            val pager = binding?.bannerPager ?: return
            // Example: with 3 banners, item 2 goes to (2 + 1) % 3 = 0, back to the first. With 0
            // or 1 banner the page stays put, but the timer keeps posting.
            if (adapter.count > 1) pager.currentItem = (pager.currentItem + 1) % adapter.count
            handler.postDelayed(this, PLAY_INTERVAL)
        }
    }

    init {
        cellLayoutId = R.layout.app_cell_banner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a data binding on the root view, the cell sets nothing up.
        val binding = DataBindingUtil.getBinding<AppCellBannerBinding>(view) ?: return
        this.binding = binding
        val configKey = arguments?.getString("configKey") ?: ""
        val config = AppConfig.banners[configKey]
        if (config != null) {
            binding.bannerPager.layoutParams.height = config.bannerHeight
            binding.root.setPadding(
                config.horizontalPaddingDp, config.verticalPaddingDp,
                config.horizontalPaddingDp, config.bottomPaddingDp
            )
            // A zero resource id leaves the layout's own background in place.
            if (config.backgroundResId != 0) binding.root.setBackgroundResource(config.backgroundResId)
        }
        binding.bannerPager.adapter = adapter
        viewModel.banners(configKey).observe(viewLifecycleOwner) {
            adapter.dataList.clear()
            adapter.dataList.addAll(it)
            adapter.notifyDataSetChanged()
            // No banners: the cell takes no room.
            binding.root.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        if (config?.autoPlay == true) handler.postDelayed(autoPlay, PLAY_INTERVAL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(autoPlay)
        binding = null
    }

    companion object {
        const val PLAY_INTERVAL = 3000L
    }
}
