/*
 * Mention picker. A search box at the top filters a paged user list from CtAtUserModel, and
 * tapping a user returns it to the caller. CtPublishFragment reads the "user" extra as ContentUser
 * and accepts it only with RESULT_OK.
 */
package com.dorriza.content.ui.fragment.publish.atUser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.setResult
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.content.R
import com.dorriza.content.databinding.ContentViewUserBinding
import com.dorriza.content.model.ContentUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow

/**
 * 选择要 @ 的用户：顶部搜索框按昵称搜索，选中后以 "user" 返回（RESULT_OK）并关闭
 */
@AndroidEntryPoint
open class CtPublishAtUserFragment : Hilt_CtPublishAtUserFragment() {

    private val model by viewModels<CtAtUserModel>()

    override fun getTitle(): String = getString(R.string.content_select_user)

    override fun onCreateTopView(container: ViewGroup?): View? {
        // The search layout's root must be an EditText, otherwise this cast throws
        // ClassCastException.
        val search = layoutInflater.inflate(R.layout.content_view_search, container, false) as EditText
        search.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            model.keyword = view.text.toString().trim()
            // The list reloads after the keyword changes, so every page of the new list uses it.
            refreshData()
            true
        }
        return search
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads once per view, not on each resume, so coming back to this page keeps the current
        // results.
        refreshData()
    }

    override fun loadPageData(page: Int, pageSize: Int): Flow<PageResult<ContentUser>> = model.loadUsers(page, pageSize)

    override fun getItemLayout(position: Int, item: ContentUser): Int = R.layout.content_view_user

    override fun onBindData(itemDataBinding: ViewDataBinding?, item: ContentUser, position: Int) {
        // Rows whose binding is not ContentViewUserBinding are left as they are.
        val row = itemDataBinding as? ContentViewUserBinding ?: return
        row.setUser(item)
        row.setStyle(null)
        // Applies the bindings at once, so a recycled row shows the new user immediately instead
        // of the previous one until the next frame.
        row.executePendingBindings()
        row.root.setOnClickListener {
            // The caller reads this back with getSerializableExtra("user") and a ContentUser cast.
            setResult(Activity.RESULT_OK, Intent().putExtra("user", item))
            finish()
        }
    }
}
