/*
 * This page base inflates layout_base and fills it in a fixed order. First the setLayout content
 * goes into flContainer in onCreateView. Then the title and the top view are set. Then
 * onCreateContentView runs, and finally the fallback binding layout is added if the area is still
 * empty. Arguments reach initExtra and page events are registered in onCreate, and the events are
 * unregistered in onDestroy. Permission requests go through one launcher that is registered at
 * construction. The launcher reports to onPermissionsGranted or onPermissionsDenied with the
 * request code stored for the latest request.
 */
package com.dorriza.base.ui.fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dorriza.base.R
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.comm.broadcast.registerPageEvents
import com.dorriza.base.comm.broadcast.unregisterPageEvents
import com.dorriza.base.databinding.LayoutBaseBinding
import com.dorriza.base.ktx.BindingLazy
import com.dorriza.base.ui.components.NavBar

/**
 * 页面基类：layout_base 的框架（标题栏、顶部、内容区、底部），顶部为 [onCreateTopView]，
 * 内容由 [onCreateContentView] 填入内容区；内容区为空时，放入最后声明的 dataBinding 布局。
 * [setLayout][com.dorriza.base.ktx.setLayout] 的布局在此之前已放进内容区。
 */
open class BaseFragment : Fragment() {

    /** setLayout 设置的内容布局，0 为没有 */
    var contentLayoutId: Int = 0

    /** 本页面声明的 dataBinding（按声明顺序），视图销毁时一起清掉 */
    val bindingLazies = mutableListOf<BindingLazy<*>>()

    /** 页面框架，视图存在时才有 */
    var baseBinding: LayoutBaseBinding? = null
        /**
         * This is null outside the view's lifetime. getTitleBar throws then.
         */
        private set

    /**
     * Only one request code is pending at a time. A second request made before the first result
     * arrives overwrites it.
     */
    private var permissionRequestCode = 0

    /** 本页面 @Event 标注的广播接收，创建时注册、销毁时取消 */
    private var pageEvents: List<BaseEvent<*>> = emptyList()

    /**
     * This is registered as a field initializer, so it happens during construction. The Activity
     * Result API requires registration before the fragment is created.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toTypedArray()
            if (denied.isEmpty()) {
                onPermissionsGranted(permissionRequestCode)
            } else {
                onPermissionsDenied(permissionRequestCode, denied)
            }
        }

    /** 标题栏文字，空串时不显示标题栏 */
    open fun getTitle(): String = ""

    /** 标题栏（视图存在时） */
    fun getTitleBar(): NavBar = requireNotNull(baseBinding).navBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initExtra runs here, before onCreateView, and gets an empty Bundle when there are no
        // arguments.
        initExtra(arguments ?: Bundle())
        // The fragment is attached by onCreate, so requireContext succeeds here.
        pageEvents = registerPageEvents(this, requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Context is null if the fragment is already detached. The receivers are then left as they
        // are, but the list is still dropped.
        context?.let { unregisterPageEvents(it, pageEvents) }
        pageEvents = emptyList()
    }

    /** 页面参数（没有时为空 Bundle），在创建视图之前 */
    open fun initExtra(extra: Bundle) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LayoutBaseBinding>(inflater, R.layout.layout_base, container, false)
        baseBinding = binding
        if (contentLayoutId != 0) {
            // The layout is attached to flContainer, so the binding fallback in onViewCreated is
            // skipped for this page.
            inflater.inflate(contentLayoutId, binding.flContainer, true)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = baseBinding ?: return
        val title = getTitle()
        binding.navBar.setTitle(title)
        // An empty title hides the whole bar.
        binding.navBar.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        onCreateTopView(binding.top)?.let { binding.top.addView(it) }
        onCreateContentView(binding.flContainer, savedInstanceState)
        // Nothing put in the content area: the last declared data-binding layout (a subclass's
        // before its parent's) not shown elsewhere is the content.
        if (binding.flContainer.childCount == 0) {
            bindingLazies.lastOrNull { it.value.root.parent == null }?.let {
                binding.flContainer.addView(it.value.root)
            }
        }
    }

    /** 内容上方（top 区）的 View，null 为没有 */
    open fun onCreateTopView(container: ViewGroup?): View? = null

    /**
     * 填充页面内容（视图创建后调用），[parent] 为内容区
     */
    open fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingLazies.forEach { it.clear() }
        // Clearing this makes getTitleBar fail until a new view exists.
        baseBinding = null
    }

    // ---- 权限 ----

    /** 请求码 [requestCode] 需要的权限 */
    open fun requiredPermissions(requestCode: Int): Array<String>? = null

    /** 请求码 [requestCode] 需要的权限是否都已授予 */
    fun hasPermissions(requestCode: Int): Boolean {
        val context = context ?: return false
        // A null permission list counts as empty, and all returns true for it. Without a context
        // the answer is false.
        return requiredPermissions(requestCode).orEmpty().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** 请求 [requestCode] 需要的权限，结果回到 [onPermissionsGranted] / [onPermissionsDenied] */
    fun requestPermissions(requestCode: Int = 0) {
        val permissions = requiredPermissions(requestCode).orEmpty()
        // With nothing to request, onPermissionsGranted is called at once, without launching.
        if (permissions.isEmpty()) {
            onPermissionsGranted(requestCode)
            return
        }
        // This is stored so the shared launcher callback knows which code its result belongs to.
        permissionRequestCode = requestCode
        permissionLauncher.launch(permissions)
    }

    open fun onPermissionsGranted(requestCode: Int) {
    }

    open fun onPermissionsDenied(requestCode: Int, permissions: Array<String>) {
    }
}
