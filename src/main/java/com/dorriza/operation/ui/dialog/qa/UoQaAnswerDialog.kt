/*
 * Runs a quiz dialog over a comma-separated list of question ids. It loads the questions through
 * UoQaAnswerModel and checks whether the first one already carries a stored answer: if not, it
 * walks the user through answering; if so, it shows a swipeable review of past answers. In
 * answering mode, updateQa renders the question at currentIndex, each answer appends a
 * UoQaAnswerForm to answerForms, and nextQuestion advances; once the index passes the end, all
 * forms go to viewModel.submit in one batch. In review mode, answerAdapter binds one page per
 * question, grades each choice question by comparing option ids and records the outcome in
 * answeredList, which the page listener later reads to pick the right or wrong icon. A quit page
 * opened with createDialog appears on an early close and after a successful submit, and events it
 * sends back are handled in onResume.
 */
package com.dorriza.operation.ui.dialog.qa

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.dorriza.base.ktx.append
import com.dorriza.base.ktx.createDialog
import com.dorriza.base.ktx.dialogDataBinding
import com.dorriza.base.ktx.getDrawableCompat
import com.dorriza.base.ktx.onClick
import com.dorriza.base.ktx.onEvent
import com.dorriza.base.ktx.resColor
import com.dorriza.base.ktx.resString
import com.dorriza.base.ktx.toColoredText
import com.dorriza.base.ktx.toast
import com.dorriza.base.model.api.observeResource
import com.dorriza.base.ui.adapter.simple.RecycleAdapter
import com.dorriza.base.ui.adapter.simple.SimplePagerAdapter
import com.dorriza.base.ui.dialog.BaseDialogFragment
import com.dorriza.operation.R
import com.dorriza.operation.components.LinearItemDecoration
import com.dorriza.operation.databinding.UoDialogQaAnswerBinding
import com.dorriza.operation.databinding.UoDialogQaResultAnswerBinding
import com.dorriza.operation.databinding.UoViewItemAnswerBinding
import com.dorriza.operation.model.UoQaOptionVO
import com.dorriza.operation.model.UoQaVO
import com.dorriza.operation.model.qa.UoQaAnswerForm
import com.dorriza.operation.model.qa.UoQaMultiAnswerForm
import com.dorriza.ui.ktx.registerViewEvent

/**
 * Non-cancelable dialog whose mode is fixed by the loaded data rather than by an argument, so the
 * same screen both collects answers and reviews them; the answered flag records which mode the
 * last load chose.
 */
open class UoQaAnswerDialog : BaseDialogFragment() {
    /**
     * The delegate is kept separately from viewBinding because its value is nullable; every view
     * access below goes through safe calls for that reason.
     */
    private val bindingDelegate =
        dialogDataBinding<UoDialogQaAnswerBinding>(R.layout.uo_dialog_qa_answer)

    private val viewBinding by bindingDelegate

    /**
     * Supplies qaListResult for loading and submitResult for submitting. recordId is set on it in
     * initExtras before content is created.
     */
    val viewModel by viewModels<UoQaAnswerModel>()
    /**
     * Parsed from qaIdsArg in onCreateContentView and reused unchanged for every reload, so a
     * reload asks for the same questions in the same order.
     */
    private val qaIdList = arrayListOf<Long>()
    /**
     * Questions of the current answering run. It is emptied and refilled on each successful load
     * that is not in review mode, and currentIndex indexes into it.
     */
    private var qaList = mutableListOf<UoQaVO>()
    /**
     * One form per answered question, in answering order; its whole content is sent when updateQa
     * runs past the last question.
     */
    private var answerForms = mutableListOf<UoQaAnswerForm>()

    init {
        registerViewEvent(R.id.pager)
    }

    /**
     * Holds the most recent quit page, whether it was opened by the close button (quitType=2) or
     * after submitting (quitType=1).
     */
    private var quitDialog: BaseDialogFragment? = null

    /**
     * Raw id string from the "ids" extra, e.g. "12,34" or "12"; it must be set before
     * onCreateContentView parses it.
     */
    var qaIdsArg: String? = null

    /**
     * Position of the question being answered. It is advanced only by nextQuestion and reset to 0
     * when a fresh list arrives.
     */
    private var currentIndex = 0

    /**
     * True while at least one option of the current multi-answer question is selected;
     * updateSubmitState sets it, and a successful multi submit clears it.
     */
    private var submitEnabled = false

    /**
     * Set once a loaded list turns out to be already answered. The close button then dismisses
     * directly instead of opening the quit page.
     */
    private var answered = false

    /**
     * Parses the ids, wires the close button, observes the load and submit results, starts the
     * first load, and sets up the option list and the review pager. The observers are registered
     * before loadQaList so that the result is not missed.
     */
    override fun onCreateContentView(parent: ViewGroup, savedInstanceState: Bundle?) {
        super.onCreateContentView(parent, savedInstanceState)
        // The user cannot dismiss by back or outside touch, so the only ways out are the close
        // button and the events handled in onResume.
        setCancelable(false)
        // With no comma, the whole string is one id, so "12" gives [12]; otherwise it is split, so
        // "12,34" gives [12, 34]. A null qaIdsArg makes indexOf return null, which is not -1, so
        // it falls into the split branch, where the safe call adds nothing.
        if (qaIdsArg?.indexOf(",") == -1) {
            qaIdsArg?.let { qaIdList.add(it.toLong()) }
        } else {
            qaIdsArg?.split(",")?.forEach {
                qaIdList.add(it.toLong())
            }
        }
        // In review mode the dialog just closes. Otherwise a quit page opens and is told how many
        // questions are left.
        viewBinding?.ivClose?.onClick {
            if (answered) {
                dismiss()
            } else {
                quitDialog = createDialog("/uo/qa-quit-page?quitType=2") {
                    // Remaining count is total minus the current position: with 5 ids and
                    // currentIndex 2, qaCount is "3".
                    it.putString("qaCount", (qaIdList.size - currentIndex).toString())
                }
                quitDialog?.show(childFragmentManager)
            }
        }
        // Question widgets stay hidden until the list arrives, so no empty question is shown while
        // loading.
        viewBinding?.tvType?.visibility = View.GONE
        viewBinding?.tvSubmit?.visibility = View.GONE
        viewBinding?.etAnswer?.visibility = View.GONE
        viewBinding?.rvOptions?.visibility = View.GONE
        viewModel
            .qaListResult
            .observeResource(this) {
                onSuccess { list ->
                    viewBinding?.tvType?.visibility = View.VISIBLE
                    viewBinding?.tvSubmit?.visibility = View.VISIBLE
                    viewBinding?.etAnswer?.visibility = View.VISIBLE
                    viewBinding?.rvOptions?.visibility = View.VISIBLE
                    // The mode is decided only by the first question: if it has a stored qaAnswer,
                    // the whole list is treated as already answered.
                    if (list?.firstOrNull()?.qaAnswer != null) {
                        answered = true
                        viewBinding?.setAnswered(answered)
                        viewBinding?.rvOptions?.visibility = View.GONE
                        viewBinding?.etAnswer?.visibility = View.GONE
                        viewBinding?.tvSubmit?.visibility = View.GONE
                        // Raising the offscreen limit to the list size lets ViewPager keep every
                        // page instantiated instead of dropping distant ones.
                        viewBinding?.resultPager?.offscreenPageLimit = list!!.size
                        // Review pages are replaced wholesale on every successful load.
                        answerAdapter.dataList.clear()
                        if (list != null) {
                            answerAdapter.dataList.addAll(list!!)
                        }
                        answerAdapter.notifyDataSetChanged()
                    } else {
                        viewBinding?.setAnswered(answered)
                        viewBinding?.rvOptions?.visibility = View.VISIBLE
                        viewBinding?.etAnswer?.visibility = View.VISIBLE
                        viewBinding?.tvSubmit?.visibility = View.VISIBLE
                        // A fresh answering run starts here. The questions, position and collected
                        // forms are all reset, so a reload after cancelType 2 starts from the
                        // first question with no leftover answers.
                        qaList.clear()
                        currentIndex = 0
                        answerForms.clear()
                        if (list != null) {
                            qaList.addAll(list!!)
                        }
                        // Renders question 0. If the list is empty, updateQa falls straight
                        // through to submitting an empty form list.
                        updateQa(0)
                    }
                }
            }
        viewModel.loadQaList(qaIdList)
        // The option list and the review pager get their adapters after the load has started. The
        // observer only fills adapter data, and the adapters are fields, so they exist before any
        // result is delivered.
        viewBinding?.rvOptions?.layoutManager = LinearLayoutManager(requireContext())
        viewBinding?.rvOptions?.addItemDecoration(LinearItemDecoration(40))
        viewBinding?.rvOptions?.adapter = adapter
        viewBinding?.resultPager?.adapter = answerAdapter
        // The indicator listens to the pager, so its selection follows swipes, and it shares
        // answerAdapter for its page count.
        viewBinding?.pagerIndicator?.let { viewBinding?.resultPager?.addOnPageChangeListener(it) }
        viewBinding?.pagerIndicator?.adapter = answerAdapter
        viewBinding?.pagerIndicator?.setSelectColor(resColor(requireContext(), R.color.uo_answer_item_text))
        viewBinding?.pagerIndicator?.setDefaultColor(resColor(requireContext(), R.color.uo_answer_item_text))
        viewBinding?.pagerIndicator?.gravity = 0
        viewBinding?.pagerIndicator?.interval = 30
        viewBinding?.resultPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    p0: Int,
                    p1: Float,
                    p2: Int,
                ) {
                }

                // Shows the right or wrong icon for the selected page from the grading stored by
                // answerAdapter. Non-choice pages hide the icon. answeredList is indexed by page
                // position, so it relies on one entry being appended per bound page, in page
                // order.
                override fun onPageSelected(p0: Int) {
                    if (answeredList[p0].type == "choice") {
                        viewBinding?.ivResult?.visibility = View.VISIBLE
                        if (answeredList[p0].isRightAnswer) {
                            viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_right))
                        } else {
                            viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_wrong))
                        }
                    } else {
                        viewBinding?.ivResult?.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(p0: Int) {
                }
            },
        )
        // After a successful batch submit, the quit page opens with the server's counts, and the
        // question total is taken from qaList.
        viewModel
            .submitResult
            .observeResource(this) {
                onSuccess { vo ->
                    quitDialog =
                        createDialog("/uo/qa-quit-page?quitType=1") {
                            it.putString("rightCount", vo?.rightCount)
                            it.putString("wrongCount", vo?.wrongCount)
                            it.putString("integral", vo?.integral)
                            it.putString("count", qaList.size.toString())
                        }
                    quitDialog?.show(childFragmentManager)
                }
            }
    }

    /**
     * Reads the arguments: the ids value is converted with toString whatever type it was stored
     * as, so a Long 5 becomes "5". A missing userId gives 0, which is Bundle.getLong's default.
     */
    override fun initExtras(extra: Bundle) {
        super.initExtras(extra)
        qaIdsArg = extra.get("ids").toString()
        viewModel.recordId = extra.getLong("userId")
    }

    /**
     * Shows the question at index, or submits everything once index reaches qaList.size. Each call
     * re-registers the click handlers, which capture this index, so a handler acts on the question
     * it was set up for.
     */
    private fun updateQa(index: Int) {
        if (index < qaList.size) {
            // Only the literal type "choice" gets option rows; any other type is shown as a
            // free-text question.
            if (qaList[index].type == "choice") {
                viewBinding?.rvOptions?.visibility = View.VISIBLE
                viewBinding?.etAnswer?.visibility = View.GONE
                // isMultiAnswer "0" means single choice: there is no submit button and a tap
                // answers immediately. Any other value, null included, is handled as multiple
                // choice.
                if (qaList[index].isMultiAnswer == "0") {
                    viewBinding?.tvSubmit?.visibility = View.GONE
                    viewBinding?.tvType?.text = "单选"
                } else {
                    viewBinding?.tvSubmit?.visibility = View.VISIBLE
                    viewBinding?.tvType?.text = "多选"
                    viewBinding?.tvSubmit?.onClick {
                        // The button only acts when updateSubmitState has seen a selected option;
                        // otherwise it asks the user to choose one.
                        if (submitEnabled) {
                            val form =
                                UoQaAnswerForm().apply {
                                    qaId = qaList[index].id
                                    // Selected ids are joined with ",", as joinIds does: options
                                    // 3 and 7 give "3,7".
                                    qaOptionIds = getSelectedOptionIds()
                                }
                            answerForms.add(form)
                            // Clearing the flag and restoring the inactive background before the
                            // next question starts, so a multi question never inherits an enabled
                            // submit from the previous one.
                            submitEnabled = false
                            nextQuestion()
                            viewBinding?.tvSubmit?.background =
                                requireContext().getDrawableCompat(R.drawable.uo_answer_submit_bg)
                        } else {
                            toast("请选择选项")
                        }
                    }
                }
                // Single choice records the tapped option and moves on. Multi choice only toggles
                // isSelect on the model, so the selection survives notifyDataSetChanged and can be
                // read later by getSelectedOptionIds.
                adapter.setOnItemClickListener { adapter, _, position ->
                    if (qaList[index].isMultiAnswer == "0") {
                        val form =
                            UoQaAnswerForm().apply {
                                qaId = qaList[index].id
                                // A single answer is stored as one id in string form, e.g. option
                                // id 42 becomes "42"; the review side parses it back with toLong.
                                qaOptionIds = adapter.getItem(position).id.toString()
                            }
                        answerForms.add(form)
                        nextQuestion()
                    } else {
                        qaList[index].optionList[position].isSelect = !qaList[index].optionList[position].isSelect
                        adapter.notifyDataSetChanged()
                        updateSubmitState()
                    }
                }
                viewBinding?.tvTitle?.text = qaList[index].title
                // The shared option adapter is refilled with this question's options, replacing
                // the previous question's rows.
                adapter.getDataList().clear()
                adapter.getDataList().addAll(qaList[index].optionList)
                adapter.refresh()
            } else {
                viewBinding?.rvOptions?.visibility = View.GONE
                viewBinding?.etAnswer?.visibility = View.VISIBLE
                viewBinding?.tvSubmit?.visibility = View.VISIBLE
                viewBinding?.tvTitle?.text = qaList[index].title
                viewBinding?.tvType?.text = "问答"
                // The watcher switches the submit background between active and inactive as the
                // field becomes non-empty or empty. It only changes appearance; the click handler
                // repeats the emptiness check.
                viewBinding?.etAnswer?.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            text: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            if (!text.isNullOrEmpty()) {
                                viewBinding?.tvSubmit?.background =
                                    requireContext().getDrawableCompat(R.drawable.uo_answer_content_submit_bg)
                            } else {
                                viewBinding?.tvSubmit?.background =
                                    requireContext().getDrawableCompat(R.drawable.uo_answer_submit_bg)
                            }
                        }

                        override fun afterTextChanged(p0: Editable?) {
                        }
                    },
                )
                viewBinding?.tvSubmit?.onClick {
                    // The text is trimmed first, so input made only of whitespace is rejected like
                    // empty input.
                    val text = viewBinding?.etAnswer?.text?.trim()
                    if (text.isNullOrEmpty()) {
                        toast("请输入内容")
                    } else {
                        val form =
                            UoQaAnswerForm().apply {
                                qaId = qaList[index].id
                                answer = text.toString()
                            }
                        answerForms.add(form)
                        // The field is cleared before advancing, so the next text question starts
                        // empty; the watcher then restores the inactive background.
                        viewBinding?.etAnswer?.setText(null)
                        nextQuestion()
                    }
                }
            }
        } else {
            // Past the last question, every collected form is sent in one request, in answering
            // order; the submitResult observer reacts to the reply.
            val formList =
                UoQaMultiAnswerForm().apply {
                    list.addAll(answerForms)
                }
            viewModel.submit(formList)
        }
    }

    /**
     * Advances the position and renders it. Once the last question is passed, updateQa submits
     * instead of rendering.
     */
    private fun nextQuestion() {
        currentIndex += 1
        updateQa(currentIndex)
    }

    override fun onResume() {
        super.onResume()
        // Reacts to events from the quit page: cancelType 1 closes the dialog, and cancelType 2
        // reloads the same ids, which restarts answering from the beginning. Other values,
        // including a missing key (read as 0), are ignored.
        onEvent {
            when (it.getInt("cancelType", 0)) {
                1 -> {
                    dismiss()
                }

                2 -> {
                    viewModel.loadQaList(qaIdList)
                }
            }
        }
    }

    /**
     * Filled only by answerAdapter while binding pages, one entry per bind, and read by
     * onPageSelected by page index.
     */
    private var answeredList = mutableListOf<UoQaVO>()

    /**
     * Review pager adapter. Each page shows one answered question with its stored answer, its
     * grading and, for choice questions, a per-option breakdown.
     */
    private val answerAdapter =
        object : SimplePagerAdapter<UoQaVO>() {
            override fun getLayoutId(position: Int): Int {
                return R.layout.uo_dialog_qa_result_answer
            }

            // For choice questions it collects the correct option ids (qaAnswerIds) and the user's
            // stored picks (qaOptionIds), compares them, writes the verdict into isRightAnswer and
            // answeredList, and builds the result line. Text questions just show the stored
            // answer.
            override fun onBindData(
                viewBinding: ViewDataBinding?,
                data: UoQaVO,
                position: Int,
            ) {
                super.onBindData(viewBinding, data, position)
                viewBinding as UoDialogQaResultAnswerBinding
                val qaAnswerIds = mutableListOf<Long>()
                val qaOptionIds = mutableListOf<Long>()
                // Binding any page hides the dialog's type label, since each page shows its own.
                this@UoQaAnswerDialog.viewBinding?.tvType?.visibility = View.GONE
                Log.e("TAG", "onBindData3333: $position")
                if (data?.type == "choice") {
                    viewBinding.answerLayout.visibility = View.GONE
                    viewBinding.rvOptions.visibility = View.VISIBLE
                    viewBinding.tvResult.visibility = View.VISIBLE
                    this@UoQaAnswerDialog.viewBinding?.ivResult?.visibility = View.VISIBLE
                    data?.optionList?.forEach {
                        when (it.isAnswerBol) {
                            true -> {
                                qaAnswerIds.add(it.id)
                            }
                            else -> {}
                        }
                    }
                    // The stored picks are parsed like qaIdsArg: "7" gives [7], and "3,7" gives
                    // [3, 7].
                    if (data?.qaAnswer?.qaOptionIds?.indexOf(",") == -1) {
                        data?.qaAnswer?.qaOptionIds?.toLong()?.let { qaOptionIds.add(it) }
                    } else {
                        data?.qaAnswer?.qaOptionIds?.split(",")?.forEach {
                            qaOptionIds.add(it.toLong())
                        }
                    }
                    viewBinding.tvTitle.text = data?.title
                    if (data?.isMultiAnswer == "0") {
                        viewBinding.tvType.text = "单选"
                        // Grading is a string comparison. The correct ids, joined in option-list
                        // order, must equal the stored string exactly: correct options 3 and 7
                        // give "3,7", which matches a stored "3,7".
                        if (joinIds(qaAnswerIds, ",") == data.qaAnswer?.qaOptionIds) {
                            Log.e("TAG", "onBindData1234: 正确")
                            // Only page 0 sets the dialog's result icon while binding; other pages
                            // get it from onPageSelected when they are swiped to.
                            if (position == 0) {
                                this@UoQaAnswerDialog.viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_right))
                            }
                            data.isRightAnswer = true
                            answeredList.add(data)
                            viewBinding.tvResult.text =
                                data.integral?.toColoredText(resColor(requireContext(), R.color.uo_answer_item_text))?.let {
                                    // A correct answer shows the fixed answer string plus the
                                    // awarded points, with the points coloured. If integral is
                                    // null, the result text is set to null.
                                    resString(R.string.uo_qa_option_answer).append("， ").append("获得 ").append(it).append(" 积分")
                                }
                        } else {
                            Log.e("TAG", "onBindData1234: 错误")
                            if (position == 0) {
                                this@UoQaAnswerDialog.viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_wrong))
                            }
                            data.isRightAnswer = false
                            answeredList.add(data)
                            // For a wrong single answer, the right letter is the position of the
                            // last option flagged correct, and the chosen letter is the position
                            // of the first stored pick. With options [10, 11, 12], correct 11 and
                            // a pick of 12, this gives "答案 B 选择 C".
                            var righAnswerText = ""
                            var wrongAnswerText = ""
                            data.optionList.forEachIndexed { index, uoQaOptionVO ->
                                if (uoQaOptionVO.isAnswerBol!!) {
                                    righAnswerText = getOptionLetter(index)
                                }
                            }
                            data.optionList.forEachIndexed { index, uoQaOptionVO ->
                                if (qaOptionIds[0] == data.optionList[index].id) {
                                    wrongAnswerText = getOptionLetter(index)
                                }
                            }
                            viewBinding.tvResult.text =
                                "答案 ".append(righAnswerText.toColoredText(resColor(requireContext(), R.color.uo_answer_item_text)))
                                    .append(" 选择 ").append(wrongAnswerText.toColoredText(resColor(requireContext(), R.color.uo_qa_option_wrong_text)))
                        }
                    } else {
                        viewBinding.tvType.text = "多选"
                        // Multi answers are graded by the same exact string comparison as single
                        // answers, so the stored ids must appear in option-list order with the
                        // same separator.
                        if (joinIds(qaAnswerIds, ",") == data.qaAnswer?.qaOptionIds) {
                            if (position == 0) {
                                this@UoQaAnswerDialog.viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_right))
                            }
                            viewBinding.tvResult.text =
                                data.integral?.let {
                                    resString(R.string.uo_qa_option_answer).append("， ").append("获得 ").append(it.toColoredText(resColor(requireContext(), R.color.uo_answer_item_text))).append(
                                        " 积分",
                                    )
                                }
                            data.isRightAnswer = true
                            answeredList.add(data)
                        } else {
                            Log.e("TAG", "onBindData1234: 错误")
                            if (position == 0) {
                                this@UoQaAnswerDialog.viewBinding?.ivResult?.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_wrong))
                            }
                            // For a wrong multi answer, letters are concatenated. Correct options
                            // at positions 0 and 2 give "AC", and stored picks are mapped to
                            // letters in the order they were stored: picks matching positions 1
                            // and 2 give "BC".
                            var righAnswerText = ""
                            var wrongAnswerText = ""
                            if (data.optionList.size > 0) {
                                data.optionList.forEachIndexed { index, uoQaOptionVO ->
                                    if (uoQaOptionVO.isAnswerBol!!) {
                                        righAnswerText = righAnswerText.plus(getOptionLetter(index))
                                    }
                                }
                            }
                            Log.e("TAG", "onBindData: $righAnswerText")
                            if (qaOptionIds.size > 0) {
                                qaOptionIds.forEachIndexed { index, _ ->
                                    data.optionList.forEachIndexed { index2, _ ->
                                        if (qaOptionIds[index] == data.optionList[index2].id) {
                                            wrongAnswerText = wrongAnswerText.plus(getOptionLetter(index2))
                                        }
                                    }
                                }
                            }
                            Log.e("TAG", "onBindData: $wrongAnswerText")
                            viewBinding.tvResult.text =
                                "答案 ".append(righAnswerText.toColoredText(resColor(requireContext(), R.color.uo_answer_item_text)))
                                    .append(" 选择 ").append(wrongAnswerText.toColoredText(resColor(requireContext(), R.color.uo_qa_option_wrong_text)))
                            data.isRightAnswer = false
                            answeredList.add(data)
                        }
                    }
                    // Each review page gets its own option adapter, built over this page's data,
                    // so the row styling can compare each option with this question's stored
                    // answer.
                    val optionsAdapter =
                        object : RecycleAdapter<UoQaOptionVO>() {
                            override fun getItemLayoutId(
                                position: Int,
                                data: UoQaOptionVO,
                            ): Int {
                                return R.layout.uo_view_item_answer
                            }

                            override fun onBindData(
                                optionsBinding: ViewDataBinding,
                                optionsData: UoQaOptionVO,
                                position: Int,
                            ) {
                                super.onBindData(optionsBinding, optionsData, position)
                                val binding = optionsBinding as UoViewItemAnswerBinding
                                val ids = mutableListOf<Long>()
                                // Rows 0 to 3 are labelled A to D, and any later row is labelled
                                // E, which matches getOptionLetter.
                                when (position) {
                                    0 -> binding.answerText.text = "A ".plus(optionsData.name)
                                    1 -> binding.answerText.text = "B ".plus(optionsData.name)
                                    2 -> binding.answerText.text = "C ".plus(optionsData.name)
                                    3 -> binding.answerText.text = "D ".plus(optionsData.name)
                                    else -> binding.answerText.text = "E ".plus(optionsData.name)
                                }
                                // In single mode, the option the user picked is marked right or
                                // wrong. Any other correct option is highlighted without an icon,
                                // which shows the correct choice next to a wrong pick.
                                if (data.isMultiAnswer == "0") {
                                    // The stored single answer is parsed as one Long, so it must
                                    // be a bare id without commas.
                                    if (optionsData.id == data.qaAnswer?.qaOptionIds?.toLong()) {
                                        when (optionsData.isAnswerBol) {
                                            true -> {
                                                binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_answer_item_select_bg)
                                                binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_answer_item_text))
                                                binding.qaAnswerImg.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_qa_option_right))
                                            }

                                            else -> {
                                                binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_qa_option_wrong)
                                                binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_qa_option_wrong_text))
                                                binding.qaAnswerImg.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_qa_option_wrong))
                                            }
                                        }
                                    } else {
                                        when (optionsData.isAnswerBol) {
                                            true -> {
                                                binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_answer_item_select_bg)
                                                binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_answer_item_text))
                                            }
                                            else -> {}
                                        }
                                    }
                                } else {
                                    // In multi mode, the stored ids are split and each one is
                                    // checked against this row. A picked row gets the right or
                                    // wrong styling. For every non-matching id, a correct row is
                                    // highlighted again with the same look.
                                    data.qaAnswer?.qaOptionIds?.split(",")?.forEach {
                                        ids.add(it.toLong())
                                    }
                                    ids.forEach {
                                        if (optionsData.id == it) {
                                            when (optionsData.isAnswerBol) {
                                                true -> {
                                                    binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_answer_item_select_bg)
                                                    binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_answer_item_text))
                                                    binding.qaAnswerImg.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_qa_option_right))
                                                }

                                                else -> {
                                                    binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_qa_option_wrong)
                                                    binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_qa_option_wrong_text))
                                                    binding.qaAnswerImg.setImageDrawable(requireContext().getDrawableCompat(R.drawable.uo_ic_qa_option_wrong))
                                                }
                                            }
                                        } else {
                                            when (optionsData.isAnswerBol) {
                                                true -> {
                                                    binding.mboundView0.background = requireContext().getDrawableCompat(R.drawable.uo_answer_item_select_bg)
                                                    binding.answerText.setTextColor(resColor(requireContext(), R.color.uo_answer_item_text))
                                                }
                                                else -> {}
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // Each bind adds another item decoration to this page's list.
                    viewBinding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
                    viewBinding.rvOptions.addItemDecoration(LinearItemDecoration(40))
                    viewBinding.rvOptions.adapter = optionsAdapter
                    optionsAdapter.getDataList().clear()
                    optionsAdapter.getDataList().addAll(data.optionList)
                    optionsAdapter.refresh()
                } else {
                    // Text questions show the user's stored answer and no result line. The entry
                    // still goes into answeredList so that page indices stay aligned for
                    // onPageSelected.
                    viewBinding.answerLayout.visibility = View.VISIBLE
                    viewBinding.rvOptions.visibility = View.GONE
                    viewBinding.tvResult.visibility = View.GONE
                    viewBinding.tvTitle.text = data?.title
                    viewBinding.tvType.text = "问答"
                    viewBinding.setAnswer(data?.qaAnswer?.answer)
                    data?.let { answeredList.add(it) }
                }
            }
        }

    /**
     * Joins ids in the given order, e.g. [3, 7] with "," gives "3,7". An empty list gives "",
     * which can only equal an empty stored answer.
     */
    private fun joinIds(
        ids: List<Long>,
        separator: String,
    ): String {
        if (ids.isEmpty()) return ""
        return ids.joinToString(separator)
    }

    /**
     * Maps an option's position to its display letter: 0 to 3 give A to D, and every later
     * position gives E, so options beyond the fifth share a letter.
     */
    private fun getOptionLetter(position: Int): String {
        return when (position) {
            0 -> "A"
            1 -> "B"
            2 -> "C"
            3 -> "D"
            else -> "E"
        }
    }

    /**
     * Reads the current question's options in list order and keeps the selected ones. It depends
     * on currentIndex still pointing at the question whose submit was clicked.
     */
    private fun getSelectedOptionIds(): String {
        val ids = qaList[currentIndex].optionList.filter { item -> item.isSelect }.map { item: UoQaOptionVO -> item.id }
        return ids.joinToString(",")
    }

    /**
     * Enables submit as soon as any option of the current question is selected, and returns at the
     * first one found. If none is selected, the inactive look is set, once for each option
     * checked. An empty option list leaves both the flag and the background unchanged.
     */
    private fun updateSubmitState() {
        for (option in qaList[currentIndex].optionList) {
            if (option.isSelect) {
                viewBinding?.tvSubmit?.background =
                    requireContext().getDrawableCompat(R.drawable.uo_answer_content_submit_bg)
                submitEnabled = true
                return
            }
            viewBinding?.tvSubmit?.background =
                requireContext().getDrawableCompat(R.drawable.uo_answer_submit_bg)
            submitEnabled = false
        }
    }

    /**
     * Option rows for the question being answered. Taps are handled by the listener set in
     * updateQa, and this adapter only draws the lettered labels.
     */
    private val adapter =
        object : RecycleAdapter<UoQaOptionVO>() {
            override fun getItemLayoutId(
                position: Int,
                data: UoQaOptionVO,
            ): Int {
                return R.layout.uo_view_item_answer
            }

            override fun onBindData(
                binding: ViewDataBinding,
                data: UoQaOptionVO,
                position: Int,
            ) {
                super.onBindData(binding, data, position)
                binding as UoViewItemAnswerBinding
                // Labels follow row position: rows 0 to 3 are A to D, and any later row is E.
                when (position) {
                    0 -> binding.answerText.text = "A ".plus(data.name)
                    1 -> binding.answerText.text = "B ".plus(data.name)
                    2 -> binding.answerText.text = "C ".plus(data.name)
                    3 -> binding.answerText.text = "D ".plus(data.name)
                    else -> binding.answerText.text = "E ".plus(data.name)
                }
            }
        }
}
