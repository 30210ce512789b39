/*
 * Exposes the content category list from the repository as LiveData.
 */
package com.dorriza.content.ui.cell.category

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.api.repo.ContentRepo
import com.dorriza.content.model.Category
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 内容分类（栏目的分类 tab）
 */
@HiltViewModel
class ContentCategoryModel @Inject constructor(app: Application, private val repo: ContentRepo) : UIViewModel(app) {

    /**
     * Lazy, so repo.getCategories() runs once, on first read, and later observers share the same
     * LiveData.
     */
    val categories: LiveData<Resource<List<Category>>> by lazy { repo.getCategories() }
}
