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
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.createCoroutine
import com.dorriza.base.ktx.instance
import com.dorriza.base.ktx.intentTo
import com.dorriza.base.ktx.postMyEvent
import com.dorriza.base.ktx.postSystemEvent
import com.dorriza.base.ktx.removeMyEvent
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.reset
import com.dorriza.base.ktx.setContentLayout
import com.dorriza.base.ktx.setOnClick
import com.dorriza.base.ktx.toBuild
import com.dorriza.base.ktx.withCreated
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.page
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.utils.AppBarScrollListener
import com.dorriza.im.R
import com.dorriza.im.model.Session
import com.dorriza.im.model.type.SessionType
import com.dorriza.ui.fragment.baseAppBar.viewpager.BaseAppBarFragment
import com.dorriza.ui.ktx.find
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

@AndroidEntryPoint
class ImSessionListFragment : BaseListFragment() {

    val sessionModel: SessionModel by viewModels()

    init {
        setContentLayout(R.layout.im_fragment_list)
    }

    val recyclerView by find<RecyclerView>(R.id.recycler)

    val emptyView by find<ViewGroup>(R.id.empty)

    val event by lazy {
        // The event holds the fragment only through a SoftReference, so a fragment that has been
        // collected is skipped instead of being kept alive by the receiver.
        ChatEvent(SoftReference(this))
    }

    val adapter: ImSessionAdapter by lazy {
        ImSessionAdapter { bind, session, _ ->
            bind.apply {

                imSession.setOnClick {
                    //User Session Click to Chat Page
                    if (session?.targetType == SessionType.user) {
                        val path = Uri.parse("/message/chat-page".page())
                            .toBuild {
                                appendQueryParameter("sessionId", session.id)
                                appendQueryParameter("targetId", "${session.targetId}")
                            }
                        intentTo(path.toString(), session.targetType.name)
                    } else session?.user?.apply {
                        val uri = Uri.parse(targetPath).toBuild {
                            appendQueryParameter("title", nickname)
                        }.toString()
                        // A null targetType is passed as an empty string.
                        intentTo(uri, targetType ?: "", targetId.toString())
                    }
                }

                imDelete.setOnClick {
                    session?.let { deleteSession(it) }
                }
            }

        }
    }

    /**
     * 删除
     */
    private fun deleteSession(item: Session) {

        val confirmationDialog =
            instance(ConfirmationDialog::class, null)
        confirmationDialog.setTitle(resString(R.string.im_delete))
        confirmationDialog.setSubTitle(
            resString(R.string.im_delete_session_item)
                .format(item.name)
        )
        // The session is deleted only when the user confirms.
        confirmationDialog.setOnConfirmListener {
            sessionModel.deleteByID(item.id)
            true
        }
        confirmationDialog.show(childFragmentManager)
    }

    private fun restoreTitle() {
        postMyEvent(
            "updateTitle",
            bundleOf(
                Pair("updateTitle", true),
                Pair("title", resString(R.string.im_message_title))
            )
        )
    }

    fun receiverData() {
        lifecycleScope.c {
            launch {
                try {
                    // Shows the receiving title for the duration of the sync; restoreTitle puts
                    // the normal title back.
                    postMyEvent(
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
                    // Reached only after syncAllSessionList returns without throwing.
                    createCoroutine {
                        sessionModel.markAsAllSessionReaded(1)
                    }
                } finally {
                    restoreTitle()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("EVENT_CHAT_RECEIVER")
        postSystemEvent(event, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so chat broadcasts stop reaching this fragment
        // after it is destroyed.
        removeMyEvent(event)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so sessions are re-synced each time the page returns to the
        // foreground, not only on a chat broadcast.
        receiverData()
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)

        //layout
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }


        emptyView?.reset()

        recyclerView?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }

        //loading
        lifecycleScope.c {
            sessionModel.allSessions().collect { adapter.submitData(it) }
        }

        // show the empty view once loading finishes and no session is stored
        adapter.g {
            when (it.a()) {
                is LoadState.NotLoading -> {
                    lifecycleScope.c {
                        // Emptiness comes from the stored session count, not from the adapter's
                        // loaded items.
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

        sessionModel.deleteResource.observeResource(this) {
        }


        if (parentFragment is BaseAppBarFragment) {
            val appBar = (parentFragment as BaseAppBarFragment).baseBinding.appBar
            // Throws if the layout has no recycler view.
            val appBarListener = AppBarScrollListener(appBar, null, recyclerView!!)
            // Removed on destroy so the parent's app bar does not keep the listener after this
            // fragment is gone.
            lifecycle.withCreated { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    appBar.removeOnOffsetChangedListener(appBarListener)
                }
            }
        }

    }

    class ChatEvent(private val imChatFragment: SoftReference<ImSessionListFragment>) :
        BaseEvent<ImSessionListFragment>() {
        override fun onChatEvent(action: String, data: Bundle) {
            if (action == "EVENT_CHAT_RECEIVER") {
                // Does nothing once the fragment is no longer referenced.
                imChatFragment.get()?.receiverData()
            }
        }
    }


}
