/*
 * Provides a German or French vocabulary lookup screen. It searches the local LitePal table of Lan
 * rows, shows one match in a word card, and lets the user favorite, pronounce, annotate or share
 * that word. The language read from the arguments picks one of two view-binding layouts. The
 * French binding is written into the base class's binding field by reflection, and every view is
 * fetched by field name from whichever binding is current, so a view missing from a layout just
 * comes back null and is skipped. doOnInit runs the ad, the pronunciation helper, the views, the
 * data and the listeners in that order, and a language switch swaps the root view inside its
 * parent and reruns the same sequence. currentWordModel and isFavorite are the shared state that
 * the action buttons check before doing anything.
 */
package com.zenreria.zdzq.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.zenreria.zdzq.activty.CommonVocabularyActivity
import com.zenreria.zdzq.activty.ExampleLibraryActivity
import com.zenreria.zdzq.activty.NoteActivity
import com.zenreria.zdzq.activty.VerbConjugationActivity
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.databinding.FragmentTab2UiBinding
import com.zenreria.zdzq.databinding.FragmentTab2UiFrBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.FavoriteHelper
import com.zenreria.zdzq.util.HomeDataProvider
import com.zenreria.zdzq.util.ShareHelper
import com.zenreria.zdzq.util.StudyPlanManager
import com.zenreria.zdzq.util.WordProgressManager
import com.zenreria.zdzq.util.WordPronunciationHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import org.litepal.LitePal

/**
 * The generic binding type is the German layout; the French layout is held in frenchBinding and
 * pushed into the same base field through setBindingField.
 */
class Tab2Fragment : AdFragment<FragmentTab2UiBinding>() {
    
    /**
     * Word currently shown in the card; null means no word is shown, and every action button then
     * only shows a toast.
     */
    private var currentWordModel: Lan? = null
    /**
     * Cached favorite flag for currentWordModel, set in displayWord and flipped only when
     * FavoriteHelper reports success.
     */
    private var isFavorite = false
    /**
     * Root of whichever layout is inflated; refreshUI uses it to find the parent container and the
     * slot to replace.
     */
    private var currentRootView: View? = null
    var pos: Int = -1
    
    // 语言类型（默认德语）
    private var languageType: LanguageType = LanguageType.GERMAN
    
    // 法语binding缓存
    private var frenchBinding: FragmentTab2UiFrBinding? = null
    
    // 发音助手
    private var pronunciationHelper: WordPronunciationHelper? = null
    
    /**
     * Each factory stores the language's int value under ARG_LANGUAGE_TYPE, and onCreate converts
     * it back to a LanguageType.
     */
    companion object {
        private const val ARG_LANGUAGE_TYPE = "language_type"
        
        @JvmStatic
        fun newGermanInstance(): Tab2Fragment {
            val fragment = Tab2Fragment()
            val args = Bundle()
            args.putInt(ARG_LANGUAGE_TYPE, LanguageType.GERMAN.value)
            fragment.arguments = args
            return fragment
        }
        
        @JvmStatic
        fun newFrenchInstance(): Tab2Fragment {
            val fragment = Tab2Fragment()
            val args = Bundle()
            args.putInt(ARG_LANGUAGE_TYPE, LanguageType.FRENCH.value)
            fragment.arguments = args
            return fragment
        }
        
        /**
         * Kept as the plain entry point and always yields the German variant.
         */
        @JvmStatic
        fun newInstance(): Tab2Fragment {
            return newGermanInstance()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to GERMAN, and with no arguments at all the field keeps its
            // GERMAN initializer.
            val languageValue = it.getInt(ARG_LANGUAGE_TYPE, LanguageType.GERMAN.value)
            languageType = LanguageType.fromValue(languageValue)
        }
    }
    
    /**
     * Returns null, so no view is created, when neither a context nor an activity is available or
     * when inflation throws.
     */
    override fun onCreateView(): View? {
        // 从父类获取Activity和Context
        mActivity = activity
        mContext = context
        
        // 如果mContext仍然为null，尝试使用getContext()
        val context = mContext ?: this.context ?: return null
        
        // 只检查mActivity或activity是否为null
        if (mActivity == null && activity == null) {
            return null
        }
        
        // requireActivity throws when the fragment is not attached, so the inflater then comes
        // from the context instead.
        val inflater = try {
            requireActivity().layoutInflater
        } catch (e: Exception) {
            LayoutInflater.from(context)
        }
        
        // 根据语言类型选择布局
        return when (languageType) {
            LanguageType.FRENCH -> {
                // 使用法语UI
                try {
                    // Inflated with no parent and not attached; the host adds the returned root
                    // itself.
                    frenchBinding = FragmentTab2UiFrBinding.inflate(inflater, null, false)
                    currentRootView = frenchBinding?.root
                    
                    // 将frenchBinding设置到父类的binding字段中
                    frenchBinding?.let { setBindingField(it) }
                    
                    currentRootView
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            LanguageType.GERMAN -> {
                // 使用默认UI（原UI）
                try {
                    // An existing German binding is reused rather than inflated again.
                    if (binding == null) {
                        // 使用传入的inflater inflate binding
                        binding = FragmentTab2UiBinding.inflate(inflater, null, false)
                    }
                    currentRootView = binding?.root
                    currentRootView
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
    }
    
    /**
     * 通过反射设置父类的binding字段
     */
    private fun setBindingField(newBinding: Any) {
        try {
            // Walks up from the direct superclass and writes into the first class that declares a
            // field named binding; if no class declares one, the loop ends at null without any
            // change.
            var clazz: Class<*>? = this::class.java.superclass
            while (clazz != null) {
                try {
                    val field = clazz.getDeclaredField("binding")
                    field.isAccessible = true
                    field.set(this, newBinding)
                    break
                } catch (e: NoSuchFieldException) {
                    clazz = clazz.superclass
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    // 获取当前使用的binding（父类的binding字段已经被设置）
    private fun getCurrentBinding(): Any {
        // Chooses the French binding only when French is active and it has been inflated.
        // Otherwise binding!! throws when it is null, and getBindingField catches that and returns
        // null.
        return when {
            languageType == LanguageType.FRENCH && frenchBinding != null -> frenchBinding!!
            else -> binding!!
        }
    }
    
    // 通过反射获取View字段
    @Suppress("UNCHECKED_CAST")
    private fun <T> getBindingField(fieldName: String): T? {
        // ViewBinding classes expose one field per view id, named in camelCase, so a field name
        // here selects a view. A missing field or a missing binding is printed and yields null.
        return try {
            val currentBinding = getCurrentBinding()
            val field = currentBinding::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field.get(currentBinding) as? T
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    
    /**
     * initViews shows the empty state before initData, so loadFirstRecord can replace it with the
     * first stored word. Listeners are attached last, when all views are in place.
     */
    override fun doOnInit() {
        // 广告容器
        val flLayout = getBindingField<ViewGroup>("fl")
        if (flLayout != null) {
            showFeedAd(flLayout)
        }
        
        // 初始化发音助手
        initPronunciationHelper()
        
        // 初始化界面
        initViews()
        
        // 加载数据
        initData()
        
        // 设置点击事件
        setupClickListeners()
    }
    
    private fun initPronunciationHelper() {
        // The helper comes from getInstance and is then set to this fragment's language; if no
        // context exists yet, it stays null and is created later when needed.
        val context = mContext ?: this.context ?: return
        pronunciationHelper = WordPronunciationHelper.getInstance(context)
        pronunciationHelper?.setLanguage(languageType)
    }
    
    private fun initViews() {
        // 初始化语言切换
        val switchLanguageText = getBindingField<TextView>("switchLanguageText")
        
        if (switchLanguageText != null) {
            switchLanguageText.text = HomeDataProvider.getSwitchLanguageText(languageType)
        }
        
        // 初始化搜索框提示文字
        val searchEdit = getBindingField<EditText>("searchEditText")
        if (searchEdit != null) {
            // The hint text matches the search language of the layout on screen.
            val hint = when (languageType) {
                LanguageType.FRENCH -> "输入法语单词或中文..."
                LanguageType.GERMAN -> "输入德语单词或中文..."
            }
            searchEdit.hint = hint
        }
        
        // 初始化学习计划和进度
        updateStudyPlanAndProgress()
        
        // 先显示空状态
        showEmptyState()
    }
    
    private fun initData() {
        // 加载第一条数据
        loadFirstRecord()
    }
    
    private fun loadFirstRecord() {
        try {
            // findFirst returns the table's first row, or null when it is empty. Because
            // displayWord runs here, opening the screen also records that first word as learned
            // today.
            val wordModel = LitePal.findFirst(Lan::class.java)
            if (wordModel != null) {
                displayWord(wordModel)
            } else {
                showEmptyState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showEmptyState()
        }
    }
    
    private fun setupClickListeners() {
        // 语言切换点击
        val switchLanguageLayout = getBindingField<ViewGroup>("switchLanguageLayout")
        switchLanguageLayout?.setOnClickListener {
            switchLanguage()
        }
        
        // 搜索框文本变化监听
        val searchEdit = getBindingField<EditText>("searchEditText")
        // Every edit runs a search, so typing searches letter by letter. Clearing the box, or
        // entering only spaces, hides the card and drops the current word.
        searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim()
                if (query.isNullOrEmpty()) {
                    hideWordCard()
                } else {
                    performSearch(query)
                }
            }
        })
        
        // 搜索按钮点击
        val searchIcon = getBindingField<ImageView>("searchIcon")
        searchIcon?.setOnClickListener {
            // Reads the same EditText that received the watcher, so the icon repeats the current
            // query and gives a toast when the box is empty.
            val query = searchEdit?.text?.toString()?.trim()
            if (query.isNullOrEmpty()) {
                showToast("请输入搜索内容")
            } else {
                performSearch(query)
            }
        }
        
        // 操作按钮点击
        setupActionButtons()
        
        // 功能入口按钮点击
        setupFeatureButtons()
        
        // 学习计划点击
        val studyPlanIcon = getBindingField<ImageView>("studyPlanIcon")
        studyPlanIcon?.setOnClickListener {
            showStudyPlanDialog()
        }
    }
    
    private fun setupFeatureButtons() {
        // 常用词库按钮
        val commonVocabButton = getBindingField<CardView>("commonVocabButton")
        // Each feature screen opens only while the fragment has a context and receives the active
        // language.
        commonVocabButton?.setOnClickListener {
            context?.let { ctx ->
                CommonVocabularyActivity.show(ctx, languageType)
            }
        }
        
        // 动词变位按钮
        val verbConjButton = getBindingField<CardView>("verbConjButton")
        verbConjButton?.setOnClickListener {
            context?.let { ctx ->
                VerbConjugationActivity.show(ctx, languageType)
            }
        }
        
        // 例句库按钮
        val exampleButton = getBindingField<CardView>("exampleButton")
        exampleButton?.setOnClickListener {
            context?.let { ctx ->
                ExampleLibraryActivity.show(ctx, languageType)
            }
        }
    }
    
    private fun setupActionButtons() {
        // 收藏按钮
        val favoriteButton = getBindingField<ViewGroup>("favoriteButton")
        // All four action buttons follow the same rule: without a current word they only show a
        // toast.
        favoriteButton?.setOnClickListener {
            if (currentWordModel != null) {
                toggleFavorite()
            } else {
                showToast("请先搜索单词")
            }
        }
        
        // 发音按钮
        val pronounceButton = getBindingField<ViewGroup>("pronounceButton")
        pronounceButton?.setOnClickListener {
            if (currentWordModel != null) {
                pronounceWord()
            } else {
                showToast("请先搜索单词")
            }
        }
        
        // 笔记按钮
        val noteButton = getBindingField<ViewGroup>("noteButton")
        noteButton?.setOnClickListener {
            if (currentWordModel != null) {
                addNote()
            } else {
                showToast("请先搜索单词")
            }
        }
        
        // 分享按钮
        val shareButton = getBindingField<ViewGroup>("shareButton")
        shareButton?.setOnClickListener {
            if (currentWordModel != null) {
                shareWord()
            } else {
                showToast("请先搜索单词")
            }
        }
    }
    
    /**
     * With only two languages, each switch flips to the other one; the helper is retargeted before
     * the layout is rebuilt.
     */
    private fun switchLanguage() {
        // 切换语言类型
        languageType = when (languageType) {
            LanguageType.FRENCH -> LanguageType.GERMAN
            LanguageType.GERMAN -> LanguageType.FRENCH
        }
        
        // 更新发音助手语言
        pronunciationHelper?.setLanguage(languageType)
        
        // 重新加载界面（需要重新inflate布局）
        refreshUI()
    }
    
    /**
     * 刷新UI，根据语言类型切换布局
     */
    private fun refreshUI() {
        // 确保有当前根视图
        val oldRootView = currentRootView ?: view
        // With no root view or no parent there is nothing to swap, so only the data is reloaded in
        // the current layout.
        if (oldRootView == null) {
            initData()
            return
        }
        
        val parent = oldRootView.parent as? ViewGroup
        if (parent == null) {
            initData()
            return
        }
        
        // 保存当前状态（如搜索框内容等）
        val savedState = saveCurrentState()
        
        // 清除旧binding
        if (languageType == LanguageType.FRENCH) {
            // 切换到法语，清除德语binding
            binding = null
        } else {
            // 切换到德语，清除法语binding
            frenchBinding = null
        }
        
        // 获取父容器中的索引位置
        val indexInParent = parent.indexOfChild(oldRootView)
        
        // 移除旧视图
        parent.removeView(oldRootView)
        
        // 使用新的inflater重新inflate布局
        val context = mContext ?: this.context ?: return
        val inflater = try {
            requireActivity().layoutInflater
        } catch (e: Exception) {
            LayoutInflater.from(context)
        }
        
        // 重新inflate新布局
        val newRootView = when (languageType) {
            LanguageType.FRENCH -> {
                try {
                    // Passing the parent gives the root its layout params without attaching it;
                    // the later addView attaches it.
                    frenchBinding = FragmentTab2UiFrBinding.inflate(inflater, parent, false)
                    // 更新父类的binding字段
                    setBindingField(frenchBinding!!)
                    frenchBinding!!.root
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            LanguageType.GERMAN -> {
                try {
                    // 重新inflate德语binding
                    binding = FragmentTab2UiBinding.inflate(inflater, parent, false)
                    binding?.root ?: return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        }
        
        // 更新当前根视图引用
        currentRootView = newRootView
        
        // 将新视图添加到父容器
        parent.addView(newRootView, indexInParent)
        
        // 重新初始化视图和数据
        initViews()
        restoreState(savedState)
        initData()
        
        // 重新设置点击事件（因为视图是新的）
        setupClickListeners()
        
        // 更新学习计划和进度
        updateStudyPlanAndProgress()
    }
    
    /**
     * 保存当前状态
     */
    private fun saveCurrentState(): Bundle {
        val bundle = Bundle()
        val searchEdit = getBindingField<EditText>("searchEditText")
        // The text is stored under search_text, and restoreState reads it back from the same key.
        searchEdit?.text?.toString()?.let { bundle.putString("search_text", it) }
        return bundle
    }
    
    /**
     * 恢复状态
     */
    private fun restoreState(bundle: Bundle) {
        val searchText = bundle.getString("search_text")
        val searchEdit = getBindingField<EditText>("searchEditText")
        searchEdit?.setText(searchText)
    }
    
    /**
     * The query is bound twice as a %query% LIKE pattern against value and zn, with at most 10
     * rows returned.
     */
    private fun performSearch(query: String) {
        if (query.isEmpty()) {
            hideWordCard()
            return
        }
        
        try {
            // 从 LitePal 搜索，限制返回前10条数据
            // 使用 where 查询，匹配 value (原文) 或 zn (译文) 字段
            val wordList = LitePal.where("value LIKE ? OR zn LIKE ?", "%$query%", "%$query%")
                .limit(10)
                .find(Lan::class.java)
            
            // An empty list or a thrown query both hide the card, so a stale word never stays
            // displayed after a failed search.
            if (wordList != null && wordList.isNotEmpty()) {
                Log.d("Tab2Fragment", "找到 ${wordList.size} 条结果")
                // 取第一条原文或译文包含查询词（忽略大小写）的结果，否则取第一条
                val wordModel = wordList.firstOrNull { 
                    it.value.contains(query, ignoreCase = true) || it.zn.contains(query, ignoreCase = true)
                } ?: wordList[0]
                displayWord(wordModel)
            } else {
                Log.w("Tab2Fragment", "未找到匹配结果，查询词: $query")
                hideWordCard()
                showToast("未找到相关单词")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("搜索出错: ${e.message}")
            hideWordCard()
        }
    }
    
    /**
     * Sets the shared state first, with the favorite flag looked up by the row id, so the action
     * buttons act on this word. Both language branches fill the same fields and differ only in the
     * tag text.
     */
    private fun displayWord(wordModel: Lan) {
        currentWordModel = wordModel
        isFavorite = FavoriteHelper.isVocabularyFavorite(wordModel.id)
        
        val wordCard = getBindingField<FrameLayout>("wordCard")
        val emptyStateCard = getBindingField<CardView>("emptyStateCard")
        
        // 显示单词卡片，隐藏空状态
        wordCard?.visibility = View.VISIBLE
        emptyStateCard?.visibility = View.GONE
        
        // 更新单词内容
        val wordText = getBindingField<TextView>("wordText")
        val definitionText = getBindingField<TextView>("definitionText")
        val wordTypeTag = getBindingField<TextView>("wordTypeTag")
        val phoneticText = getBindingField<TextView>("phoneticText")
        val exampleText = getBindingField<TextView>("exampleText")
        
        when (languageType) {
            LanguageType.FRENCH -> {
                // 法语：显示法语单词和中文翻译
                wordText?.text = wordModel.value
                definitionText?.text = wordModel.zn
                wordTypeTag?.text = "法语"
                phoneticText?.text = ""
                exampleText?.text = wordModel.info
            }
            LanguageType.GERMAN -> {
                // 德语：显示德语单词和中文翻译
                wordText?.text = wordModel.value
                definitionText?.text = wordModel.zn
                wordTypeTag?.text = "德语"
                phoneticText?.text = ""
                exampleText?.text = wordModel.info
            }
        }
        
        // 更新收藏按钮状态
        updateFavoriteButton()
        
        // 记录已学习的单词（去重）
        val context = mContext ?: this.context
        // A word value is recorded only once per day; a repeat lookup of the same word leaves the
        // progress untouched, and only a first recording refreshes the progress label.
        if (context != null && wordModel.value.isNotBlank()) {
            if (!WordProgressManager.isWordLearnedToday(context, wordModel.value)) {
                WordProgressManager.recordWordLearned(context, wordModel.value)
                updateProgress()
            }
        }
    }
    
    /**
     * Besides switching the visibility, this clears currentWordModel, so the action buttons fall
     * back to their toast.
     */
    private fun hideWordCard() {
        val wordCard = getBindingField<FrameLayout>("wordCard")
        val emptyStateCard = getBindingField<CardView>("emptyStateCard")
        
        wordCard?.visibility = View.GONE
        emptyStateCard?.visibility = View.VISIBLE
        currentWordModel = null
    }
    
    private fun showEmptyState() {
        val wordCard = getBindingField<FrameLayout>("wordCard")
        val emptyStateCard = getBindingField<CardView>("emptyStateCard")
        
        wordCard?.visibility = View.GONE
        emptyStateCard?.visibility = View.VISIBLE
        currentWordModel = null
    }
    
    private fun toggleFavorite() {
        val wordModel = currentWordModel ?: return
        // The stored language string is lowercase english, french or german, saved together with
        // the favorite row.
        val languageValue = when (languageType) {
            LanguageType.FRENCH -> "french"
            LanguageType.GERMAN -> "german"
        }
        
        // The flag and the label change only when FavoriteHelper returns true; on false nothing
        // changes and no message is shown.
        if (isFavorite) {
            // 取消收藏
            if (FavoriteHelper.removeVocabularyFavorite(wordModel.id)) {
                isFavorite = false
                updateFavoriteButton()
                showToast("已取消收藏")
            }
        } else {
            // 收藏
            if (FavoriteHelper.addVocabularyFavorite(wordModel, languageValue)) {
                isFavorite = true
                updateFavoriteButton()
                showToast("已收藏")
            }
        }
    }
    
    private fun updateFavoriteButton() {
        val favoriteButton = getBindingField<ViewGroup>("favoriteButton")
        // The label is taken as the button's second child, so this depends on the child order in
        // both layouts; any other child type leaves the text unchanged.
        val favoriteLabel = favoriteButton?.getChildAt(1) as? TextView
        
        if (isFavorite) {
            // 已收藏
            favoriteLabel?.text = "已收藏"
        } else {
            // 未收藏
            favoriteLabel?.text = "收藏"
        }
    }
    
    private fun pronounceWord() {
        val wordModel = currentWordModel
        if (wordModel == null) {
            showToast("请先搜索单词")
            return
        }
        
        // The original-language value is spoken, not the Chinese translation.
        val wordToSpeak = wordModel.value
        
        if (wordToSpeak.isNotBlank()) {
            // 确保发音助手已初始化
            if (pronunciationHelper == null) {
                initPronunciationHelper()
            }
            // 开始朗读
            pronunciationHelper?.speak(wordToSpeak, languageType)
        } else {
            showToast("单词为空，无法发音")
        }
    }
    
    private fun shareWord() {
        val wordModel = currentWordModel
        if (wordModel == null) {
            showToast("请先搜索单词")
            return
        }
        // The share carries the value, its translation and the info text.
        ShareHelper.shareVocabulary(mContext!!, wordModel.value, wordModel.zn, wordModel.info)
    }
    
    private fun addNote() {
        val wordModel = currentWordModel
        if (wordModel == null) {
            showToast("请先搜索单词")
            return
        }
        
        // 打开笔记界面，并且默认关联单词
        NoteActivity.showWithWord(mContext!!, wordModel.value, wordModel.zn, wordModel.info, languageType)
    }
    
    private fun showToast(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }
    
    override fun fragmentAdClose() {
        super.fragmentAdClose()
    }
    
    /**
     * Fragment暂停时停止朗读
     */
    override fun onPause() {
        super.onPause()
        // 停止朗读
        pronunciationHelper?.stop()
    }
    
    /**
     * Fragment恢复时重新初始化发音助手（如果需要）
     */
    override fun onResume() {
        // The language is re-applied to the helper on each resume, and plan and progress are
        // recomputed so the labels show current counts.
        super.onResume()
        // 如果发音助手未初始化，重新初始化
        if (pronunciationHelper == null) {
            initPronunciationHelper()
        } else {
            // 更新语言
            pronunciationHelper?.setLanguage(languageType)
        }
        
        // 更新学习计划和进度
        updateStudyPlanAndProgress()
    }
    
    /**
     * 更新学习计划和进度显示
     */
    private fun updateStudyPlanAndProgress() {
        val context = mContext ?: this.context ?: return
        
        // 更新学习计划
        val studyPlanContent = getBindingField<TextView>("studyPlanContent")
        studyPlanContent?.text = StudyPlanManager.getTodayTaskText(context, languageType)
        
        // 更新已学习单词进度
        updateProgress()
    }
    
    /**
     * 更新进度显示
     */
    private fun updateProgress() {
        val context = mContext ?: this.context ?: return
        val studyDurationContent = getBindingField<TextView>("studyDurationContent")
        studyDurationContent?.text = WordProgressManager.getTodayProgressText(context, languageType)
    }
    
    /**
     * The callback refreshes the plan and progress labels when the dialog reports a change.
     */
    private fun showStudyPlanDialog() {
        val context = mContext ?: this.context ?: return
        StudyPlanManager.showStudyPlanDialog(context, languageType) { updateStudyPlanAndProgress() }
    }
    
}
