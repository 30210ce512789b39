/*
 * Holds the feedback text, the chosen picture Uris and the form sent with the upload, and is
 * shared across the activity. The picture list starts with Uri.EMPTY as a trailing placeholder for
 * the add tile, and submit strips that last entry before handing the rest to the caller.
 */
package com.dorriza.app.ui.fragment.feedback

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dorriza.app.R
import com.dorriza.app.model.FeedbackForm
import com.dorriza.base.ktx.appModel
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.versionNameOf
import com.dorriza.base.viewmodel.UIViewModel

class FeedbackModel(app: Application) : UIViewModel(app) {
    val content = ObservableField<String>()
    val images = mutableListOf<Uri>()
    val form = FeedbackForm()

    var maxLength = ObservableInt(500)

    init {
        images.add(Uri.EMPTY)
    }


    /**
     * Checks that content is not empty, copies content and the app version into form, then passes
     * every entry but the last to upload. For example, [a, b, EMPTY] yields [a, b].
     */
    fun submit(upload: (List<Uri>) -> Unit) {
        if (content.get().isNullOrEmpty()) {
            dispatchToast(
                baseApp.resString(R.string.app_feedback_content)
            )
            return
        }

        if (images.isEmpty()) {
            dispatchToast(
                baseApp.resString(R.string.app_feedback_img)
            )
            return
        }

        val uploadImages = images.subList(0, images.size - 1)
        form.content = content.get()
        form.appVersion = baseApp.appModel().versionNameOf()

        upload(uploadImages)
    }

}
