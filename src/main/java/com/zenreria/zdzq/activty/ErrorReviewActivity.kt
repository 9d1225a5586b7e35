/*
 * Shows the wrong answers saved for one language as a list of cards that can be filtered by
 * question type, sorted by time or type, and marked as mastered. doOnInit reads the language from
 * the intent, wires the buttons and starts loadWrongQuestions, which fetches on the IO dispatcher
 * into allWrongQuestions and then refreshes the counters and the list. Filter and sort clicks only
 * change currentFilter or sortOrder and rerun filterAndDisplayQuestions, which filters and sorts
 * off the main thread and rebuilds every card view on it. All coroutines run in one scope that
 * onDestroy cancels after recording the elapsed study minutes.
 */
package com.zenreria.zdzq.activty

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityErrorReviewBinding
import com.zenreria.zdzq.databinding.ItemWrongQuestionBinding
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.QuestionType
import com.zenreria.zdzq.entity.WrongQuestionModel
import com.zenreria.zdzq.util.StatisticsHelper
import com.zenreria.zdzq.util.StudyTimeManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 错题复盘Activity
 * 用于显示和管理用户的错题
 */
class ErrorReviewActivity : AdActivity<ActivityErrorReviewBinding>() {

    /**
     * Exactly one value is active at a time; the two sort buttons each toggle between their own
     * pair, so the pair in use decides which button is highlighted.
     */
    enum class SortOrder {
        TIME_DESC,   // 时间降序（最新在前）
        TIME_ASC,    // 时间升序（最早在前）
        TYPE_ASC,    // 类型升序
        TYPE_DESC    // 类型降序
    }

    /**
     * Defaults to FRENCH, and doOnInit uses FRENCH again when the intent carries no language
     * extra.
     */
    private var languageType: LanguageType = LanguageType.FRENCH
    /**
     * null means no filter, so every wrong question is shown and the "all" button is highlighted.
     */
    private var currentFilter: QuestionType? = null
    private var sortOrder: SortOrder = SortOrder.TIME_DESC
    /**
     * Full list from the last successful load; filtering and sorting always start from this list,
     * so changing the filter never loses questions hidden by the previous one.
     */
    private var allWrongQuestions: List<WrongQuestionModel> = emptyList()
    /**
     * The list as last filtered and sorted, assigned only on the main thread after a pass
     * completes.
     */
    private var displayedQuestions: List<WrongQuestionModel> = emptyList()
    /**
     * Stays 0 until doOnInit runs, and onDestroy skips time recording while it is 0.
     */
    private var sessionStartTime: Long = 0L // 学习会话开始时间

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, so a failed filter pass
     * does not stop a load or a mastered update.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Handle of the latest filter pass, kept so the next pass can cancel it.
     */
    private var filterJob: Job? = null
    /**
     * One Gson instance is reused to parse the option arrays of every card.
     */
    private val gson = Gson()

    override fun doOnInit() {
        showFeedAd(binding.fl)
        // 记录学习会话开始时间
        sessionStartTime = System.currentTimeMillis()
        // The language travels as its int value, written by show in the companion object.
        val languageValue = intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        languageType = LanguageType.fromValue(languageValue)
        // The order matters: the buttons must be wired before loading, because the load ends by
        // rendering the list with the current filter and sort order.
        initTopBar()
        initFilterButtons()
        initSortButtons()
        loadWrongQuestions()
    }

    private fun initTopBar() {
        // The back button only finishes this activity.
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener { finish() }

        // 设置标题
        when (languageType) {
            LanguageType.FRENCH -> {
                binding.topbar.setTitle("错题复盘")
            }

            LanguageType.GERMAN -> {
                binding.topbar.setTitle("错题复盘")
            }
        }
    }

    private fun initFilterButtons() {
        // Every filter button goes through setFilter, which updates the highlight and reruns the
        // filter pass.
        binding.filterAll.setOnClickListener {
            setFilter(null)
        }

        binding.filterGrammar.setOnClickListener {
            setFilter(QuestionType.GRAMMAR)
        }

        binding.filterReading.setOnClickListener {
            setFilter(QuestionType.READING)
        }

        binding.filterListening.setOnClickListener {
            setFilter(QuestionType.LISTENING)
        }
    }

    private fun initSortButtons() {
        // 时间排序按钮
        binding.sortTimeButton.setOnClickListener {
            // 切换时间排序：降序 -> 升序 -> 降序
            sortOrder = when (sortOrder) {
                // When a type order is active, the first press on the time button switches to
                // TIME_DESC, so the newest questions come first.
                SortOrder.TIME_DESC -> SortOrder.TIME_ASC
                SortOrder.TIME_ASC -> SortOrder.TIME_DESC
                else -> SortOrder.TIME_DESC
            }
            updateSortButtons()
            filterAndDisplayQuestions()
        }

        // 类型排序按钮
        binding.sortTypeButton.setOnClickListener {
            // 切换类型排序：升序 -> 降序 -> 升序
            sortOrder = when (sortOrder) {
                // When a time order is active, the first press on the type button switches to
                // TYPE_ASC.
                SortOrder.TYPE_ASC -> SortOrder.TYPE_DESC
                SortOrder.TYPE_DESC -> SortOrder.TYPE_ASC
                else -> SortOrder.TYPE_ASC
            }
            updateSortButtons()
            filterAndDisplayQuestions()
        }
    }

    private fun updateSortButtons() {
        // Exactly one of the two buttons gets the primary colour and an arrow, and the other is
        // reset to gray with its plain label.
        val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
        val grayColor = ContextCompat.getColor(this, android.R.color.darker_gray)

        // 更新时间排序按钮
        when (sortOrder) {
            SortOrder.TIME_DESC, SortOrder.TIME_ASC -> {
                binding.sortTimeButton.setTextColor(primaryColor)
                // For example, TIME_ASC shows "时间 ↑" in the primary colour while the type button
                // reads "类型" in gray.
                binding.sortTimeButton.text =
                    if (sortOrder == SortOrder.TIME_DESC) "时间 ↓" else "时间 ↑"
            }

            else -> {
                binding.sortTimeButton.setTextColor(grayColor)
                binding.sortTimeButton.text = "时间"
            }
        }

        // 更新类型排序按钮
        when (sortOrder) {
            SortOrder.TYPE_ASC, SortOrder.TYPE_DESC -> {
                binding.sortTypeButton.setTextColor(primaryColor)
                binding.sortTypeButton.text =
                    if (sortOrder == SortOrder.TYPE_ASC) "类型 ↑" else "类型 ↓"
            }

            else -> {
                binding.sortTypeButton.setTextColor(grayColor)
                binding.sortTypeButton.text = "类型"
            }
        }
    }

    private fun setFilter(questionType: QuestionType?) {
        // Records the filter before the pass reads it; the pass reads currentFilter when it runs,
        // not when it is launched.
        currentFilter = questionType
        updateFilterButtons()
        filterAndDisplayQuestions()
    }

    private fun updateFilterButtons() {
        // 重置所有按钮样式
        val whiteColor = ContextCompat.getColor(this, android.R.color.white)
        val grayColor = ContextCompat.getColor(this, android.R.color.darker_gray)

        // Resets all four buttons to the unselected look first, so only one stays highlighted
        // whatever was selected before.
        binding.filterAll.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_unselected)
        binding.filterAll.setTextColor(grayColor)
        binding.filterGrammar.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_unselected)
        binding.filterGrammar.setTextColor(grayColor)
        binding.filterReading.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_unselected)
        binding.filterReading.setTextColor(grayColor)
        binding.filterListening.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_unselected)
        binding.filterListening.setTextColor(grayColor)

        // 设置选中状态
        val selectedButton = when (currentFilter) {
            // Any other value, including null, highlights the "all" button.
            QuestionType.GRAMMAR -> binding.filterGrammar
            QuestionType.READING -> binding.filterReading
            QuestionType.LISTENING -> binding.filterListening
            else -> binding.filterAll
        }

        selectedButton.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_selected)
        selectedButton.setTextColor(whiteColor)
    }

    /**
     * 加载错题列表
     */
    private fun loadWrongQuestions() {
        scope.launch {
            try {
                // The fetch runs on the IO dispatcher, and the results are stored back on the main
                // thread before any view is touched.
                val questions = withContext(Dispatchers.IO) {
                    StatisticsHelper.getWrongQuestions(languageType)
                }
                allWrongQuestions = questions

                // 更新统计数字
                updateStatistics()

                // 显示过滤后的列表
                filterAndDisplayQuestions()
            } catch (e: Exception) {
                // On failure the old list and counters stay as they were; the error is only
                // printed.
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新统计数字（带动画效果）
     */
    private fun updateStatistics() {
        // The counts come as a Triple read in the order grammar, reading, listening. This call
        // runs on the main thread, after the list has loaded.
        val counts = StatisticsHelper.getWrongQuestionCounts(languageType)

        // 数字变化动画
        animateCount(binding.grammarErrorCount, counts.first)
        animateCount(binding.readingErrorCount, counts.second)
        animateCount(binding.listeningErrorCount, counts.third)
    }

    /**
     * 数字动画效果
     */
    private fun animateCount(textView: TextView, targetValue: Int) {
        // The starting value is parsed from the current text, so text that is not a number starts
        // from 0. For example, "3" with a target of 7 counts up 3 to 7 over 500 ms.
        val currentValue = textView.text.toString().toIntOrNull() ?: 0
        if (currentValue != targetValue) {
            // ofInt with only two ints animates a value and no property; the update listener
            // writes each step into the TextView.
            val animator = ObjectAnimator.ofInt(currentValue, targetValue).apply {
                duration = 500
                interpolator = DecelerateInterpolator()
                addUpdateListener { animation ->
                    textView.text = animation.animatedValue.toString()
                }
            }
            animator.start()
        } else {
            // When the value has not changed, the text is written directly with no animation.
            textView.text = targetValue.toString()
        }
    }

    /**
     * 根据当前过滤器和排序顺序过滤并显示题目
     */
    private fun filterAndDisplayQuestions() {
        // A new pass cancels one still running, so a stale list is never shown; every change of
        // the list, filter or sort order starts a new pass.
        filterJob?.cancel()
        filterJob = scope.launch {
            try {
                val filteredQuestions = withContext(Dispatchers.Default) {
                    // 先过滤
                    val filtered = if (currentFilter == null) {
                        allWrongQuestions
                    } else {
                        // The model stores the type as a string, so it is matched against the enum
                        // constant's name, for example "READING" against QuestionType.READING.
                        allWrongQuestions.filter { it.questionType == currentFilter!!.name }
                    }

                    // 再排序
                    when (sortOrder) {
                        // The sorts are stable, so questions with equal keys keep their order from
                        // allWrongQuestions.
                        SortOrder.TIME_DESC -> filtered.sortedByDescending { it.createTime }
                        SortOrder.TIME_ASC -> filtered.sortedBy { it.createTime }
                        // Type order compares the raw strings, so ascending order is GRAMMAR,
                        // LISTENING, READING, not the order of the filter buttons.
                        SortOrder.TYPE_ASC -> filtered.sortedBy { it.questionType }
                        SortOrder.TYPE_DESC -> filtered.sortedByDescending { it.questionType }
                    }
                }

                // Views are touched only here, on the main thread, after the background work has
                // finished.
                withContext(Dispatchers.Main) {
                    displayedQuestions = filteredQuestions
                    updateQuestionList(filteredQuestions)

                    // The empty state replaces the scroll view, so the user sees either the list
                    // or the empty message, never both.
                    if (filteredQuestions.isEmpty()) {
                        showEmptyState()
                    } else {
                        hideEmptyState()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新错题列表
     */
    private fun updateQuestionList(questions: List<WrongQuestionModel>) {
        // The whole container is cleared and rebuilt on every pass, so the work grows with the
        // number of displayed questions.
        binding.wrongQuestionsContainer.removeAllViews()

        // index is the position in the filtered and sorted list, so card numbers start again at 1
        // after each filter or sort change.
        questions.forEachIndexed { index, question ->
            val questionView = createQuestionItemView(question, index)
            binding.wrongQuestionsContainer.addView(questionView)
        }
    }

    /**
     * 创建错题项视图
     */
    private fun createQuestionItemView(wrongQuestion: WrongQuestionModel, position: Int): View {
        // Inflated without a parent; the caller adds the root view to the container.
        val itemBinding = ItemWrongQuestionBinding.inflate(LayoutInflater.from(this))

        // 设置题型标签
        val questionTypeText = when (wrongQuestion.questionType) {
            "GRAMMAR" -> "语法"
            "READING" -> "阅读"
            "LISTENING" -> "听力"
            else -> "未知"
        }
        itemBinding.questionTypeLabel.text = questionTypeText

        // 设置标签背景颜色
        try {
            // Unknown type strings get the default colour. If a colour lookup throws, the catch
            // falls back to the bg_question_type drawable.
            val colorRes = when (wrongQuestion.questionType) {
                "GRAMMAR" -> R.color.grammar_color
                "READING" -> R.color.reading_color
                "LISTENING" -> R.color.listening_color
                else -> R.color.default_type_color
            }
            val color = ContextCompat.getColor(this, colorRes)
            itemBinding.questionTypeLabel.setBackgroundColor(color)
        } catch (e: Exception) {
            // 使用默认背景
            itemBinding.questionTypeLabel.background = ContextCompat.getDrawable(this, R.drawable.bg_question_type)
        }

        // 设置题号
        itemBinding.questionNumber.text = "错题 #${position + 1}"

        // 设置题目内容
        if (wrongQuestion.question.isNotEmpty()) {
            // Empty question text hides the view entirely, so it takes no space.
            itemBinding.questionText.text = wrongQuestion.question
            itemBinding.questionText.visibility = View.VISIBLE
        } else {
            itemBinding.questionText.visibility = View.GONE
        }

        // 设置选项
        setupOptions(itemBinding, wrongQuestion)

        // 设置解析
        if (wrongQuestion.explanation.isNotEmpty()) {
            // The explanation block is shown only when there is explanation text.
            itemBinding.explanationText.text = wrongQuestion.explanation
            itemBinding.explanationLayout.visibility = View.VISIBLE
        } else {
            itemBinding.explanationLayout.visibility = View.GONE
        }

        // 设置掌握按钮
        setupMasterButton(itemBinding, wrongQuestion)

        // 设置复习次数
        if (wrongQuestion.reviewCount > 0) {
            // A review count of zero or less hides the line.
            itemBinding.reviewCountText.text = "已复习 ${wrongQuestion.reviewCount} 次"
            itemBinding.reviewCountText.visibility = View.VISIBLE
        } else {
            itemBinding.reviewCountText.visibility = View.GONE
        }

        return itemBinding.root
    }

    /**
     * 设置选项显示
     */
    private fun setupOptions(itemBinding: ItemWrongQuestionBinding, wrongQuestion: WrongQuestionModel) {
        // Clears any earlier options first, so nothing is duplicated if a card's views are set up
        // again.
        itemBinding.optionsLayout.removeAllViews()

        // 检查是否有选项数据
        if (wrongQuestion.options.isEmpty()) {
            addEmptyOptionView(itemBinding.optionsLayout, "暂无选项数据")
            return
        }

        try {
            // options holds a JSON array of strings. For example, ["le","la","les"] produces three
            // options labelled A, B and C.
            val options = gson.fromJson(wrongQuestion.options, Array<String>::class.java)
            val optionsList = options.toList()

            // A valid but empty array gets its own message, separate from the parse-failure
            // message.
            if (optionsList.isEmpty()) {
                addEmptyOptionView(itemBinding.optionsLayout, "选项数据为空")
                return
            }

            optionsList.forEachIndexed { index, option ->
                val optionView = createOptionView(index, option, wrongQuestion)
                itemBinding.optionsLayout.addView(optionView)
            }
        } catch (e: Exception) {
            // Any exception here, including malformed JSON, leaves the options area with a single
            // failure message instead of a partly built list.
            e.printStackTrace()
            addEmptyOptionView(itemBinding.optionsLayout, "选项解析失败")
        }
    }

    /**
     * 创建选项视图
     */
    private fun createOptionView(index: Int, option: String, wrongQuestion: WrongQuestionModel): TextView {
        val textView = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // setMargins and setPadding take raw pixels, not dp, so the spacing differs
                // between screen densities.
                setMargins(0, 8, 0, 8)
            }
            // Adding the index to 'A' gives the letter, so index 2 is labelled "C. ".
            text = "${'A' + index}. $option"
            textSize = 14f
            setPadding(16, 14, 16, 14)
        }

        // 设置选项样式
        when {
            // 正确答案
            index == wrongQuestion.correctAnswer -> {
                // The correct answer is checked first, so an option that matches both
                // correctAnswer and selectedAnswer is shown as correct.
                textView.background = ContextCompat.getDrawable(this, R.drawable.bg_option_correct)
                textView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                textView.text = "${textView.text} ✓"
            }
            // 用户选择的错误答案
            index == wrongQuestion.selectedAnswer && wrongQuestion.selectedAnswer >= 0 -> {
                // A negative selectedAnswer never marks any option as wrong.
                textView.background = ContextCompat.getDrawable(this, R.drawable.bg_option_wrong)
                textView.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                textView.text = "${textView.text} ✗"
            }
            // 默认样式
            else -> {
                // Options that are neither correct nor selected keep the neutral look in black
                // text.
                textView.background = ContextCompat.getDrawable(this, R.drawable.bg_option_default)
                textView.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
        }

        return textView
    }

    /**
     * 添加空选项提示视图
     */
    private fun addEmptyOptionView(container: LinearLayout, message: String) {
        val textView = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 8, 0, 8)
            }
            text = message
            textSize = 14f
            setPadding(16, 14, 16, 14)
            // Uses the activity as the context, because this inside apply refers to the TextView.
            setTextColor(ContextCompat.getColor(this@ErrorReviewActivity, android.R.color.darker_gray))
            gravity = Gravity.CENTER
        }
        container.addView(textView)
    }

    /**
     * 设置掌握按钮
     */
    private fun setupMasterButton(itemBinding: ItemWrongQuestionBinding, wrongQuestion: WrongQuestionModel) {
        // Mastered cards get a disabled gray button, and unmastered cards an active, highlighted
        // one.
        if (wrongQuestion.isMastered) {
            itemBinding.masterButton.text = "已掌握"
            itemBinding.masterButton.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_unselected)
            itemBinding.masterButton.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))
            itemBinding.masterButton.isEnabled = false
        } else {
            itemBinding.masterButton.text = "标记为已掌握"
            itemBinding.masterButton.background = ContextCompat.getDrawable(this, R.drawable.bg_filter_selected)
            itemBinding.masterButton.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            itemBinding.masterButton.isEnabled = true
        }

        itemBinding.masterButton.setOnClickListener {
            // Checks the flag again before opening the dialog. The flag comes from the model shown
            // on this card and is refreshed only when the list reloads.
            if (!wrongQuestion.isMastered) {
                markAsMastered(wrongQuestion)
            }
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        binding.emptyLayout.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE

        // The message depends on whether a filter is active, so an empty category reads
        // differently from having no wrong questions at all.
        val emptyMessage = if (currentFilter != null) {
            "该类型暂无错题"
        } else {
            "暂无错题，继续保持！"
        }
        binding.emptyText.text = emptyMessage
    }

    /**
     * 隐藏空状态
     */
    private fun hideEmptyState() {
        binding.emptyLayout.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * 标记为已掌握
     */
    private fun markAsMastered(wrongQuestion: WrongQuestionModel) {
        // Nothing is changed unless the user confirms. Cancel only closes the dialog.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认操作")
            .setMessage("确定要将此题标记为已掌握吗？标记后将不再显示在错题列表中。")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()

                // 在后台线程标记为已掌握
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // The question is identified by its id together with the current
                            // language.
                            StatisticsHelper.markAsMastered(wrongQuestion.questionId, languageType)
                        }
                        // 重新加载列表
                        loadWrongQuestions()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            .show()
    }

    override fun onResume() {
        // Reloads on every resume, so changes made on other screens appear when the user comes
        // back.
        super.onResume()
        // 每次返回页面时重新加载数据
        loadWrongQuestions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 计算并记录学习时间（转换为分钟）
        if (sessionStartTime > 0L) {
            val sessionDuration = System.currentTimeMillis() - sessionStartTime
            // Integer division rounds down, so 119 seconds count as 1 minute and a visit under 60
            // seconds records nothing.
            val minutes = sessionDuration / 1000 / 60

            if (minutes > 0) {
                StudyTimeManager.recordStudyTime(this, minutes.toInt())
            }
        }
        // Cancelling the scope stops pending loads and filter passes, so they cannot touch views
        // after the activity is destroyed.
        scope.cancel()
    }

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"

        /**
         * Entry point for other screens: it passes the language as its int value under
         * EXTRA_LANGUAGE_TYPE and starts this activity.
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, ErrorReviewActivity::class.java)
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }
}
