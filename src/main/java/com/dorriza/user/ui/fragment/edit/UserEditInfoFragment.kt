/*
 * Builds, in code, a vertical list of four profile rows and fills them: avatar and nickname come
 * from the observed self user, and the other rows come from the model's profile JSON. Row taps go
 * to a picture picker or a text dialog. The items list and the valueViews map are both keyed by
 * row key and are rebuilt together each time the content view is created, so showValue can change
 * the stored value and the matching widget in one step. Accepted edits go through updateInfo,
 * which refreshes the row and then hands the value to EditInfoModel.keep.
 */
package com.dorriza.user.ui.fragment.edit

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toast
import com.dorriza.base.model.BaseUser
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.power.picture.PictureHandler
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dp2px
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.ui.dialog.EditDialog
import com.dorriza.user.R
import com.dorriza.user.model.UserInfoItem
import com.google.gson.JsonObject
import javax.inject.Inject

/**
 * 编辑资料：头像（选图上传）、昵称、职业（tags）、简介；点一行时 [onItemClick]，改好后 [updateInfo] 更新该行
 */
open class UserEditInfoFragment : BaseFragment() {

    /** 上传头像用 */
    @Inject
    @JvmField
    var userRepo: UploadManager? = null

    /**
     * Fragment-scoped model, created on first access and kept while the fragment lives, so it
     * outlasts a recreated view.
     */
    private val infoModel: EditInfoModel by viewModels()

    /**
     * Row models and value widgets, both keyed by row key. valueViews holds an ImageView for
     * avatar and TextViews for the other rows.
     */
    private val items = mutableListOf<UserInfoItem>()
    private val valueViews = mutableMapOf<String, View>()

    fun getEditModel(): EditInfoModel = infoModel

    /** 本人（头像与昵称） */
    open fun getSelf(): LiveData<out BaseUser> = infoModel.getUser(BaseUser::class.java)

    override fun getTitle(): String = resString(R.string.user_edit_title)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        parent.addView(list)
        // Cleared because a new view builds new rows; otherwise updates would still reach widgets
        // of an earlier view.
        items.clear()
        valueViews.clear()
        ROWS.forEachIndexed { position, (key, title) ->
            val item = UserInfoItem(key, resString(title), null)
            items.add(item)
            list.addView(createRow(item, position))
        }
        // Only avatar and nickname come from the user; the other rows wait for the profile
        // observer.
        getSelf().observe(viewLifecycleOwner) { user ->
            user ?: return@observe
            showValue("avatar", user.avatar)
            showValue("nickname", user.nickname)
        }
        infoModel.profile.observe(viewLifecycleOwner) { profile -> showProfile(profile) }
    }

    private fun showProfile(profile: JsonObject) {
        ROWS.forEach { (key, _) ->
            if (key == "avatar" || key == "nickname") return@forEach
            // A missing key and JSON null both give null, which shows as empty text. Primitives
            // use their string form, and arrays or objects use their JSON text, so tags ["a","b"]
            // is shown literally as ["a","b"].
            val value = profile.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            showValue(key, value)
        }
    }

    /**
     * The title takes all spare width (zero width with weight 1), which pushes the value to the
     * right edge. position is the row's index in ROWS.
     */
    private fun createRow(item: UserInfoItem, position: Int): View {
        val context = requireContext()
        val padding = dp2px(16)
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            setOnClickListener { onItemClick(position, item) }
        }
        row.addView(TextView(context).apply {
            text = item.title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val value = if (item.key == "avatar") {
            ImageView(context).apply { layoutParams = LinearLayout.LayoutParams(dp2px(48), dp2px(48)) }
        } else {
            TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
        }
        row.addView(value)
        valueViews[item.key] = value
        return row
    }

    private fun showValue(key: String, value: String?) {
        // Keys not in items change no model. A key with no view, or with a view that is neither
        // ImageView nor TextView, changes no widget.
        items.firstOrNull { it.key == key }?.value = value
        when (val view = valueViews[key]) {
            is ImageView -> loadImage(view, value, null, null, null, null, true, 0, 0, 0, null, null, true)
            is TextView -> view.text = value.orEmpty()
        }
    }

    /** 点了第 [position] 行 */
    open fun onItemClick(position: Int, data: UserInfoItem) {
        // The tags row has no branch here, so tapping it does nothing unless a subclass overrides
        // this method.
        when (data.key) {
            "avatar" -> PictureHandler.from(this).select(1, 1, arrayOf()) { uris ->
                uris.firstOrNull()?.let { uploadAvatar(it) }
            }
            "nickname", "introduction" -> EditDialog().apply {
                title = data.title
                setHint(data.title)
                // Empty text returns false without calling the model. A non-empty submit returns
                // true at once while the update runs, and the row changes only when the update
                // reports SUCCESS.
                onSubmit { text ->
                    if (text.isEmpty()) return@onSubmit false
                    infoModel.update(data.key, text).observe(this@UserEditInfoFragment) { resource ->
                        if (resource.status == SUCCESS) updateInfo(data.key, text)
                        else toast(String.format(resString(R.string.user_edit_fail), data.title))
                    }
                    true
                }
            }.show(childFragmentManager)
        }
    }

    /**
     * Registers EditUserUploadEvent, then starts an upload tagged with its event key and the
     * extras key "avatar". An empty task id means no upload started, and the failure toast names
     * the avatar row.
     */
    private fun uploadAvatar(uri: String) {
        val manager = userRepo ?: return
        manager.addAfterUploadEvent(EditUserUploadEvent)
        val taskId = manager.upload(uri, module = "user", eventKey = EditUserUploadEvent.KEY,
            extras = org.json.JSONObject().put("key", "avatar"))
        if (taskId.isEmpty()) {
            toast(String.format(resString(R.string.user_edit_fail), items.first { it.key == "avatar" }.title))
            return
        }
        // The row update is posted through the view, so it runs on the view's thread. It is
        // dropped when the view is already gone (view is null).
        manager.getResult(taskId) { result ->
            result.getOrNull()?.firstOrNull()?.let { path -> view?.post { updateInfo("avatar", path) } }
        }
    }

    /** 第 [key] 项已改为 [value] */
    fun updateInfo(key: String, value: String) {
        showValue(key, value)
        infoModel.keep(key, value)
    }

    companion object {
        /**
         * List order is the on-screen order and gives each row its position. "avatar" is the only
         * key shown as an image.
         */
        private val ROWS = listOf(
            "avatar" to R.string.user_edit_avatar,
            "nickname" to R.string.user_edit_nickname,
            "tags" to R.string.user_edit_tags,
            "introduction" to R.string.user_edit_introduction
        )
    }
}
