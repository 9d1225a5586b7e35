/*
 * Shows a searchable list of word entries loaded through LitePal for one language, chosen by an
 * integer Intent extra that show() writes and doOnInit() reads back. doOnInit() builds the
 * SpeechHelper before initRecyclerView(), because the adapter receives that helper when it is
 * constructed. It also creates the adapter before loadExamples() pushes data into it. allExamples
 * holds the full sorted query result, and filteredExamples is the subset on screen, recomputed on
 * each search change and always followed by updateEmptyState(). Item taps open a detail dialog,
 * and note taps offer a jump to NoteActivity.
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
import com.zenreria.zdzq.adapter.ExampleLibraryAdapter
import com.zenreria.zdzq.databinding.ActivityExampleLibraryBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.SpeechHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.litepal.LitePal

class ExampleLibraryActivity : AdActivity<ActivityExampleLibraryBinding>() {
    private lateinit var exampleAdapter: ExampleLibraryAdapter
    /**
     * Nullable so onDestroy can skip release when doOnInit never created it.
     */
    private var speechHelper: SpeechHelper? = null
    private var allExamples: List<Lan> = emptyList()
    private var filteredExamples: List<Lan> = emptyList()
    /**
     * Default only; doOnInit also passes FRENCH's value as the getIntExtra fallback, so a missing
     * extra still resolves to French.
     */
    private var languageType: LanguageType = LanguageType.FRENCH

    override fun doOnInit() {
        showFeedAd(binding.fl)
        languageType = LanguageType.fromValue(
            intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        )

        // Must come before initRecyclerView, since the adapter captures this reference at
        // construction and would otherwise get null.
        speechHelper = SpeechHelper(this)
        initTopBar()
        initRecyclerView()
        initSearchView()
        loadExamples()
    }

    override fun onDestroy() {
        super.onDestroy()
        speechHelper?.release()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener {
            finish()
        }
        
        val titleText = when (languageType) {
            LanguageType.FRENCH -> "法语例句库"
            LanguageType.GERMAN -> "德语例句库"
        }
        binding.topbar.setTitle(titleText)
    }

    private fun initRecyclerView() {
        // Lowercase key handed to the adapter; these are the same strings FavoriteListActivity
        // matches in favorite.language.
        val langKey = when (languageType) {
            LanguageType.FRENCH -> "french"
            LanguageType.GERMAN -> "german"
        }
        
        exampleAdapter = ExampleLibraryAdapter(
            onItemClick = { example ->
                showExampleDetail(example)
            },
            speechHelper = speechHelper,
            language = langKey,
            onNoteClick = { example ->
                showNoteDialog(example)
            }
        )

        binding.exampleRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.exampleRecyclerView.adapter = exampleAdapter
    }

    /**
     * Confirming only navigates; none of the entry's fields are passed to NoteActivity.
     */
    private fun showNoteDialog(example: Lan) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("添加笔记")
            .setMessage(
                "单词：${example.value}\n" +
                "释义：${example.zn}\n" +
                "例句：${example.info}\n\n" +
                "点击确定跳转到笔记页面"
            )
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()
                // 跳转到笔记页面
                NoteActivity.show(this)
            }
            .show()
    }

    private fun initSearchView() {
        // 更新搜索提示文本
        val searchHint = when (languageType) {
            LanguageType.FRENCH -> "搜索法语例句..."
            LanguageType.GERMAN -> "搜索德语例句..."
        }
        binding.searchEditText.hint = searchHint
        
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, and trimming makes a spaces-only query
                // empty too, so both show the full list.
                val query = s?.toString()?.trim() ?: ""
                filterExamples(query)
            }
        })

        binding.clearButton.setOnClickListener {
            binding.searchEditText.setText("")
            filterExamples("")
        }
    }

    private fun loadExamples() {
        // The where clause keeps rows whose info is neither null nor empty; sortedBy then orders
        // them in memory with String's case-sensitive comparison, so "Zug" sorts before "abend".
        try {
            // 只加载有例句（info字段不为空）的单词数据，过滤掉没有例句的条目
            allExamples = LitePal.where("info != '' and info is not null")
                .find(Lan::class.java)
                .sortedBy { it.value }
            filteredExamples = allExamples
            exampleAdapter.updateExamples(filteredExamples)
            updateEmptyState()
        } catch (e: Exception) {
            e.printStackTrace()
            updateEmptyState()
        }
    }

    /**
     * An entry is kept when value, zn or info contains the query ignoring case, so "mai" matches
     * "Maison"; order follows allExamples.
     */
    private fun filterExamples(query: String) {
        filteredExamples = if (query.isEmpty()) {
            allExamples
        } else {
            allExamples.filter { example ->
                example.value.contains(query, ignoreCase = true) ||
                example.zn.contains(query, ignoreCase = true) ||
                example.info.contains(query, ignoreCase = true)
            }
        }
        exampleAdapter.updateExamples(filteredExamples)
        updateEmptyState()
    }

    /**
     * Exactly one of the empty layout and the list is visible, based on the current filtered
     * subset.
     */
    private fun updateEmptyState() {
        if (filteredExamples.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.exampleRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.exampleRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun showExampleDetail(example: Lan) {
        val message = buildString {
            append("单词：${example.value}\n")
            append("中文释义：${example.zn}\n")
            // The en line is added only when non-empty; value also serves as the dialog title.
            if (example.en.isNotEmpty()) {
                append("英文释义：${example.en}\n")
            }
            append("\n例句：\n${example.info}")
        }
        
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(example.value)
            .setMessage(message)
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"
        
        /**
         * 显示例句库页面
         * @param context 上下文
         * @param languageType 语言类型（法语或德语）
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, ExampleLibraryActivity::class.java)
            // Stores the enum's integer value, which doOnInit turns back into a LanguageType with
            // fromValue.
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }
}
