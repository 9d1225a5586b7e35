/*
 * Lists vocabulary entries loaded from the local LitePal database, filters them as the user types,
 * and opens detail or note dialogs for a tapped entry. doOnInit reads the language type from the
 * launching intent, creates the speech helper, builds the top bar, list adapter and search box,
 * and only then loads the data. The full sorted list is kept in allVocabularies, and
 * filteredVocabularies is derived from it on each search. The adapter and the empty-state toggle
 * both read filteredVocabularies. The language type only selects the title, search hint and
 * language code given to the adapter.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CommonVocabularyAdapter
import com.zenreria.zdzq.databinding.ActivityCommonVocabularyBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.SpeechHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.litepal.LitePal

class CommonVocabularyActivity : AdActivity<ActivityCommonVocabularyBinding>() {

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"

        /**
         * The enum is sent as its int value, and doOnInit turns it back into a LanguageType with
         * fromValue.
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, CommonVocabularyActivity::class.java)
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }

    /**
     * Holds every loaded entry sorted by value. It is only reassigned, never mutated, so filtering
     * always starts from the complete list.
     */
    private var allVocabularies: List<Lan> = emptyList()
    private var filteredVocabularies: List<Lan> = emptyList()
    private lateinit var vocabularyAdapter: CommonVocabularyAdapter
    private var speechHelper: SpeechHelper? = null
    /**
     * Stays French when the intent carries no language extra, matching the default passed to
     * getIntExtra.
     */
    private var languageType: LanguageType = LanguageType.FRENCH

    override fun doOnInit() {
        showFeedAd(binding.fl)
        
        // 获取传入的语言类型
        val typeValue = intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        languageType = LanguageType.fromValue(typeValue)
        
        // 初始化语音助手
        speechHelper = SpeechHelper(this)

        initTopBar()
        initRecyclerView()
        initSearchView()
        // Runs last because it calls the lateinit vocabularyAdapter. Calling it before
        // initRecyclerView would throw UninitializedPropertyAccessException.
        loadVocabularies()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // The helper is released when the screen is destroyed.
        speechHelper?.release()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener { finish() }
        
        // This when is an expression over the enum, so it must cover every LanguageType. Adding a
        // language means updating this block and the ones in initRecyclerView and initSearchView,
        // or the code won't compile.
        val title = when (languageType) {
            LanguageType.FRENCH -> "法语常用词汇"
            LanguageType.GERMAN -> "德语常用词汇"
        }
        binding.topbar.setTitle(title)
    }

    private fun initRecyclerView() {
        val languageCode = when (languageType) {
            LanguageType.FRENCH -> "french"
            LanguageType.GERMAN -> "german"
        }
        
        vocabularyAdapter = CommonVocabularyAdapter(
            onItemClick = { vocabulary ->
                showVocabularyDetail(vocabulary)
            },
            speechHelper = speechHelper,
            language = languageCode,
            onNoteClick = { vocabulary ->
                showNoteDialog(vocabulary)
            }
        )
        
        binding.vocabularyRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommonVocabularyActivity)
            adapter = vocabularyAdapter
        }
    }
    
    /**
     * The dialog only shows the entry. Confirming opens NoteActivity without passing the chosen
     * vocabulary.
     */
    private fun showNoteDialog(vocabulary: Lan) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("添加笔记")
            .setMessage("词汇：${vocabulary.value}\n释义：${vocabulary.zn}\n\n点击确定跳转到笔记页面")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()
                NoteActivity.show(this)
            }
            .show()
    }

    private fun initSearchView() {
        binding.searchEditText.hint = when (languageType) {
            LanguageType.FRENCH -> "搜索法语单词或中文..."
            LanguageType.GERMAN -> "搜索德语单词或中文..."
        }
        
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming makes a whitespace-only query empty, which restores the full list. For
                // example, " chat " searches for "chat".
                val query = s?.toString()?.trim() ?: ""
                filterVocabularies(query)
            }
        })

        binding.clearButton.setOnClickListener {
            binding.searchEditText.setText("")
            filterVocabularies("")
        }
    }

    private fun loadVocabularies() {
        // sortedBy uses String's natural order, which is case-sensitive, so "Zug" sorts before
        // "auf".
        try {
            // 从数据库加载所有词汇
            allVocabularies = LitePal.findAll(Lan::class.java)
            
            // 按值排序
            allVocabularies = allVocabularies.sortedBy { it.value }
            
            filteredVocabularies = allVocabularies
            vocabularyAdapter.updateVocabularies(filteredVocabularies)
            updateEmptyState()
        } catch (e: Exception) {
            e.printStackTrace()
            updateEmptyState()
        }
    }

    private fun filterVocabularies(query: String) {
        filteredVocabularies = if (query.isEmpty()) {
            allVocabularies
        } else {
            // An entry matches if the query appears, ignoring case, in its value, its Chinese
            // meaning or its English meaning. For example, "MAISON" matches "maison". Results keep
            // the sorted order of allVocabularies.
            allVocabularies.filter {
                it.value.contains(query, ignoreCase = true) ||
                it.zn.contains(query, ignoreCase = true) ||
                it.en.contains(query, ignoreCase = true)
            }
        }
        
        vocabularyAdapter.updateVocabularies(filteredVocabularies)
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Exactly one of the empty layout and the list is visible at a time.
        if (filteredVocabularies.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.vocabularyRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.vocabularyRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun showVocabularyDetail(vocabulary: Lan) {
        // The title is the word itself, and the message shows its Chinese meaning, English meaning
        // and example sentence.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(vocabulary.value)
            .setMessage("中文释义：${vocabulary.zn}\n\n英文释义：${vocabulary.en}\n\n例句：${vocabulary.info}")
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
