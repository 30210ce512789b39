/*
 * Lists chat sessions page by page and reloads them each time the screen resumes. A tap on a
 * session opens the chat page for user sessions, or else the session user's own target path. The
 * delete action asks for confirmation before it removes the session through SessionModel.
 */
package com.dorriza.im.ui.fragment.session

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.fillEmptyUI
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.resString
import com.dorriza.base.model.api.page.PageResult
import com.dorriza.base.toRoute
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.im.R
import com.dorriza.im.model.Session
import com.dorriza.im.model.type.SessionType
import com.dorriza.im.ui.item.ImSessionItem
import com.dorriza.ui.fragment.page.PageItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@AndroidEntryPoint
open class ImSessionPageFragment : Hilt_ImSessionPageFragment<Session>() {
    private val viewModel by viewModels<SessionModel>()
    /**
     * Fills the container with the shared empty-state UI; it overrides nothing, so it runs only
     * when called directly.
     */
    fun onCreateEmptyView(container: ViewGroup) {
        fillEmptyUI(container)
    }

    override fun getItemTypes(): List<KClass<out PageItem<Session>>> {
        return listOf(ImSessionItem::class)
    }

    override fun onItemClick(view: View, actionId: Int, position: Int, data: Session) {
        super.onItemClick(view, actionId, position, data)
        when (actionId) {
            R.id.im_session -> {
                // User sessions go to the chat page with sessionId and targetId as query
                // parameters, and the session type's name is used as the navigation type.
                if (data.targetType == SessionType.user) {
                    val uri = Uri.parse("/message/chat-page".toRoute()).buildUpon().apply {
                        appendQueryParameter("sessionId", data.id)
                        appendQueryParameter("targetId", data.targetId.toString())
                    }
                    navigateByType(uri.toString(), data.targetType.name)
                } else {
                    // Other sessions open the user's own path with a title parameter holding the
                    // nickname; a session with no user does nothing on tap.
                    data.user?.let { user ->
                        navigateByType(
                            Uri.parse(user.targetPath).buildUpon().apply {
                                appendQueryParameter("title", user.nickname)
                            }.toString(),
                            user.targetType ?: "",
                            user.targetId.toString()
                        )
                    }
                }
            }

            R.id.im_delete -> {
                deleteSession(position, data)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made while the screen was hidden show up on return.
        refreshData()
    }

    override fun onCreateContentView(container: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(container, savedInstanceState)
    }

    fun deleteSession(position: Int, session: Session) {
        with(instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog) {
            setConfirmText(resString(R.string.im_delete))
            setContent(String.format(resString(R.string.im_delete_session_item), session.name))
            // Only the confirm button deletes, and it deletes by session id, not by the row
            // position passed in.
            setOnConfirm {
                getSessionModel().deleteByID(session.id)
                true
            }
            show(this@ImSessionPageFragment.childFragmentManager)
        }
    }

    fun getSessionModel() = viewModel

    override fun loadPageData(page: Int, step: Int): Flow<PageResult<Session>> {
        // Only the page number is passed on; the step the list asks for is not used.
        return getSessionModel().loadSessions(page)
    }
}
