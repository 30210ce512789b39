/*
 * View model behind the edit page that loads the profession choices and saves the chosen tags
 * through UserRepo. The tags field holds the last confirmed selection and is replaced only after a
 * successful save.
 */
package com.dorriza.pcba.user.ui.editinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.dorriza.base.di.dataRequest.RequestHandler
import com.dorriza.base.ktx.resString
import com.dorriza.base.network.repo.ERROR
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.utils.toast
import com.dorriza.base.viewmodel.UIViewModel
import com.dorriza.pcba.user.api.repo.UserRepo
import com.dorriza.ui.model.SelectItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditInfoModel @Inject constructor(
    app: Application,
    private var requestHandler: RequestHandler,
    val userRepo: UserRepo
) : UIViewModel(app) {

    var tags = listOf<SelectItem>()

    /**
     * This is a custom getter, so each read sends a new request and returns a new LiveData; a
     * missing "data" array gives an empty list.
     */
    val profession: LiveData<List<SelectItem>>
        get() = requestHandler.request("/app/profession").map { bundle ->
            bundle.getStringArray("data")?.map {
                SelectItem().apply {
                    name = it
                    value = it
                }
            } ?: arrayListOf()
        }


    fun setTags(title: String, newItems: List<SelectItem>, body: (String) -> Unit) {
        launchApi {
            // Joins the item values with "/" and adds no trailing separator, so the values A, B
            // and C give "A/B/C".
            var s = ""
            for (item in newItems) {
                s = if (s.isEmpty()) {
                    "${item.value}"
                } else {
                    "$s/${item.value}"
                }
            }

            val resource = userRepo.setTags(s)

            if (resource.status == SUCCESS) {
                tags = newItems
                body(s)
            }

            // On error the localized template is formatted with the row title and shown as a
            // toast; this is skipped when the template resolves to an empty string.
            if (resource.status == ERROR) {
                baseApp.resString(com.dorriza.user.R.string.user_edit_fail)
                    .takeIf { it.isNotEmpty() }
                    ?.let { src ->
                        baseApp.toast(String.format(src, title))
                    }
            }
        }
    }

}
