/*
 * Keeps search history in a preferences store as a JSON list of strings and mirrors it in the
 * history LiveData. Every change goes through saveHistory, which writes both. Hot words and result
 * tabs come from AppRepo, and each is requested once, on first access.
 */
package com.dorriza.app.ui.fragment.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorriza.app.api.repo.AppRepo
import com.dorriza.app.model.TabMode
import com.dorriza.base.ktx.preferences
import com.dorriza.base.network.data.cache.ShelfLife
import com.dorriza.base.utils.defaultGson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorriza.base.viewmodel.UIViewModel
import javax.inject.Inject

/**
 * 搜索：本地搜索历史（最近的在前，最多 [MAX_HISTORY] 条）、热门搜索词和搜索结果的 tab
 */
@HiltViewModel
class SearchModel @Inject constructor(app: Application, private val appRepo: AppRepo) : UIViewModel(app) {

    private val store = preferences("app_search_history")

    val history = MutableLiveData(loadHistory())

    val hotWords: LiveData<List<String>> by lazy { appRepo.getHotWords() }

    /** 搜索结果页的 tab（位置 search） */
    val resultTabs: LiveData<List<TabMode>> by lazy { appRepo.getTabs("search", 1, ShelfLife(app)) }

    /** 记下一次搜索：移到最前 */
    fun addHistory(keyword: String) {
        // Puts the keyword first and drops its older copy: [b, a, c] plus a gives [a, b, c]. take
        // then caps the list at MAX_HISTORY, dropping the oldest entries.
        val list = listOf(keyword) + history.value.orEmpty().filter { it != keyword }
        saveHistory(list.take(MAX_HISTORY))
    }

    fun clearHistory() = saveHistory(emptyList())

    /**
     * A missing stored entry yields an empty list.
     */
    private fun loadHistory(): List<String> =
        store.decodeString(KEY_HISTORY)?.let { defaultGson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            .orEmpty()

    private fun saveHistory(list: List<String>) {
        store.encode(KEY_HISTORY, defaultGson().toJson(list))
        history.value = list
    }

    companion object {
        const val MAX_HISTORY = 10
        private const val KEY_HISTORY = "history"
    }
}
