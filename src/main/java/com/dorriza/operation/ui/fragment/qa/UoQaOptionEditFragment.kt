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
import com.dorriza.base.ktx.binding
import com.dorriza.base.ktx.colorOf
import com.dorriza.base.ktx.createFragment
import com.dorriza.base.ktx.finish
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.setResult
import com.dorriza.base.ktx.stringOf
import com.dorriza.base.ktx.textOf
import com.dorriza.base.ktx.toast
import com.dorriza.base.ktx.withColor
import com.dorriza.base.ktx.withSize
import com.dorriza.base.ktx.withStyle
import com.dorriza.base.model.api.Resource
import com.dorriza.base.network.repo.SUCCESS
import com.dorriza.base.ui.adapter.HFAdapter
import com.dorriza.base.ui.dialog.ConfirmationDialog
import com.dorriza.base.ui.fragments.BaseFragment
import com.dorriza.base.utils.dp
import com.dorriza.operation.R
import com.dorriza.operation.components.LinearItemDecoration
import com.dorriza.operation.databinding.UoFragmentQaOptionEditBinding
import com.dorriza.operation.databinding.UoViewItemAnswerEditBinding
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.qa.UoQaForm
import com.dorriza.operation.model.qa.UoQaOptionForm
import com.dorriza.ui.ktx.initViewEvent

/**
 * One screen for four modes picked by the "type" extra: 0 creates a choice question, 1 creates a
 * short-answer question, 2 edits a choice question, and any other value edits a short-answer
 * question.
 */
class UoQaOptionEditFragment : BaseFragment() {//就是填空题或单选题的编辑填写

    private val binding: UoFragmentQaOptionEditBinding? by binding<UoFragmentQaOptionEditBinding>(R.layout.uo_fragment_qa_option_edit)
    val qaModel: UoQaModel by viewModels()

    private val optionForms: ArrayList<UoQaOptionForm> = ArrayList()
    private var hasCorrectAnswer = false
    private var qaId: Long? = null
    private var type: Int? = null

    init {
        initViewEvent(R.id.answer_remarks)
    }

    private val deleteDialog: ConfirmationDialog by lazy {
        createFragment(ConfirmationDialog::class, null).apply {
            setContent(this@UoQaOptionEditFragment.textOf(R.string.uo_del_dialog_option).withSize(dp(7)))
            setCancelText(this@UoQaOptionEditFragment.stringOf(R.string.uo_cancel))
            setConfirmText(this@UoQaOptionEditFragment.stringOf(R.string.uo_delete).withColor(Color.RED))
        }
    }

    private val adapter = object : HFAdapter<UoQaOptionForm>() {
        override fun getLayoutId(position: Int, data: UoQaOptionForm): Int {
            return R.layout.uo_view_item_answer_edit
        }

        override fun onBindData(binding: ViewDataBinding, data: UoQaOptionForm, position: Int) {
            super.onBindData(binding, data, position)
            (binding as UoViewItemAnswerEditBinding).apply {
                answerDelete.onClick {
                    // Deleting is allowed only while more than two options exist, so the list
                    // never drops below two. The confirm handler is set again on every tap, so it
                    // removes the row that was tapped.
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

                answerSwitch.setOnCheckedChangeListener{ it, isChecked ->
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
        // When the extra is missing, type becomes -1 and falls into the short-answer edit branch.
        // qaId becomes 0 rather than null, so later qaId?.let calls still run with 0.
        type = extra.getInt("type", -1)
        qaId = extra.getLong("uoQaType", 0)
    }

    private fun addDefaultOptions() {
        adapter.getDataList().clear()
        // Starts with two blank options, which matches the two-option minimum kept by delete.
        for (index in 0..1) {
            val option = UoQaOptionForm()
            adapter.getDataList().add(option)
        }
        adapter.refresh()
    }

    private fun addOption() {
        val count = adapter.getDataList().size
        // Adding works only from 1 to 4 existing options. For example, 4 options become 5, and at
        // 5 the toast is shown instead. An empty list is also rejected here.
        if (count in 1..4) {
            val option = UoQaOptionForm()
            adapter.getDataList().add(option)
            adapter.refresh()

            // Scrolls to the new last row so it is visible.
            binding?.answerList?.smoothScrollToPosition(adapter.getDataList().size - 1)
        } else {
            toast("选项最多只有5个")
        }

    }

    private fun removeOption(position: Int) {
        adapter.getDataList().removeAt(position)
        adapter.refresh()
    }

    private fun observeResults() {
        val pubResult = qaModel.publishQaResult
        pubResult.observe(this) {
            onAddResult(it)
        }

        val loadResult = qaModel.qaDataResult
        loadResult.observe(this) {
            onLoadResult(it)
        }

        val updateResult = qaModel.updateQaResult
        updateResult.observe(this) {
            onUpdateResult(it)
        }
    }

    private fun onAddResult(resource: Resource<*>) {
        if (resource.status == SUCCESS) {
            toast("添加成功")
        }
    }

    private fun onLoadResult(resource: Resource<*>) {
        if (resource.status == SUCCESS) {
            // The data may be null. In that case the title is set to null and no options are
            // built.
            val uoQaVO = resource.data as UoQaVO?
            if (type == 3) {//问答题
                binding?.setAnswerText(uoQaVO?.title)
            } else if (type == 2) {//单选题
                binding?.setAnswerText(uoQaVO?.title)
                val optionList = uoQaVO?.optionList

                if (optionList != null) {
                    for (index in optionList.indices) {
                        val uoQaOptionForm = UoQaOptionForm()
                        // Kotlin's toString on a null value gives the text "null", so a missing
                        // name or id becomes that string.
                        uoQaOptionForm.name = optionList[index]?.name.toString()
                        // An isAnswerBol of true maps to 1. False or null maps to 0.
                        uoQaOptionForm.isAnswer = if(optionList[index]?.isAnswerBol == true){
                            1
                        } else {
                            0
                        }

                        uoQaOptionForm.id = optionList[index]?.id.toString()
                        optionForms.add(uoQaOptionForm)
                    }
                }

                // The adapter's list is replaced with the loaded options, so the rows show exactly
                // what was loaded.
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

    override fun getTitle(): String {

        // Uses the same type mapping as onCreateContentView, so the title always matches the mode
        // that was set up.
        return when (type) {
            0 -> { stringOf(R.string.uo_choice_question_create) }
            1 -> { stringOf(R.string.uo_short_question_create)}
            2 -> { stringOf(R.string.uo_choice_question_edit) }
            else -> {
                stringOf(R.string.uo_short_question_edit)
            }
        }
    }

    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // ADJUST_PAN pans the window above the keyboard instead of resizing it. This setting
        // applies to the whole host activity window.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        when (type) {
            0 -> { setupChoiceCreate() }//单选题
            1 -> { setupShortCreate() }//问答题
            2 -> { setupChoiceEdit()}
            else -> { setupShortEdit()}
        }

        observeResults()

        getTitleBar().setRightTextColor(colorOf(R.color.uo_qa_confirm_bg))
        getTitleBar().setBackgroundColor(colorOf(R.color.backgroundSub))
    }

    private fun setupChoiceCreate() {//创建单选题
        getTitleBar().setRightText(textOf(R.string.uo_options_create).withStyle())
        getTitleBar().rightView.visibility = View.VISIBLE

        binding?.remarksLabel?.visibility =  View.VISIBLE

        binding?.answerList?.visibility =  View.VISIBLE

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.answerList?.layoutManager = layoutManager
        binding?.answerList?.addItemDecoration(LinearItemDecoration())
        binding?.answerList?.adapter = adapter
        // Create mode starts with two blank options. Edit mode fills the list from the loaded
        // question instead.
        addDefaultOptions()

        getTitleBar().rightView.onClick {
            addOption()
        }

        binding?.addButton?.text = stringOf(R.string.uo_determine_add)

        binding?.addButton?.onClick {

            submitChoiceCreate()
        }
    }

    private fun setupShortCreate() {//创建问答题
        getTitleBar().rightView.visibility = View.GONE

        binding?.remarksLabel?.visibility =  View.GONE

        binding?.answerList?.visibility =  View.GONE

        binding?.addButton?.text = stringOf(R.string.uo_determine_add)

        binding?.addButton?.onClick {
            submitShortCreate()
        }
    }

    private fun setupChoiceEdit(){//编辑单选题
        getTitleBar().setRightText(textOf(R.string.uo_options_create).withStyle())
        getTitleBar().rightView.visibility = View.VISIBLE

        binding?.remarksLabel?.visibility =  View.VISIBLE

        binding?.answerList?.visibility =  View.VISIBLE

        binding?.addButton?.text = stringOf(R.string.uo_determine_update)

        getTitleBar().rightView.onClick {
            addOption()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding?.answerList?.layoutManager = layoutManager
        binding?.answerList?.addItemDecoration(LinearItemDecoration())
        binding?.answerList?.adapter = adapter


        // Edit mode requests the question here, and its title and options arrive through
        // onLoadResult.
        qaId?.let { qaModel.loadQaData(it) }

        binding?.addButton?.onClick { submitChoiceEdit() }
    }

    private fun setupShortEdit(){//编辑问答题
        getTitleBar().rightView.visibility = View.GONE

        binding?.remarksLabel?.visibility =  View.GONE

        binding?.answerList?.visibility =  View.GONE

        binding?.addButton?.text = stringOf(R.string.uo_determine_update)

        qaId?.let { qaModel.loadQaData(it) }

        binding?.addButton?.onClick { submitShortEdit() }
    }

    private fun submitChoiceCreate(){//创建的是单选题
        val uoQaForm = UoQaForm()

        // Trimming makes a whitespace-only title count as empty.
        val answerContent = binding?.answerEditText?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            // Every option must have a non-empty name before anything else is checked.
            for (answer in adapter.getDataList()) {
                if (answer.name.isNullOrEmpty()) {
                    toast("请输入选项内容")
                    return
                }
            }
        }

        // At least one option must be marked as the answer before publishing.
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

                // Sends the adapter's own option objects, carrying the current name and isAnswer
                // values.
                options.addAll(adapter.getDataList())
            }

            // The screen finishes right after the request is made, without waiting for its result.
            // Only create flows return the "scroll" extra, set to -1000L. Edit flows return an
            // empty intent.
            qaModel.publishQa(uoQaForm)

            val resultIntent =  Intent()
            resultIntent.putExtra("scroll", -1000L)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

        } else {
            toast("请选择至少一个正确答案")
        }
    }

    private fun submitShortCreate(){//创建的是问答题
        val uoQaForm = UoQaForm()

        val answerContent = binding?.answerEditText?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            uoQaForm.apply {
                title = answerContent.toString()
                // Short-answer questions are sent with type "question" and choice questions with
                // "choice". Both use targetType "content".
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
        // qaId is filled from the extras, so this is its number as text, for example "0" when the
        // extra was missing.
        uoQaForm.id = qaId.toString()

        val answerContent = binding?.answerEditText?.text?.trim()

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

            // The update is sent only when qaId is non-null, and that id is passed alongside the
            // form.
            qaId?.let { qaModel.updateQa(uoQaForm, it) }

            val resultIntent =  Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()

        } else {
            toast("请选择至少一个正确答案")
        }
    }

    private fun submitShortEdit(){//编辑的是问答题
        val uoQaForm = UoQaForm()
        uoQaForm.id = qaId.toString()

        val answerContent = binding?.answerEditText?.text?.trim()

        if (answerContent.isNullOrEmpty()) {
            toast("请输入内容")
            return
        } else {
            uoQaForm.apply {
                title = answerContent.toString()
                type = "question"
                targetType = "content"
            }

            qaId?.let { qaModel.updateQa(uoQaForm, it) }

            val resultIntent =  Intent()
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
