/*
 * A paged list fragment that shows the categories from CategoryListModel. When the user taps one,
 * it returns that category to its caller and closes. Loading starts as soon as the view is
 * created.
 */
package com.dorriza.content.ui.fragment.category

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.setResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.model.Category
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 选择内容分类：选中后以 "category" 返回（RESULT_OK）并关闭
 */
@AndroidEntryPoint
open class CtCategoryListFragment : Hilt_CtCategoryListFragment() {

    private val model by viewModels<CategoryListModel>()

    /** 页面标题 */
    open fun getPageTitle(): String = getString(R.string.content_category_title)

    override fun getTitle(): String = getPageTitle()

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshData()
    }

    /**
     * The page size is ignored because the model returns every category in page 1.
     */
    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<Category>> = model.loadCategories(page)

    override fun getItemLayout(position: Int, item: Category): Int = R.layout.content_view_item_category

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: Category, position: Int) {
        // A row with no binding is left unbound.
        val root = itemDataBinding?.root ?: return
        root.findViewById<TextView>(R.id.content_title).text = item.name
        root.setOnClickListener {
            // The tapped Category goes into the result intent before finish, so the caller reads
            // it under "category".
            setResult(Activity.RESULT_OK, Intent().putExtra("category", item))
            finish()
        }
    }
}
