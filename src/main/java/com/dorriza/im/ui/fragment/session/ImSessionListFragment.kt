/*
 * Shows the chat session list in a paged RecyclerView fed by SessionModel, and shows or hides an
 * empty view from a stored session count after each refresh. On every resume, and on every
 * "EVENT_CHAT_RECEIVER" action relayed through ChatEvent, it syncs all sessions and marks them
 * read. While the sync runs, the parent's title is swapped to a receiving-messages title and is
 * restored in a finally block. Tapping a row navigates to a chat page for user sessions and to the
 * user's own target path otherwise. Deleting a row first asks for confirmation.
 */
package com.dorriza.im.ui.fragment.session

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.fillEmptyUI
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.navigateByType
import com.dorriza.base.ktx.observeLifecycle
import com.dorriza.base.ktx.postEvent
import com.dorriza.base.ktx.postSystemEvent
import com.dorriza.base.ktx.removeMyEvent
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.toRoute
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.AppBarScrollListener
import com.dorriza.im.R
import com.dorriza.im.model.Session
import com.dorriza.im.model.type.SessionType
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.dorriza.ui.ktx.findView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

@AndroidEntryPoint
class ImSessionListFragment : Hilt_ImSessionListFragment() {

    val sessionModel: SessionModel by viewModels()

    init {
        setLayout(R.layout.im_fragment_list)
    }

    val recyclerView: RecyclerView? by findView(R.id.recycler)

    val emptyView: ViewGroup? by findView(R.id.empty)

    /**
     * Kept so a repeated onCreateContentView removes the previous listener before adding a new
     * one; without it, each content-view recreation would stack another listener on the same
     * adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private var appBarScrollListener: AppBarScrollListener? = null

    /**
     * The SoftReference lets the registered receiver avoid holding the fragment strongly. It is
     * registered in onCreate and unregistered in onDestroy, so both calls must use this same lazy
     * instance.
     */
    val event by lazy {
        ChatEvent(SoftReference(this))
    }

    val adapter: ImSessionAdapter by lazy {
        ImSessionAdapter { bind, session, _ ->
            bind.apply {

                imSession.onClick {
                    //User Session Click to Chat Page
                    if (session?.targetType == SessionType.user) {
                        val path = Uri.parse("/message/chat-page".toRoute())
                            .buildUpon().apply {
                                // For example, id "s1" with targetId 42 appends
                                // ?sessionId=s1&targetId=42 to the routed chat-page path.
                                appendQueryParameter("sessionId", session.id)
                                appendQueryParameter("targetId", "${session.targetId}")
                            }
                        navigateByType(path.toString(), session.targetType.name)
                    } else session?.user?.apply {
                        val uri = Uri.parse(targetPath).buildUpon().apply {
                            appendQueryParameter("title", nickname)
                        }.toString()
                        // A null targetType is passed as an empty string rather than skipping
                        // navigation.
                        navigateByType(uri, targetType ?: "", targetId.toString())
                    }
                }

                imDelete.onClick {
                    session?.let { deleteSession(it) }
                }
            }

        }
    }

    /**
     * 删除
     */
    private fun deleteSession(item: Session) {

        // The session is only deleted from the confirm callback, so cancelling the dialog leaves
        // the session untouched.
        val confirmationDialog =
            instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog
        confirmationDialog.setConfirmText(resString(R.string.im_delete))
        confirmationDialog.setContent(
            resString(R.string.im_delete_session_item)
                .format(item.name)
        )
        confirmationDialog.setOnConfirm {
            sessionModel.deleteByID(item.id)
            true
        }
        confirmationDialog.show(childFragmentManager)
    }

    private fun restoreTitle() {
        postEvent(
            "updateTitle",
            bundleOf(
                Pair("updateTitle", true),
                Pair("title", resString(R.string.im_message_title))
            )
        )
    }

    /**
     * syncAllSessionList runs first and receives the launching scope. markAsAllSessionReaded is
     * launched as a child, so it does not delay the finally block. The title is therefore restored
     * once the sync returns, throws or is cancelled, even if marking as read is still running.
     */
    fun receiverData() {
        lifecycleScope.launch {
            launch {
                try {
                    postEvent(
                        "updateTitle",
                        bundleOf(
                            Pair("updateTitle", true),
                            Pair(
                                "title",
                                resString(R.string.im_message_receiver_msg_title)
                            )
                        )
                    )
                    sessionModel.syncAllSessionList(this)
                    launch {
                        sessionModel.markAsAllSessionReaded(1)
                    }
                } finally {
                    restoreTitle()
                }
            }
        }
    }

    /**
     * Subscribes ChatEvent to the receiver action so that incoming chat events trigger
     * receiverData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("EVENT_CHAT_RECEIVER")
        postSystemEvent(event, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeMyEvent(event)
    }

    /**
     * Resyncs on every resume, including returning from a chat page, so each resume also changes
     * the title again.
     */
    override fun onResume() {
        super.onResume()
        receiverData()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        //layout
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }


        emptyView?.let { fillEmptyUI(it) }

        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        //loading
        lifecycleScope.launch {
            // submitData suspends for as long as each paging generation is active, so this
            // coroutine keeps running for the fragment's lifecycle scope.
            sessionModel.allSessions().collect { adapter.submitData(it) }
        }

        // show the empty view once loading finishes and no session is stored
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        // Only a finished refresh checks the stored count: a count of 0 shows the empty view and
        // anything else hides it. Error and loading states leave the view as it was.
        val listener: (CombinedLoadStates) -> Unit = {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    lifecycleScope.launch {
                        val countTasks = sessionModel.queryCount()
                        if (countTasks == 0) {
                            emptyView?.setVisibility(View.VISIBLE)

                        } else {
                            emptyView?.setVisibility(View.GONE)
                        }
                    }
                }
                is LoadState.Error -> {
                }
                else -> {
                }
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        sessionModel.deleteResource.observeResource(this) {
        }


        // Only runs when hosted inside a BaseAppBarFragment. There, appBarLayout and recyclerView
        // are force-unwrapped, so both must already exist when this runs.
        if (parentFragment is BaseAppBarFragment) {
            val appBar = (parentFragment as BaseAppBarFragment).appBarLayout!!
            // Drops the listener from an earlier content-view creation before a new one replaces
            // it.
            appBarScrollListener?.let { appBar.removeOnOffsetChangedListener(it) }
            val appBarListener = AppBarScrollListener(appBar, null, recyclerView!!)
            appBarScrollListener = appBarListener
            // On ON_DESTROY, detaches whichever scroll listener is current from the app bar.
            lifecycle.observeLifecycle { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    appBarScrollListener?.let { appBar.removeOnOffsetChangedListener(it) }
                }
            }
        }

    }

    class ChatEvent(private val imChatFragment: SoftReference<ImSessionListFragment>) :
        BaseEvent<ImSessionListFragment>() {
        override fun onEvent(action: String, data: Bundle) {
            if (action == "EVENT_CHAT_RECEIVER") {
                // If the soft reference has been cleared, the event is silently ignored.
                imChatFragment.get()?.receiverData()
            }
        }
    }


}
