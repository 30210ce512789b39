/*
 * Edit-profile page that leaves the field list to its base class and adds a tag picker for the
 * "tags" row. Clicking that row fills the view model's tags once from the row's slash-separated
 * value. It then opens a SelectListDialog with the profession list and the current selection. On
 * confirm it sends the choice through EditInfoModel.setTags, which hands back the joined string so
 * updateInfo can refresh the row.
 */
package com.dorriza.pcba.user.ui.editinfo

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.erolc.exbar.statusBar
import com.google.gson.reflect.TypeToken
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.setupWindow
import com.dorriza.base.ktx.resString
import com.dorriza.base.model.BaseUser
import com.dorriza.pcba.user.R
import com.dorriza.ui.dialog.selectList.SelectListDialog
import com.dorriza.ui.model.SelectItem
import com.dorriza.user.model.UserInfoItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/user-edit-page")
class EditInfoFragment : Hilt_EditInfoFragment() {
    init {
        statusBar {
            setContentColor(true)
        }
    }

    val viewModel by viewModels<EditInfoModel>()

    override fun getSelf(): LiveData<BaseUser> {
        // The anonymous TypeToken subclass captures BaseUser as a runtime Type that is passed to
        // getEditModel().getUser.
        return getEditModel().getUser(object : TypeToken<BaseUser>() {}.type)
    }

    override fun getTitle(): String {
        return resString(R.string.edit_info_title)
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        getTitleBar().setBackgroundColor(resColor(this, R.color.backgroundSub))
        // Returns early when no activity is attached, so setupWindow only runs on a live activity.
        val activity = activity?:return
        activity.setupWindow()
    }

    override fun onItemClick(position: Int, data: UserInfoItem) {
        super.onItemClick(position, data)
        if (data.key == "tags") {
            // Tags are filled only while the list is empty, so a selection already confirmed is
            // kept; for example, the value "Design/Sales" becomes two selected items.
            if (viewModel.tags.isEmpty()) {
                viewModel.tags = "${data.value}".split("/").map {
                    SelectItem().apply {
                        name = it
                        value = it
                        isSelect = true
                    }
                }
            }
            (instantiateFragment(SelectListDialog::class) {
                putString("title", resString(R.string.select_profession_title))
            } as SelectListDialog).apply {
                show(this@EditInfoFragment.childFragmentManager)
                setItems(viewModel.profession)
                setSelectedItems(viewModel.tags)
                setOnConfirm { selectItem ->
                    viewModel.setTags(data.title, selectItem) {
                        updateInfo(data.key, it)
                    }
                }
            }
        }
    }
}
