/*
 * Builds the tab list for the view screen from two parallel string arrays, one of names and one of
 * types, and emits it once through a LiveData with the first tab selected.
 */
package com.dorriza.content.ui.fragment.content.view

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorriza.base.ktx.stringArray
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.content.R
import com.dorriza.content.model.ViewTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewModel @Inject constructor(app: Application) : UIViewModel(app) {
    private val tabNames = app.stringArray(R.array.content_view_tab_names)
    private val tabTypes = app.stringArray(R.array.content_view_tab_types)

    fun loadTabs(): LiveData<List<ViewTab>> {
        return liveData {
            emit(tabNames.mapIndexed { index, s ->
                val type = tabTypes[index]
                ViewTab().apply {
                    if (index == 0) {
                        isSelect = true
                    }
                    name = s
                    this.type = type
                }
            })
        }
    }

}
