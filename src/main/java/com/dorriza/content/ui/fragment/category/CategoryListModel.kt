/*
 * A view model that serves the whole category list as a single page for a paged list.
 */
package com.dorriza.content.ui.fragment.category

import android.app.Application
import androidx.lifecycle.asFlow
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.model.api.page.PageResultImpl
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * 内容分类（一次取全部，作为一页）
 */
@HiltViewModel
class CategoryListModel @Inject constructor(app: Application, private val repo: ContentRepo) : UIViewModel(app) {

    fun loadCategories(page: Int): Flow<PageResult<Category>> = flow {
        // All categories arrive in page 1, so later pages get a result that carries only the page
        // number and no items.
        if (page > 1) {
            emit(PageResultImpl(page = page))
            return@flow
        }
        // This takes the first value the LiveData emits, whatever its status; 12 categories give
        // page 1 with a total of 12.
        val result = repo.getCategories().asFlow().first()
        val list = result.data.orEmpty()
        emit(PageResultImpl(result.code, result.message, 1, list.size, list))
    }
}
