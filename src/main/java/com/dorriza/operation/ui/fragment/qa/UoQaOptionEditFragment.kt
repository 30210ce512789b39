/*
 * Builds one screen that creates or edits either a single-choice question with options or a
 * free-text question, chosen by the "type" extra: 0 creates a choice, 1 creates a free-text
 * question, 2 edits a choice, and any other value edits a free-text question. initExtra must run
 * before onCreateContentView, because type picks the setup branch there. Each setup method shows
 * or hides the option list and wires the confirm button to its matching submit method. The edit
 * setups also ask qaModel to load the existing question, and onLoadResult fills the title and
 * option rows. Each submit method validates the inputs, builds a UoQaForm, hands it to qaModel to
 * publish or update, and then closes the screen with RESULT_OK.
 */
package com.dorriza.operation.ui.fragment.qa

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorriza.base.ktx.dataBinding
import com.dorriza.base.ktx.instantiateFragment
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.ktx.toSpan
import com.dorriza.base.ktx.toast
import com.dorriza.base.ktx.withSize
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dp2px
import com.dorriza.operation.R
import com.dorriza.operation.components.LinearItemDecoration
import com.dorriza.operation.databinding.UoFragmentQaOptionEditBinding
import com.dorriza.operation.databinding.UoViewItemAnswerEditBinding
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.qa.UoQaForm
import com.dorriza.operation.model.qa.UoQaOptionForm
import com.dorriza.ui.ktx.registerViewEvent

/**
 * One fragment handles all four create and edit modes; the mode lives in the type field and is
 * fixed for the fragment's lifetime.
 */
open class UoQaOptionEditFragment : BaseFragment() {//就是填空题或单选题的编辑填写

    private val binding: UoFragmentQaOptionEditBinding? by dataBinding<UoFragmentQaOptionEditBinding>(R.layout.uo_fragment_qa_option_edit)
    val qaModel: UoQaModel by viewModels()

    /**
     * Holds the option forms built by onLoadResult; their contents are copied into the adapter's
     * list when loading finishes.
     */
    private val optionForms: ArrayList<UoQaOptionForm> = ArrayList()
    private var hasCorrectAnswer = false
    private var qaId: Long? = null
    private var type: Int? = null

    init {
        registerViewEvent(R.id.answer_remarks)
    }

    /**
     * Built once on first use and reused for every delete; each delete click swaps in a new
     * confirm callback, so confirming removes the row from the latest click.
     */
    private val deleteDialog: ConfirmationDialog by lazy {
        (instantiateFragment(ConfirmationDialog::class) as ConfirmationDialog).apply {
            setContent(this@UoQaOptionEditFragment.getText(R.string.uo_del_dialog_option).withSize(dp2px(7)))
            setCancelText(this@UoQaOptionEditFragment.resString(R.string.uo_cancel))
            setConfirmText(this@UoQaOptionEditFragment.resString(R.string.uo_delete).toColoredText(Color.RED))
        }
    }

    /**
     * Every row uses the same answer-edit layout and binds directly to the UoQaOptionForm it
     * shows, so edits change the objects that submit later reads.
     */
    private val adapter = object : RecycleAdapter<UoQaOptionForm>() {
        override fun getItemLayoutId(position: Int, data: UoQaOptionForm): Int {
            return R.layout.uo_view_item_answer_edit
        }

        override fun onBindData(binding: ViewDataBinding, data: UoQaOptionForm, position: Int) {
            super.onBindData(binding, data, position)
            (binding as UoViewItemAnswerEditBinding).apply {
                answerDelete.onClick {
                    // Deleting is allowed only while more than two options remain, so a choice
                    // question always keeps at least two rows.
                    if (getDataList().size > 2) {
                        deleteDialog.setOnConfirm {
                            removeOption(position)
                            true
                        }
                        deleteDialog.show(childFragmentManager)
                    } else {
                        toast( "选项最少2个")
                    }
                }

                // The checkbox writes straight into the row's form as 1 or 0; the submit methods
                // count a row as correct only when the value is exactly 1.
                answerSetting.setOnCheckedChangeListener{ it, isChecked ->
                    data.isAnswer = if(isChecked){
                        1
                    } else {
                        0
                    }
                }
            }
        }
    }

    override fun initExtra(extra: Bundle) {
        super.initExtra(extra)
        // The value is read as any type and parsed through its string form, so both an Int 2 and a
        // String "2" give 2; a missing or non-numeric value gives -1, which falls into the
        // edit-free-text branch.
        type = extra.get("type")?.toString()?.toIntOrNull() ?: -1
        // The question id is read from the "uoQaType" key and defaults to 0 when that key is
        // absent.
        qaId = extra.getLong("uoQaType", 0)
    }

    /**
     * Replaces whatever the list holds with two blank options, which is the minimum the delete
     * rule keeps.
     */
    private fun addDefaultOptions() {
        adapter.getDataList().clear()
        for (index in 0..1) {
            val option = UoQaOptionForm()
            adapter.getDataList().add(option)
        }
        adapter.refresh()
    }

    private fun addOption() {
        val count = adapter.getDataList().size
        // Adding is allowed only when 1 to 4 options exist, which caps the list at 5: with 4 rows
        // a fifth is added, and with 5 the toast appears instead.
        if (count in 1..4) {
            val option = UoQaOptionForm()
            adapter.getDataList().add(option)
            adapter.refresh()

            // Scrolls to the last index so the row just added comes into view.
            binding?.uoAnswerEditList?.smoothScrollToPosition(adapter.getDataList().size - 1)
        } else {
            toast("选项最多只有5个")
        }

    }

    /**
     * Called only from the delete dialog's confirm callback, after the check for more than two
     * rows has passed.
     */
    private fun removeOption(position: Int) {
        adapter.getDataList().removeAt(position)
        adapter.refresh()
    }

    /**
     * All three observers use this fragment as their lifecycle owner and ignore null values.
     */
    private fun observeResults() {
        val pubResult = qaModel.publishQaResult
        pubResult.observe(this) {
            onAddResult(it ?: return@observe)
        }

        val loadResult = qaModel.qaDataResult
        loadResult.observe(this) {
            onLoadResult(it ?: return@observe)
        }

        val updateResult = qaModel.updateQaResult
        updateResult.observe(this) {
            onUpdateResult(it ?: return@observe)
        }
    }

    private fun onAddResult(resource: Resource<*>) {
        if (resource.status == SUCCESS) {
            toast("添加成功")
        }
    }

    /**
     * Handles only successful loads; in both branches the title goes to the binding, and only type
     * 2 also rebuilds the option rows.
     */
    private fun onLoadResult(resource: Resource<*>) {
        if (resource.status == SUCCESS) {
            // The payload is cast to a nullable UoQaVO, so a null payload leaves the title null
            // and skips the option rebuild.
            val uoQaVO = resource.data as UoQaVO?
            if (type != 2) {//问答题
                binding?.setAnswerText(uoQaVO?.title)
            } else if (type == 2) {//单选题
                binding?.setAnswerText(uoQaVO?.title)
                val optionList = uoQaVO?.optionList

                if (optionList != null) {
                    for (index in optionList.indices) {
                        val uoQaOptionForm = UoQaOptionForm()
                        // A missing name becomes an empty string.
                        uoQaOptionForm.name = optionList[index]?.name?.toString() ?: ""
                        // A null item or a null isAnswerBol becomes 0, so only an explicit true
                        // marks the option as correct.
                        uoQaOptionForm.isAnswer = if(optionList[index]?.isAnswerBol == true){
                            1
                        } else {
                            0
                        }

                        uoQaOptionForm.id = optionList[index].id
                        optionForms.add(uoQaOptionForm)
                    }
                }

                // Replaces the adapter's rows with the accumulated option forms rather than
                // appending to them.
                adapter.getDataList().clear()
                adapter.getDataList().addAll(optionForms)
                adapter.refresh()
            }
        }
    }

    private fun onUpdateResult(resource: Resource<*>) {
        if (resource.status == SUCCESS) {
            toast("修改成功")
        }
    }

    /**
     * Maps the same type codes as onCreateContentView, so the title and the setup branch always
     * agree.
     */
    override fun getTitle(): String {

        return when (type) {
            0 -> { resString(R.string.uo_choice_question_create) }
            1 -> { resString(R.string.uo_short_question_create)}
            2 -> { resString(R.string.uo_choice_question_edit) }
            else -> {
                resString(R.string.uo_short_question_edit)
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // Pan mode shifts the window so the focused input stays visible above the keyboard instead
        // of resizing the layout.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        // Observers are registered before the setup branch runs, so the load that the edit setups
        // start already has a listener.
        observeResults()

        when (type) {
            0 -> { setupChoiceCreate() }//单选题
            1 -> { setupShortCreate() }//问答题
            2 -> { setupChoiceEdit()}
            else -> { setupShortEdit()}
        }

        getTitleBar().setRightTextColor(resColor(requireContext(), R.color.uo_qa_confirm_bg))
        getTitleBar().setBackgroundColor(resColor(requireContext(), R.color.backgroundSub))
    }

    /**
     * Create mode starts from two blank options, because there is no existing question to load.
     */
    private fun setupChoiceCreate() {//创建单选题
        getTitleBar().setRightText(getText(R.string.uo_options_create).toSpan())
        getTitleBar().rightView.visibility = View.VISIBLE

        binding?.answerRemarks?.visibility =  View.VISIBLE

        binding?.uoAnswerEditList?.visibility =  View.VISIBLE

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.uoAnswerEditList?.layoutManager = layoutManager
        binding?.uoAnswerEditList?.addItemDecoration(LinearItemDecoration())
        binding?.uoAnswerEditList?.adapter = adapter
        // The adapter is attached before the defaults are added, so the first refresh draws them
        // at once.
        addDefaultOptions()

        getTitleBar().rightView.onClick {
            addOption()
        }

        binding?.determineAdd?.text = resString(R.string.uo_determine_add)

        binding?.determineAdd?.onClick {

            submitChoiceCreate()
        }
    }

    private fun setupShortCreate() {//创建问答题
        getTitleBar().rightView.visibility = View.GONE

        binding?.answerRemarks?.visibility =  View.GONE

        binding?.uoAnswerEditList?.visibility =  View.GONE

        binding?.determineAdd?.text = resString(R.string.uo_determine_add)

        binding?.determineAdd?.onClick {
            submitShortCreate()
        }
    }

    /**
     * Unlike create mode, this mode adds no default rows and leaves the list empty until
     * onLoadResult fills it.
     */
    private fun setupChoiceEdit(){//编辑单选题
        getTitleBar().setRightText(getText(R.string.uo_options_create).toSpan())
        getTitleBar().rightView.visibility = View.VISIBLE

        binding?.answerRemarks?.visibility =  View.VISIBLE

        binding?.uoAnswerEditList?.visibility =  View.VISIBLE

        binding?.determineAdd?.text = resString(R.string.uo_determine_update)

        getTitleBar().rightView.onClick {
            addOption()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.uoAnswerEditList?.layoutManager = layoutManager
        binding?.uoAnswerEditList?.addItemDecoration(LinearItemDecoration())
        binding?.uoAnswerEditList?.adapter = adapter


        // The load result arrives through qaDataResult and is handled by onLoadResult.
        qaId?.let { qaModel.loadQaData(it) }

        binding?.determineAdd?.onClick { submitChoiceEdit() }
    }

    private fun setupShortEdit(){//编辑问答题
        getTitleBar().rightView.visibility = View.GONE

        binding?.answerRemarks?.visibility =  View.GONE

        binding?.uoAnswerEditList?.visibility =  View.GONE

        binding?.determineAdd?.text = resString(R.string.uo_determine_update)

        qaId?.let { qaModel.loadQaData(it) }

        binding?.determineAdd?.onClick { submitShortEdit() }
    }

    /**
     * Checks run in order: a trimmed non-empty title, then a non-empty name on every option, then
     * at least one option marked correct; the first failure shows a toast and stops.
     */
    private fun submitChoiceCreate(){//创建的是单选题
        val uoQaForm = UoQaForm()

        val answerContent = binding?.uoQuestionTitle?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            for (answer in adapter.getDataList()) {
                if (answer.name.isNullOrEmpty()) {
                    toast("请输入选项内容")
                    return
                }
            }
        }

        // Sets the flag when any row has isAnswer 1; a row left unchecked or unchanged does not
        // count.
        for (answer in adapter.getDataList()) {
            if (answer.isAnswer == 1) {
                hasCorrectAnswer = true
            }
        }

        if (hasCorrectAnswer) {
            uoQaForm.apply {
                title = answerContent.toString()
                // Inside apply, type resolves to the form's own property, not the fragment's type
                // field, so the mode code is left unchanged.
                type = "choice"
                targetType = "content"

                // Passes the adapter's own option objects, which carry the names and answer flags
                // entered in the rows.
                options.addAll(adapter.getDataList())
            }

            qaModel.publishQa(uoQaForm)

            val resultIntent =  Intent()
            // Only the two create paths put the "scroll" extra of -1000L on the result; the edit
            // paths return an empty intent.
            resultIntent.putExtra("scroll", -1000L)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

        } else {
            toast("请选择至少一个正确答案")
        }
    }

    /**
     * Needs only a trimmed non-empty title; a free-text question carries no options.
     */
    private fun submitShortCreate(){//创建的是问答题
        val uoQaForm = UoQaForm()

        val answerContent = binding?.uoQuestionTitle?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            uoQaForm.apply {
                title = answerContent.toString()
                type = "question"
                targetType = "content"
            }

            qaModel.publishQa(uoQaForm)

            val resultIntent =  Intent()
            resultIntent.putExtra("scroll", -1000L)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }

    }

    private fun submitChoiceEdit(){//编辑的是单选题
        val uoQaForm = UoQaForm()
        // The id is written both into the form and passed as the separate argument to updateQa,
        // with 0 as the form's fallback.
        uoQaForm.id = qaId ?: 0

        val answerContent = binding?.uoQuestionTitle?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            for (answer in adapter.getDataList()) {
                if (answer.name.isNullOrEmpty()) {
                    toast("请输入选项内容")
                    return
                }
            }
        }

        for (answer in adapter.getDataList()) {
            if (answer.isAnswer == 1) {
                hasCorrectAnswer = true
            }
        }

        if (hasCorrectAnswer) {
            uoQaForm.apply {
                title = answerContent.toString()
                type = "choice"
                targetType = "content"

                options.addAll(adapter.getDataList())
            }

            // The update runs only when qaId is set; its result comes back through updateQaResult
            // to onUpdateResult.
            qaId?.let { qaModel.updateQa(uoQaForm, it) }

            val resultIntent =  Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

        } else {
            toast("请选择至少一个正确答案")
        }
    }

    /**
     * Uses the same title check as free-text creation, but sends the existing id through updateQa
     * instead of publishQa.
     */
    private fun submitShortEdit(){//编辑的是问答题
        val uoQaForm = UoQaForm()
        uoQaForm.id = qaId ?: 0

        val answerContent = binding?.uoQuestionTitle?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            uoQaForm.apply {
                title = answerContent.toString()
                type = "question"
                targetType = "content"
            }

            // As in the choice edit, the form's type is set to "question", which marks it as free
            // text.
            qaId?.let { qaModel.updateQa(uoQaForm, it) }

            val resultIntent =  Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
