/*
 * Serves the help list and the set of expanded question ids for the FAQ screen. The ids live only
 * in the SavedStateHandle as a LongArray. Each read of expanded rebuilds a set from that array,
 * and toggle writes the whole array back.
 */
package com.dorriza.app.ui.fragment.qa

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.dorriza.app.api.repo.SettingRepo
import com.dorriza.app.model.Help
import com.dorriza.base.model.api.Resource
import com.dorriza.base.viewmodel.UIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 帮助内容；展开了解答的问题（id）存在 SavedStateHandle 中，页面重建后保持
 */
@HiltViewModel
class FAQModel @Inject constructor(
    app: Application,
    private val savedStateHandle: SavedStateHandle,
    private val settingRepo: SettingRepo
) : UIViewModel(app) {

    val helpList: LiveData<Resource<List<Help>>> by lazy { settingRepo.getHelpList() }

    private val expanded: MutableSet<Long>
        get() = savedStateHandle.get<LongArray>(KEY_EXPANDED)?.toMutableSet() ?: mutableSetOf()

    fun isExpanded(help: Help) = help.id in expanded

    /** 展开或收起问题 [help] 的解答 */
    fun toggle(help: Help) {
        val ids = expanded
        // remove returns false when the id was absent, so one call flips the state: an absent id 7
        // is added, and a present id 7 is removed.
        if (!ids.remove(help.id)) ids.add(help.id)
        savedStateHandle.set(KEY_EXPANDED, ids.toLongArray())
    }

    companion object {
        private const val KEY_EXPANDED = "expandedHelp"
    }
}
