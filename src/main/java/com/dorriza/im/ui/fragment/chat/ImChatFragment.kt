/*
 * Chat screen that links a reversed RecyclerView to ImChatModel's paged chats, puts an input cell
 * at the bottom and listens for new-chat broadcasts. initExtra reads the ids first.
 * onCreateContentView then builds the list and the input and calls viewModel.open, which sets the
 * session that starts the chats flow. The adapter and the event receiver reach the fragment only
 * through SoftReferences. The event lives from onCreate to onDestroy, while the data observer and
 * the list reference are dropped in onDestroyView.
 */
package com.dorriza.im.ui.fragment.chat

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorriza.base.comm.broadcast.BaseEvent
import com.dorriza.base.ktx.postSystemEvent
import com.dorriza.base.ktx.removeMyEvent
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ktx.transaction
import com.dorriza.im.R
import com.dorriza.im.model.Chat
import com.dorriza.im.ui.cell.input.InputCell
import com.dorriza.im.ui.widget.inputpanel.InputAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference
import kotlin.reflect.KClass

/**
 * 聊天页（参数 sessionId、targetId）：聊天记录新的在下，底部为输入区（getInputCellClass 的单元）
 */
@AndroidEntryPoint
open class ImChatFragment : Hilt_ImChatFragment() {

    private val viewModel by viewModels<ImChatModel>()

    private var sessionId: String? = null
    private var targetId = 0L

    private var recyclerView: RecyclerView? = null

    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Lazy, so one adapter is built per fragment and reused when the view is recreated.
     */
    private val adapter by lazy { ImChatAdapter(SoftReference(this), viewModel.getChatManager()) }

    init {
        setLayout(R.layout.im_fragment_chat)
    }

    /** 输入区单元的类，子类可换 */
    open fun getInputCellClass(): KClass<out InputCell> = InputCell::class

    /** 标题栏，视图存在时 */
    fun getActionView(): View? = baseBinding?.navBar

    fun getRecyclerView(): RecyclerView? = recyclerView

    override fun getTitle(): String = getString(R.string.im_chat_title)

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // Route query values arrive as strings.
        sessionId = extra.get("sessionId")?.toString()?.takeIf { it.isNotEmpty() }
        // A missing or non-numeric value becomes 0, which open treats as "take the other party
        // from the session".
        targetId = extra.get("targetId")?.toString()?.toLongOrNull() ?: 0L
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val list = parent.findViewById<RecyclerView>(R.id.im_chat_list)
        recyclerView = list
        // Newest first, drawn from the bottom.
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        list.adapter = adapter
        val observer = object : RecyclerView.AdapterDataObserver() {
            // In the reversed layout, position 0 is the newest row. An insert there scrolls to
            // show it, while inserts elsewhere, such as older pages, leave the scroll as it is.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) list.scrollToPosition(0)
            }
        }
        dataObserver = observer
        adapter.registerAdapterDataObserver(observer)

        val bottom = baseBinding?.bottom
        if (bottom != null) {
            // Reuses an InputCell the fragment manager already holds in the bottom slot. Only when
            // there is none is a new instance made through the no-arg constructor of
            // getInputCellClass and added.
            val cell = (childFragmentManager.findFragmentById(bottom.id) as? InputCell)
                ?: getInputCellClass().java.getDeclaredConstructor().newInstance().also { cell ->
                    childFragmentManager.transaction { replace(bottom.id, cell) }
                }
            // Assigned on every view creation, whether the cell is new or reused. An "inputData"
            // entry that is not an InputAction reaches sendInput as null, which sends nothing.
            cell.inputCallback = { data -> viewModel.sendInput(data.getSerializable("inputData") as? InputAction) }
        }

        // Only a non-empty nickname replaces the title; otherwise the bar keeps the title it
        // already has.
        viewModel.target.observe(viewLifecycleOwner) { user ->
            user?.nickname?.takeIf { it.isNotEmpty() }?.let { baseBinding?.navBar?.setTitle(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, and collectLatest abandons an unfinished submit
            // when newer PagingData arrives.
            viewModel.chats.collectLatest { adapter.submitData(it) }
        }
        // After the first successful open this does nothing, because open returns early once
        // sessionIdFlow holds a value.
        viewModel.open(sessionId, targetId)
    }

    /** 重发失败的消息 */
    fun retry(chat: Chat) {
        viewModel.retry(chat)
    }

    /** 收到聊天推送（EVENT_CHAT_RECEIVER，带 sessionId）时取本会话的新消息 */
    private val event by lazy { NewChatEvent(SoftReference(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postSystemEvent(event, IntentFilter("EVENT_CHAT_RECEIVER"))
    }

    override fun onDestroy() {
        super.onDestroy()
        removeMyEvent(event)
    }

    class NewChatEvent(private val fragment: SoftReference<ImChatFragment>) : BaseEvent<ImChatFragment>() {
        override fun onEvent(action: String, data: Bundle) {
            val chat = fragment.get() ?: return
            val pushed = data.getString("sessionId")
            // A push without a sessionId refreshes any open chat. With "42" it refreshes only the
            // chat whose session is "42". Before open has set a session the value is null, so only
            // pushes without an id get through, and loadNewChats then returns early.
            if (pushed == null || pushed == chat.viewModel.sessionId.value) chat.viewModel.loadNewChats()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the observer that captured the old list must be
        // unregistered here.
        dataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        recyclerView = null
    }
}
