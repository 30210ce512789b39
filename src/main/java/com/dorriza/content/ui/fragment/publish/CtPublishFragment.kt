/*
 * Base for the publish screen. Subclasses supply the local media, the request body and the event
 * that runs after upload. onCreateContentView prefills the text, shows media thumbnails and wires
 * the topic, mention and category pickers. Their results go into CtPublishModel, and topics and
 * mentions are also inserted as coloured text. publish() builds the form from the trimmed text,
 * registers the event with UploadManager, and starts one upload task that carries the form as JSON
 * extras under the event key. The page closes once a task id is returned.
 */
package com.dorriza.content.ui.fragment.publish

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.setLayout
import com.dorriza.base.ktx.startRouteForResult
import com.dorriza.base.power.upload.JbAfterUploadEvent
import com.dorriza.base.power.upload.UploadManager
import com.dorriza.base.toRoute
import com.dorriza.base.utils.defaultGson
import com.dorriza.base.utils.toast
import com.dorriza.base.viewBinding.bindingAdapter.loadImage
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.content.R
import com.dorriza.content.model.Category
import com.dorriza.content.model.ContentUser
import com.dorriza.content.model.Topic
import com.dorriza.content.model.TopicDecor
import org.json.JSONObject

/**
 * 发布页：正文（可插入 #话题、@好友，可选分类）与要发布的媒体；点发布时上传媒体，全部上传后由 [afterUploadEvent]
 * 以 [buildForm] 的请求体发布，页面随即关闭
 */
abstract class CtPublishFragment : BaseFragment() {

    /**
     * Despite its name, this is the UploadManager that publish() uses. Being lateinit, reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userRepo: UploadManager

    /**
     * The text it formats for a topic should contain that topic's showName, since
     * CtPublishModel.topicIds keeps a topic only when the final text contains that name.
     */
    lateinit var topicDecor: TopicDecor

    /**
     * Scoped to this fragment, so picked topics, users and category survive view recreation.
     */
    protected val publishModel by viewModels<CtPublishModel>()

    /**
     * Cleared in onDestroyView so the fragment stops referencing a destroyed view. insert() and
     * publish() handle null.
     */
    private var input: EditText? = null

    init {
        // Setting the layout in init fixes it before any view is created.
        setLayout(R.layout.content_fragment_publish)
    }

    /** 要上传的本地媒体 */
    abstract fun mediaPaths(): List<String>

    /** 上传完成后发布的事件 */
    abstract val afterUploadEvent: JbAfterUploadEvent

    /** 发布的请求体（不含上传后的地址） */
    abstract fun buildForm(text: String, topicIds: List<Long>, atUserIds: List<Long>, categoryCode: String?): Any

    override fun getTitle(): String = getString(R.string.content_publish)

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        val edit = parent.findViewById<EditText>(R.id.content_input)
        input = edit
        // The "content" argument fills the box only while it is empty, so text already there is
        // not replaced.
        arguments?.getString("content")?.let { if (edit.text.isEmpty()) edit.setText(it) }
        showMedia(parent.findViewById(R.id.content_images))
        parent.findViewById<View>(R.id.content_topic).setOnClickListener {
            // A topic is kept only when the result is RESULT_OK and the "topic" extra is a Topic.
            // A cancelled pick changes nothing.
            startRouteForResult("/content/topic-select-page".toRoute()) { result ->
                val topic = result.data?.getSerializableExtra("topic") as? Topic
                if (result.resultCode == Activity.RESULT_OK && topic != null) {
                    // The list only grows. A topic later deleted from the text stays here, but
                    // topicIds leaves it out.
                    publishModel.topics.add(topic)
                    insert(topicDecor.format(topic))
                }
            }
        }
        parent.findViewById<View>(R.id.content_at).setOnClickListener {
            startRouteForResult("/content/user-select-page".toRoute()) { result ->
                val user = result.data?.getSerializableExtra("user") as? ContentUser
                if (result.resultCode == Activity.RESULT_OK && user != null) {
                    publishModel.atUsers.add(user)
                    // The trailing space ends the mention. insert() colours only the trimmed part,
                    // for example "@Ann" and not the space.
                    insert("@${user.nickname} ")
                }
            }
        }
        parent.findViewById<View>(R.id.content_category).setOnClickListener {
            startRouteForResult("/content/category-select-page".toRoute()) { result ->
                val category = result.data?.getSerializableExtra("category") as? Category
                if (result.resultCode == Activity.RESULT_OK && category != null) {
                    // A later pick replaces the earlier code. it is the clicked view, which shows
                    // the category name if it is a TextView.
                    publishModel.categoryCode = category.code
                    (it as? android.widget.TextView)?.text = category.name
                }
            }
        }
        parent.findViewById<View>(R.id.content_publish).setOnClickListener { publish() }
    }

    private fun showMedia(container: LinearLayout) {
        // Density converts dp to pixels. At density 3.0 thumbnails are 288 px square with an 18 px
        // end margin. toInt() truncates fractional values.
        val size = (96 * resources.displayMetrics.density).toInt()
        val margin = (6 * resources.displayMetrics.density).toInt()
        // One ImageView per path, added to the container from the newly created view.
        mediaPaths().forEach { path ->
            container.addView(ImageView(requireContext()).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.content_cover_background))
                loadImage(path, centerCrop = true)
            }, LinearLayout.LayoutParams(size, size).apply { marginEnd = margin })
        }
    }

    private fun insert(text: String) {
        val edit = input ?: return
        // selectionStart is -1 when the box has no cursor position, so this clamps it to 0 and
        // inserts at the start.
        val start = edit.selectionStart.coerceAtLeast(0)
        edit.text.insert(start, text)
        // Spans from start over the text minus trailing whitespace. Inserting "@Ann " at 4 colours
        // 4 to 8. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured.
        edit.text.setSpan(
            android.text.style.ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            start, start + text.trimEnd().length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /** 上传媒体并在上传完成后发布 */
    fun publish() {
        // A null box, as after the view is destroyed, yields "" here.
        val text = input?.text?.toString()?.trim().orEmpty()
        val paths = mediaPaths()
        // Refuses only when both text and media are empty. Text alone or media alone can be
        // published.
        if (text.isEmpty() && paths.isEmpty()) {
            requireContext().toast(getString(R.string.content_publish_empty))
            return
        }
        // Ids are filtered against this final text, so topics or mentions deleted before
        // publishing are not sent.
        val form = buildForm(text, publishModel.topicIds(text), publishModel.atUserIds(text), publishModel.categoryCode)
        // The event is registered before the upload starts. The upload itself carries only the
        // event's key.
        userRepo.addAfterUploadEvent(afterUploadEvent)
        val taskId = userRepo.upload(
            *paths.toTypedArray(),
            module = "content",
            eventKey = afterUploadEvent.getEventKey(),
            extras = JSONObject(defaultGson().toJson(form))
        )
        // An empty task id means the upload was not started. The toast shows and the page stays
        // open with its text and picks intact.
        if (taskId.isEmpty()) {
            requireContext().toast(getString(R.string.content_publish_failed))
            return
        }
        requireContext().toast(getString(R.string.content_publishing))
        // The page closes as soon as the task is queued. The publish outcome is reported later by
        // afterUploadEvent, not here.
        finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        input = null
    }
}
