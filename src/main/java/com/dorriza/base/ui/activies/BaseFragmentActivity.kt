package com.dorriza.base.ui.activies

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorriza.base.R
import com.dorriza.base.databinding.LayoutBaseBinding

/**
 * 只放一个页面的 Activity：内容为 layout_base（无标题栏），[createContentFragment] 的页面放在 flContainer，
 * 参数为 Activity 的 extras
 */
open class BaseFragmentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<LayoutBaseBinding>(this, R.layout.layout_base)
        binding.navBar.visibility = View.GONE
        // After a recreation the fragment manager brings the page back itself.
        if (savedInstanceState != null) return
        val fragment = createContentFragment() ?: return
        fragment.arguments = (fragment.arguments ?: Bundle()).apply { intent.extras?.let { putAll(it) } }
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commitNow()
    }

    /** 本 Activity 的页面，null 为没有 */
    open fun createContentFragment(): Fragment? = null
}
