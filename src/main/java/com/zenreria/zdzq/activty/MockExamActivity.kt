/*
 * Runs a timed mock exam of 50 questions built from the local Lan table, in the language passed in
 * the launch intent. doOnInit wires the screen, then a coroutine on the IO dispatcher reads and
 * shuffles every row and turns them into listening, reading and grammar questions with four
 * options each; back on the main thread the navigation grid is built and the 60-minute countdown
 * starts. Every view update reads two kinds of shared state: currentQuestionIndex, and the
 * selectedAnswer stored on each question. Audio state lives in currentPlayingUrl and
 * isAudioPlaying. Manual submit and timer expiry both end in finishExam, which scores, saves and
 * shows the result once, and onDestroy records whole study minutes and stops the timer, loading
 * and audio.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMockExamBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.MockExamQuestion
import com.zenreria.zdzq.entity.MockExamResult
import com.zenreria.zdzq.entity.QuestionType
import com.zenreria.zdzq.util.NetworkAudioPlayer
import com.zenreria.zdzq.util.StatisticsHelper
import com.zenreria.zdzq.util.StudyTimeManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * 模考Activity
 * 支持法语/德语模考
 * 60分钟倒计时，50道题目
 */
class MockExamActivity : AdActivity<ActivityMockExamBinding>() {

    /**
     * Keys and fixed sizes shared by show(), doOnInit, the question builder and the countdown.
     */
    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"
        /**
         * The three sections built in convertLanToQuestions add up to exactly 16 + 16 + 18 = 50,
         * so the final take() never drops a generated question.
         */
        private const val TOTAL_QUESTIONS = 50
        /**
         * Declared as Long so that EXAM_DURATION_MINUTES * 60 * 1000 in startCountDown is computed
         * as a Long: 3,600,000 ms.
         */
        private const val EXAM_DURATION_MINUTES = 60L
        
        /**
         * 启动模考Activity
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, MockExamActivity::class.java)
            // The language travels as its int value; doOnInit maps it back with
            // LanguageType.fromValue and uses the French value when the extra is absent.
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }

    // 语言类型
    private var languageType = LanguageType.FRENCH

    // 题目列表
    private var questions = listOf<MockExamQuestion>()

    // 当前题目索引
    private var currentQuestionIndex = 0

    // 开始时间
    private var startTime = 0L

    // 倒计时计时器
    private var countDownTimer: CountDownTimer? = null

    // Loading of the questions, cancelled in onDestroy so it never touches a closed screen
    private var loadJob: Job? = null

    // 是否已经结束考试
    private var isExamFinished = false

    // 音频播放器
    private var audioPlayer: NetworkAudioPlayer? = null

    // 当前播放的音频URL
    private var currentPlayingUrl: String? = null
    
    // 是否正在播放音频
    private var isAudioPlaying = false
    
    // 学习时长统计：记录本次学习会话的开始时间
    private var sessionStartTime: Long = 0L

    /**
     * Order matters here: languageType must be read before initTopBar, which picks the title, and
     * before loading, because question ids, audio links and explanations depend on it. initViews
     * runs while questions is still empty, so its navigation grid starts empty and is rebuilt once
     * loading succeeds.
     */
    override fun doOnInit() {
        // 显示信息流广告
        showFeedAd(binding.fl)
        
        // 记录学习会话开始时间
        sessionStartTime = System.currentTimeMillis()

        // 从Intent获取语言类型
        languageType = LanguageType.fromValue(
            intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        )

        // 初始化TopBar
        initTopBar()

        // 初始化视图
        initViews()

        // 从本地数据库加载题目
        loadQuestionsFromDatabase()
    }

    /**
     * 初始化TopBar
     */
    private fun initTopBar() {
        // 添加返回按钮
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener {
            // 如果考试未提交，提示用户是否确认退出
            if (!isExamFinished) {
                // Back asks for confirmation only while the exam is unsubmitted; once finishExam
                // has set isExamFinished, the same button leaves at once.
                showExitConfirmDialog()
            } else {
                finish()
            }
        }

        // 设置标题
        val title = when (languageType) {
            // The when is used as a value with no else branch, so it must name every LanguageType;
            // getAudioUrl follows the same pattern.
            LanguageType.FRENCH -> "TCF/TEF 模考"
            LanguageType.GERMAN -> "德语水平测试"
        }
        binding.topbar.setTitle(title)

    }

    /**
     * 从本地数据库加载题目
     */
    private fun loadQuestionsFromDatabase() {
        // The overlay stays up until one of the main-thread blocks below hides it, on success or
        // on failure.
        binding.loadingLayout.visibility = View.VISIBLE

        // The query, shuffle and question building run on the IO dispatcher, and only the
        // withContext(Main) blocks touch views.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // 从数据库查询全部 Lan 数据
                val lanData = LitePal.findAll(Lan::class.java).toMutableList()

                // 打乱数据顺序
                lanData.shuffle()

                // 将 Lan 数据转换为题目，不足50题时循环出题
                val allQuestions = convertLanToQuestions(lanData)

                // questions is assigned only here, on the main thread, so the rest of the screen
                // sees either the initial empty list or the full generated set.
                withContext(Dispatchers.Main) {
                    questions = allQuestions
                    binding.loadingLayout.visibility = View.GONE

                    // With no Lan rows, convertLanToQuestions returns an empty list, and the
                    // screen closes with a toast instead of starting a timer over nothing.
                    if (questions.isEmpty()) {
                        Toast.makeText(this@MockExamActivity, "暂无题目数据", Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        // The navigation grid is rebuilt now that questions exist, then the clock
                        // starts and the first question is shown.
                        initQuestionNavigation()
                        startExam()
                    }
                }
            } catch (e: Exception) {
                // Any exception from the query or the conversion is logged, and the screen closes
                // after showing the exception message.
                Log.e("MockExamActivity", "Error loading questions", e)
                withContext(Dispatchers.Main) {
                    binding.loadingLayout.visibility = View.GONE
                    Toast.makeText(this@MockExamActivity, "加载题目失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * 将 Lan 数据转换为模考题目列表
     * 按 16:16:18 比例分配：听力16题 + 阅读16题 + 语法18题 = 50题
     * 数据不足时循环使用
     */
    private fun convertLanToQuestions(lanData: List<Lan>): List<MockExamQuestion> {
        // All three sections walk the shuffled data with one shared dataIndex that wraps to 0, so
        // rows repeat only when there are fewer than 50. With 20 rows, listening uses rows 0–15,
        // reading uses 16–19 then 0–11, and grammar uses 12–19 then 0–9.
        val questions = mutableListOf<MockExamQuestion>()
        val dataSize = lanData.size
        // Without this return, lanData[0] in the first loop would throw on an empty list.
        if (dataSize == 0) return emptyList()

        // 题型分配：听力16 + 阅读16 + 语法18
        val listeningCount = 16
        val readingCount = 16
        val grammarCount = 18

        // 循环索引，数据用完后重新从头开始
        var dataIndex = 0

        // 生成听力题目（16题）
        for (i in 0 until listeningCount) {
            // 循环取数据
            if (dataIndex >= dataSize) dataIndex = 0
            // dataIndex is advanced before generateOptions is called, so the distractor search
            // starts at the row after the one being asked.
            val lan = lanData[dataIndex]
            dataIndex++

            val audioUrl = getAudioUrl(lan.en)
            val optionsResult = generateOptions(lan, lanData, dataIndex, dataSize)

            // The prompt text is fixed; the word itself is only heard through audioUrl, which is
            // built from lan.en. Ids combine the language value, the section and a 1-based
            // position, such as mock_<value>_listening_3.
            val question = MockExamQuestion(
                id = "mock_${languageType.value}_listening_${i + 1}",
                questionType = QuestionType.LISTENING,
                question = "请听音频，选择正确的翻译。",
                options = optionsResult.first,
                correctAnswer = optionsResult.second,
                explanation = "正确答案：${lan.zn}\n翻译：${if (lan.value.isNotEmpty()) lan.value else lan.zn}",
                audioUrl = audioUrl,
                languageType = languageType
            )
            questions.add(question)
        }

        // 生成阅读题目（16题）
        for (i in 0 until readingCount) {
            if (dataIndex >= dataSize) dataIndex = 0
            val lan = lanData[dataIndex]
            dataIndex++

            val contextText = if (lan.info.isNotEmpty()) lan.info else lan.en
            // Reading questions show lan.info when it is non-empty and fall back to lan.en,
            // placing it under a fixed instruction in the question text.
            val optionsResult = generateOptions(lan, lanData, dataIndex, dataSize)

            val question = MockExamQuestion(
                id = "mock_${languageType.value}_reading_${i + 1}",
                questionType = QuestionType.READING,
                question = "阅读以下文本，选择正确的翻译：\n\n$contextText",
                options = optionsResult.first,
                correctAnswer = optionsResult.second,
                explanation = "正确答案：${lan.zn}\n原文：${lan.en}\n翻译：${if (lan.value.isNotEmpty()) lan.value else lan.zn}",
                languageType = languageType
            )
            questions.add(question)
        }

        // 生成语法题目（18题）
        for (i in 0 until grammarCount) {
            if (dataIndex >= dataSize) dataIndex = 0
            val lan = lanData[dataIndex]
            dataIndex++

            val optionsResult = generateOptions(lan, lanData, dataIndex, dataSize)

            // Grammar questions quote lan.en directly in the prompt and carry no audioUrl, so
            // showQuestion hides the player for them.
            val question = MockExamQuestion(
                id = "mock_${languageType.value}_grammar_${i + 1}",
                questionType = QuestionType.GRAMMAR,
                question = "选择 \"${lan.en}\" 的正确翻译。",
                options = optionsResult.first,
                correctAnswer = optionsResult.second,
                explanation = "正确答案：${lan.zn}\n翻译：${if (lan.value.isNotEmpty()) lan.value else lan.zn}",
                languageType = languageType
            )
            questions.add(question)
        }

        // 打乱所有题目的顺序
        questions.shuffle()

        // The shuffle mixes the sections, so exam positions do not follow the 16/16/18 order;
        // calculateResult still separates them by questionType.
        return questions.take(TOTAL_QUESTIONS)
    }

    /**
     * 生成4个选项，其中一个为正确答案
     */
    private fun generateOptions(
        correctLan: Lan,
        allData: List<Lan>,
        startIndex: Int,
        dataSize: Int
    ): Pair<List<String>, Int> {
        // Returns the shuffled option texts and the index of the correct text in that list, which
        // the caller stores as correctAnswer.
        val options = mutableListOf<String>()
        // Option text is value when it is non-empty, otherwise zn; distractors use the same rule,
        // so the duplicate checks compare like with like.
        val correctOption = if (correctLan.value.isNotEmpty()) correctLan.value else correctLan.zn
        options.add(correctOption)

        // 从起始位置依次选取3个错误选项
        var added = 0
        var tempIndex = startIndex
        // Each attempt inspects one row, so two passes over the data bound the scan when there are
        // too few distinct texts, for example when every row has the same translation.
        val maxAttempts = dataSize * 2 // 防止无限循环
        var attempts = 0
        while (added < 3 && options.size < 4 && attempts < maxAttempts) {
            if (tempIndex >= dataSize) tempIndex = 0
            val wrongLan = allData[tempIndex]
            val wrongOption = if (wrongLan.value.isNotEmpty()) wrongLan.value else wrongLan.zn
            // A row is skipped when its text equals the answer or a distractor already taken, so
            // the texts drawn from the data never repeat within one question.
            if (wrongOption != correctOption && !options.contains(wrongOption)) {
                options.add(wrongOption)
                added++
            }
            tempIndex++
            attempts++
        }

        // 如果选项不足4个，用占位文本补齐
        while (options.size < 4) {
            // Each placeholder is numbered by the slot it fills. With a single-row table, both
            // attempts see the answer's own row, so slots 2, 3 and 4 are filled with numbered
            // placeholders.
            options.add("选项 ${options.size + 1}")
        }

        // 打乱选项
        options.shuffle()

        // 找到正确答案的索引
        var correctIndex = options.indexOf(correctOption)
        if (correctIndex == -1) {
            // 如果correctOption被打乱后找不到了，使用第一个
            correctIndex = 0
            options[0] = correctOption
        }

        // The returned index is compared against selectedAnswer when showing results and when
        // scoring.
        return Pair(options, correctIndex)
    }

    /**
     * 根据语言类型生成音频URL
     */
    private fun getAudioUrl(en: String): String {
        val baseUrl = when (languageType) {
            LanguageType.FRENCH -> "https://www.lingohut.com/flash/lht/mp3/290140/"
            LanguageType.GERMAN -> "https://www.lingohut.com/flash/lht/mp3/290130/"
        }
        // lan.en is placed in the path as it stands, followed by .mp3, after a base that depends
        // only on the language.
        return "$baseUrl$en.mp3"
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // 初始化音频播放器
        audioPlayer = NetworkAudioPlayer.getInstance(this)

        // 设置上一题按钮点击事件
        binding.prevButton.setOnClickListener {
            // These checks keep the index in range before stepping; showQuestion repeats the range
            // check itself.
            if (currentQuestionIndex > 0) {
                currentQuestionIndex--
                showQuestion(currentQuestionIndex)
            }
        }

        // 设置下一题按钮点击事件
        binding.nextButton.setOnClickListener {
            if (currentQuestionIndex < questions.size - 1) {
                currentQuestionIndex++
                showQuestion(currentQuestionIndex)
            }
        }

        // 设置提交按钮点击事件
        binding.submitButton.setOnClickListener {
            // This button is visible only on the last question (see updateButtonStates); the
            // dialog decides whether finishExam runs.
            showSubmitConfirmDialog()
        }
        
        // 初始化题目导航网格
        initQuestionNavigation()
    }
    
    /**
     * 初始化题目导航网格
     */
    private fun initQuestionNavigation() {
        // Clearing first keeps the second call, after loading, from adding buttons on top of the
        // first. The child at position i is the button for question i, which updateAllNavButtons
        // relies on.
        binding.questionNavLayout.removeAllViews()
        
        questions.forEachIndexed { index, _ ->
            val navButton = createNavButton(index)
            binding.questionNavLayout.addView(navButton)
        }
    }
    
    /**
     * 创建题目导航按钮
     */
    private fun createNavButton(index: Int): Button {
        val button = Button(this).apply {
            text = (index + 1).toString()
            textSize = 12f
            minWidth = 0
            minimumWidth = 0
            // setPadding and marginEnd below take raw pixels, not dp.
            setPadding(16, 8, 16, 8)
            
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.marginEnd = 8
            layoutParams = params
            
            // Styled once when created; later changes come only from updateAllNavButtons.
            updateNavButtonState(this, index)
            
            // Jumps straight to a question; showQuestion also sets currentQuestionIndex.
            setOnClickListener {
                currentQuestionIndex = index
                showQuestion(index)
            }
        }
        
        return button
    }
    
    /**
     * 更新导航按钮状态
     */
    private fun updateNavButtonState(button: Button, index: Int) {
        val question = questions[index]
        
        // The first matching branch wins: the current question keeps the current style even when
        // it is answered, and "answered" means only that selectedAnswer is non-null, whether right
        // or wrong.
        when {
            index == currentQuestionIndex -> {
                // 当前题目
                button.setBackgroundResource(R.drawable.bg_question_nav_current)
                button.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            }
            question.selectedAnswer != null -> {
                // 已答题
                button.setBackgroundResource(R.drawable.bg_question_nav_answered)
                button.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
            else -> {
                // 未答题
                button.setBackgroundResource(R.drawable.bg_question_nav_normal)
                button.setTextColor(ContextCompat.getColor(this, android.R.color.black))
            }
        }
    }

    /**
     * 开始考试
     */
    private fun startExam() {
        // startTime covers only the exam for the result. sessionStartTime, set in doOnInit, covers
        // the whole visit, including loading.
        startTime = System.currentTimeMillis()

        // 隐藏加载视图
        binding.loadingLayout.visibility = View.GONE

        // 启动倒计时
        startCountDown()

        // 显示第一题
        showQuestion(0)
    }

    /**
     * 启动倒计时
     */
    private fun startCountDown() {
        // Ticks every 1000 ms over 3,600,000 ms. onFinish runs unless the timer is cancelled
        // first, which finishExam and onDestroy do.
        countDownTimer = object : CountDownTimer(EXAM_DURATION_MINUTES * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For 299,500 ms left: minutes is 4 and seconds 59, so the text reads 04:59 and
                // turns red because it is below 300,000. Nothing sets the colour back, so it stays
                // red.
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished % 60000) / 1000
                val timeString = String.format("%02d:%02d", minutes, seconds)

                binding.timeCountdownText.text = "剩余时间: $timeString"

                // 剩余5分钟时变红色
                if (millisUntilFinished < 5 * 60 * 1000) {
                    binding.timeCountdownText.setTextColor(
                        ContextCompat.getColor(this@MockExamActivity, android.R.color.holo_red_dark)
                    )
                }
            }

            // Expiry goes through the same finishExam as a manual submit, so the isExamFinished
            // guard also covers this path.
            override fun onFinish() {
                binding.timeCountdownText.text = "时间到！"
                binding.timeCountdownText.setTextColor(
                    ContextCompat.getColor(this@MockExamActivity, android.R.color.holo_red_dark)
                )
                // 倒计时结束，自动提交
                finishExam()
            }
        }
        countDownTimer?.start()
    }

    /**
     * 显示指定题目
     */
    private fun showQuestion(index: Int) {
        // Out-of-range indexes are ignored, and this also covers an empty question list.
        if (index < 0 || index >= questions.size) return

        currentQuestionIndex = index
        val question = questions[index]

        // 更新题号
        binding.questionNumberText.text = "题目 ${index + 1}"

        // 更新题目内容
        binding.questionContentText.text = question.question

        // 更新题型标签
        val questionTypeLabel = when (question.questionType) {
            QuestionType.LISTENING -> "听力理解"
            QuestionType.READING -> "阅读理解"
            QuestionType.GRAMMAR -> "语法结构"
        }
        binding.questionTypeLabel.text = questionTypeLabel

        // 更新音频播放控件
        val audioUrl = question.audioUrl
        // The audio control appears only for listening questions that have a link. Its click
        // listener is replaced on every display, so it always plays the link of the question
        // shown.
        if (question.questionType == QuestionType.LISTENING && !audioUrl.isNullOrEmpty()) {
            binding.audioPlayLayout.visibility = View.VISIBLE
            updateAudioPlayButtonState(audioUrl)
            
            // 设置音频播放点击事件
            binding.audioPlayLayout.setOnClickListener {
                toggleAudioPlayback(audioUrl)
            }
        } else {
            binding.audioPlayLayout.visibility = View.GONE
            // 切换到非听力题时停止播放
            if (isAudioPlaying) {
                // Playback stops only when moving to a non-listening question. Between two
                // listening questions the earlier clip keeps playing until the new control is
                // pressed, and playAudio then stops it.
                audioPlayer?.stop()
                isAudioPlaying = false
                currentPlayingUrl = null
            }
        }

        // 更新选项
        updateOptions(question)

        // 更新进度
        updateProgress()

        // 更新按钮状态
        updateButtonStates()
        
        // 更新导航按钮状态
        updateAllNavButtons()

        // 滚动到顶部
        binding.questionScrollView.post {
            // Posted so the scroll happens after the new question content has been laid out.
            binding.questionScrollView.scrollTo(0, 0)
        }
    }

    /**
     * 更新选项显示
     */
    private fun updateOptions(question: MockExamQuestion) {
        // The option group is rebuilt on every display, and its look comes only from
        // question.selectedAnswer; no view state carries over between visits.
        binding.optionsLayout.removeAllViews()

        val optionsGroup = RadioGroup(this).apply {
            orientation = RadioGroup.VERTICAL
        }

        // Decided once per build: an answered question is drawn as a result and locked, and an
        // unanswered one gets click listeners.
        val hasAnswered = question.selectedAnswer != null

        question.options.forEachIndexed { index, option ->
            val radioButton = RadioButton(this).apply {
                id = View.generateViewId()
                text = option
                textSize = 15f
                setPadding(16, 16, 16, 16)
                gravity = android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, 0, 12)
                layoutParams = params

                // Correct option green, wrong pick red, all others normal. With correctAnswer 2
                // and selectedAnswer 0, option 2 is green, option 0 is red and checked, and
                // options 1 and 3 are normal.
                if (hasAnswered) {
                    // 已答题模式：显示答题结果
                    when {
                        // 标绿正确答案
                        index == question.correctAnswer -> {
                            setBackgroundResource(R.drawable.bg_option_correct)
                        }
                        // 用户选择了错误答案，标红
                        question.selectedAnswer == index && index != question.correctAnswer -> {
                            setBackgroundResource(R.drawable.bg_option_wrong)
                        }
                        // 其他选项保持原样
                        else -> {
                            setBackgroundResource(R.drawable.bg_option_normal)
                        }
                    }
                    
                    // 如果是用户选择的答案，设置为选中状态
                    if (question.selectedAnswer == index) {
                        isChecked = true
                    }
                } else {
                    // 未答题模式：正常显示
                    if (question.selectedAnswer == index) {
                        isChecked = true
                        setBackgroundResource(R.drawable.bg_option_selected)
                    } else {
                        setBackgroundResource(R.drawable.bg_option_normal)
                    }
                }

                // 禁用已答题后的选项
                if (hasAnswered) {
                    isEnabled = false
                } else {
                    // A tap stores the answer and its correctness and recolours at once. The
                    // buttons stay enabled in this build, so another tap before leaving replaces
                    // the answer; once the question is shown again, hasAnswered locks it.
                    setOnClickListener {
                        question.selectedAnswer = index
                        question.isCorrect = (index == question.correctAnswer)
                        
                        // 更新所有选项的背景
                        for (i in 0 until optionsGroup.childCount) {
                            val childView = optionsGroup.getChildAt(i)
                            // indexOfChild of child i gives back i, which matches the option index
                            // because the buttons were added in option order.
                            val childIndex = optionsGroup.indexOfChild(childView)
                            
                            when {
                                // 标绿正确答案
                                childIndex == question.correctAnswer -> {
                                    childView.setBackgroundResource(R.drawable.bg_option_correct)
                                }
                                // 用户选择了错误答案，标红
                                question.selectedAnswer == childIndex && childIndex != question.correctAnswer -> {
                                    childView.setBackgroundResource(R.drawable.bg_option_wrong)
                                }
                                // 其他选项
                                else -> {
                                    childView.setBackgroundResource(R.drawable.bg_option_normal)
                                }
                            }
                        }
                        
                        // 更新进度和导航
                        updateProgress()
                        updateAllNavButtons()
                    }
                }
            }
            optionsGroup.addView(radioButton)
        }

        binding.optionsLayout.addView(optionsGroup)
    }

    /**
     * 更新进度显示
     */
    private fun updateProgress() {
        // Integer percentage rounded down: 7 answered out of 50 gives 700 / 50 = 14, and 1
        // answered gives 2.
        val answeredCount = questions.count { it.selectedAnswer != null }
        val progress = (answeredCount * 100) / questions.size

        binding.progressBar.progress = progress
        // This line shows the current position, while answeredCountText shows how many questions
        // are answered.
        binding.progressText.text = "第 ${currentQuestionIndex + 1} 题 / 共 ${questions.size} 题"
        binding.answeredCountText.text = "已答: $answeredCount/${questions.size}"
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonStates() {
        // 上一题按钮
        binding.prevButton.isEnabled = currentQuestionIndex > 0
        binding.prevButton.alpha = if (currentQuestionIndex > 0) 1.0f else 0.5f

        // 下一题按钮
        val isLastQuestion = currentQuestionIndex == questions.size - 1
        // On the last question, Next is disabled, dimmed and relabelled, and Submit is shown; no
        // other code shows Submit.
        binding.nextButton.text = if (isLastQuestion) "最后一题" else "下一题"
        binding.nextButton.isEnabled = !isLastQuestion
        binding.nextButton.alpha = if (isLastQuestion) 0.5f else 1.0f

        // 提交按钮只在最后一题显示
        binding.submitButton.visibility = if (isLastQuestion) View.VISIBLE else View.GONE
    }
    
    /**
     * 更新所有导航按钮状态
     */
    private fun updateAllNavButtons() {
        for (i in 0 until binding.questionNavLayout.childCount) {
            // The cast holds because initQuestionNavigation only adds Buttons, and child position
            // i is used as the question index.
            val button = binding.questionNavLayout.getChildAt(i) as Button
            updateNavButtonState(button, i)
        }
    }
    
    /**
     * 切换音频播放状态
     */
    private fun toggleAudioPlayback(audioUrl: String) {
        // A press stops playback only when this link is playing; when idle, when another link
        // plays, or after this clip has finished, it starts playback.
        if (currentPlayingUrl == audioUrl && isAudioPlaying) {
            // 停止当前播放
            audioPlayer?.stop()
            isAudioPlaying = false
            currentPlayingUrl = null
            updateAudioPlayButtonState(audioUrl)
        } else {
            // 开始播放新音频
            playAudio(audioUrl)
        }
    }
    
    /**
     * 播放音频
     */
    private fun playAudio(audioUrl: String) {
        // 如果正在播放其他音频，先停止
        if (currentPlayingUrl != null && currentPlayingUrl != audioUrl) {
            // Only a different clip is stopped; the same link is handed to playAudio again without
            // a stop.
            audioPlayer?.stop()
        }
        
        // State is set before playback starts so the control shows pause at once, without waiting
        // for the player.
        currentPlayingUrl = audioUrl
        isAudioPlaying = true
        updateAudioPlayButtonState(audioUrl)
        
        // Both callbacks clear isAudioPlaying, but they clear the link and refresh the control
        // only when this link is still the current one.
        audioPlayer?.playAudio(
            url = audioUrl,
            onComplete = {
                // 播放完成
                isAudioPlaying = false
                if (currentPlayingUrl == audioUrl) {
                    currentPlayingUrl = null
                    updateAudioPlayButtonState(audioUrl)
                }
            },
            onError = { error ->
                Log.e("MockExamActivity", "Audio playback error: $error")
                isAudioPlaying = false
                if (currentPlayingUrl == audioUrl) {
                    currentPlayingUrl = null
                    updateAudioPlayButtonState(audioUrl)
                }
            }
        )
    }
    
    /**
     * 更新音频播放按钮状态
     */
    private fun updateAudioPlayButtonState(audioUrl: String) {
        // Pause icon, "playing" text and red tint appear only when this link is current and the
        // flag is set; otherwise the play icon is shown in the primary colour.
        val isCurrentAudio = currentPlayingUrl == audioUrl && isAudioPlaying
        
        // 根据播放状态选择图标
        val iconResId = if (isCurrentAudio) {
            android.R.drawable.ic_media_pause
        } else {
            android.R.drawable.ic_media_play
        }
        
        val playText = if (isCurrentAudio) {
            "正在播放..."
        } else {
            "点击播放音频"
        }
        
        binding.audioPlayIcon.setImageResource(iconResId)
        binding.audioPlayText.text = playText
        
        // 设置图标颜色
        val tintColor = if (isCurrentAudio) {
            ContextCompat.getColor(this, android.R.color.holo_red_dark)
        } else {
            ContextCompat.getColor(this, R.color.colorPrimary)
        }
        binding.audioPlayIcon.setColorFilter(tintColor)
    }

    /**
     * 显示退出确认对话框
     */
    private fun showExitConfirmDialog() {
        // Leaving from here scores and saves nothing for the unsubmitted exam, though onDestroy
        // still records study time.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认退出")
            .setMessage("退出后将无法继续本次考试，确定要退出吗？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("退出") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    /**
     * 显示提交确认对话框
     */
    private fun showSubmitConfirmDialog() {
        // With 43 of 50 answered, unansweredCount is 7 and the message shows 7.
        val answeredCount = questions.count { it.selectedAnswer != null }
        val unansweredCount = questions.size - answeredCount

        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认提交")
            .setMessage("还有 $unansweredCount 题未作答，确定要提交吗？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("提交") { dialog, _ ->
                dialog.dismiss()
                finishExam()
            }
            .show()
    }

    /**
     * 结束考试并保存结果
     */
    private fun finishExam() {
        // An exam is scored and saved once; submitting again after the result changes nothing.
        if (isExamFinished) return
        // The flag is set before any other work, so a later timer expiry or a second submit
        // returns at the guard above.
        isExamFinished = true

        // 停止倒计时
        countDownTimer?.cancel()

        val endTime = System.currentTimeMillis()
        // Measured from startExam; a run ended by the timer comes to about 3,600,000 ms.
        val timeSpent = endTime - startTime

        // 计算结果
        val result = calculateResult(timeSpent)
        
        // 保存错题
        saveWrongQuestions(result)
        
        // 更新统计数据
        updateStatistics(result)

        // 显示结果对话框
        showResultDialog(result)
    }
    
    /**
     * 保存错题到本地数据库
     */
    private fun saveWrongQuestions(result: MockExamResult) {
        // Only answered, wrong questions are saved; unanswered ones are not treated as wrong here,
        // just as calculateResult counts them separately.
        result.questions.forEach { question ->
            // 保存答错的题目
            if (question.selectedAnswer != null && question.selectedAnswer != question.correctAnswer) {
                StatisticsHelper.saveWrongQuestion(question, languageType)
            }
        }
    }
    
    /**
     * 更新统计数据
     */
    private fun updateStatistics(result: MockExamResult) {
        // completedCount is the number answered: with 50 total and 7 unanswered it is 43, which
        // also equals correctCount plus wrongCount.
        StatisticsHelper.updateStatistics(
            languageType = languageType,
            statType = "MOCK_EXAM",
            totalCount = result.totalQuestions,
            completedCount = result.totalQuestions - result.unansweredCount,
            correctCount = result.correctCount,
            wrongCount = result.wrongCount
        )
    }

    /**
     * 计算考试结果
     */
    private fun calculateResult(timeSpent: Long): MockExamResult {
        var correctCount = 0
        var wrongCount = 0
        var unansweredCount = 0

        var listeningTotal = 0
        var listeningCorrect = 0

        var readingTotal = 0
        var readingCorrect = 0

        var grammarTotal = 0
        var grammarCorrect = 0

        // Each question lands in exactly one of correct, wrong or unanswered, so the three counts
        // sum to questions.size. The section totals count every question, answered or not, so
        // unanswered questions lower the section scores.
        questions.forEach { question ->
            // 检查是否作答和是否正确
            if (question.selectedAnswer == null) {
                unansweredCount++
            } else if (question.selectedAnswer == question.correctAnswer) {
                correctCount++
                when (question.questionType) {
                    QuestionType.LISTENING -> listeningCorrect++
                    QuestionType.READING -> readingCorrect++
                    QuestionType.GRAMMAR -> grammarCorrect++
                }
            } else {
                // 答错了
                wrongCount++
            }

            // 分类统计
            when (question.questionType) {
                QuestionType.LISTENING -> listeningTotal++
                QuestionType.READING -> readingTotal++
                QuestionType.GRAMMAR -> grammarTotal++
            }
        }

        // 计算百分制分数
        val score = (correctCount * 100) / questions.size
        // All scores are integer percentages rounded down. 37 correct of 50 gives 74; 12 of 16
        // listening gives 75; 13 of 18 grammar gives 1300 / 18 = 72. A section with no questions
        // scores 0 instead of dividing by zero.
        val listeningScore = if (listeningTotal > 0) (listeningCorrect * 100) / listeningTotal else 0
        val readingScore = if (readingTotal > 0) (readingCorrect * 100) / readingTotal else 0
        val grammarScore = if (grammarTotal > 0) (grammarCorrect * 100) / grammarTotal else 0

        return MockExamResult(
            totalQuestions = questions.size,
            correctCount = correctCount,
            wrongCount = wrongCount,
            unansweredCount = unansweredCount,
            score = score,
            listeningScore = listeningScore,
            readingScore = readingScore,
            grammarScore = grammarScore,
            timeSpent = timeSpent,
            questions = questions
        )
    }

    /**
     * 显示结果对话框
     */
    private fun showResultDialog(result: MockExamResult) {
        // Whole minutes and seconds: 754,000 ms prints 12:34, and a full 3,600,000 ms run 60:00.
        val timeString = String.format("%02d:%02d", result.timeSpent / 60000, result.timeSpent % 60000 / 1000)

        // trimIndent removes the shared leading indentation, so every line of the message starts
        // at the left edge.
        val message = """
            总分: ${result.score} 分
            
            正确: ${result.correctCount} 题
            错误: ${result.wrongCount} 题
            未答: ${result.unansweredCount} 题
            
            听力: ${result.listeningScore} 分
            阅读: ${result.readingScore} 分
            语法: ${result.grammarScore} 分
            
            用时: $timeString
        """.trimIndent()

        // The first action only closes the dialog and leaves the screen open; since isExamFinished
        // is already true, the back button then leaves without asking. The second action closes
        // the screen.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("考试结果")
            .setMessage(message)
            .addAction("查看详情") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("返回") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // 记录学习时长
        if (sessionStartTime > 0) {
            // Only whole minutes are recorded: a 90 s visit records 1 minute, and a 59 s visit
            // records nothing.
            val sessionDuration = System.currentTimeMillis() - sessionStartTime
            val durationMinutes = sessionDuration / 1000 / 60
            if (durationMinutes > 0) {
                StudyTimeManager.recordStudyTime(this, durationMinutes.toInt())
            }
        }
        
        // 取消倒计时
        countDownTimer?.cancel()
        // Together with the timer cancel above, this keeps later ticks, a timeout and a late load
        // result from acting on a destroyed screen.
        loadJob?.cancel()
        // 停止音频播放
        audioPlayer?.stop()
        // 释放音频资源
        audioPlayer?.release()
        // 重置播放状态
        isAudioPlaying = false
        // Playback state is reset together with the player, after the player is stopped and
        // released.
        currentPlayingUrl = null
    }
}
