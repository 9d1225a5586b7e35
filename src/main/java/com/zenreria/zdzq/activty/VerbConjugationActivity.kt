/*
 * Shows a searchable list of French or German verb conjugations stored with LitePal, with the
 * language chosen by the int value carried in the launching Intent. doOnInit reads the language
 * and builds speechHelper before the adapter, because initRecyclerView hands both to it, and runs
 * loadVerbs last because that pushes rows into the adapter. When no rows exist for the language,
 * five sample verbs are saved and read back. Typing in the search box narrows allVerbs into
 * filteredVerbs, and updateEmptyState swaps the list for the empty layout whenever that filtered
 * list is empty.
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
import com.zenreria.zdzq.adapter.VerbConjugationAdapter
import com.zenreria.zdzq.databinding.ActivityVerbConjugationBinding
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.VerbConjugation
import com.zenreria.zdzq.util.SpeechHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.litepal.LitePal

/**
 * 动词变位查询页面
 * 支持法语和德语动词变位
 */
class VerbConjugationActivity : AdActivity<ActivityVerbConjugationBinding>() {

    private lateinit var conjugationAdapter: VerbConjugationAdapter
    private lateinit var speechHelper: SpeechHelper
    /**
     * allVerbs holds every loaded verb for the current language, sorted by verb; filteredVerbs is
     * what the adapter currently shows and is either allVerbs itself or a filtered subset of it.
     */
    private var allVerbs = listOf<VerbConjugation>()
    private var filteredVerbs = listOf<VerbConjugation>()
    /**
     * Starts as French and is overwritten in doOnInit from the Intent extra.
     */
    private var languageType = LanguageType.FRENCH

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"

        /**
         * 启动动词变位查询页面
         * @param context 上下文
         * @param languageType 语言类型
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, VerbConjugationActivity::class.java)
            // Only the int value travels in the Intent; doOnInit turns it back into a LanguageType
            // with fromValue.
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }

    override fun doOnInit() {
        showFeedAd(binding.fl)
        // An Intent without this extra falls back to French.
        languageType = LanguageType.fromValue(
            intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        )
        // Must be created before initRecyclerView, which passes it into the adapter.
        speechHelper = SpeechHelper(this)
        initTopBar()
        initRecyclerView()
        initSearchView()
        loadVerbs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放语音资源
        if (::speechHelper.isInitialized) {
            speechHelper.release()
        }
    }

    /**
     * 初始化顶部栏
     */
    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener {
                finish()
            }

        // This when is an expression with no else, so adding a LanguageType value stops it
        // compiling until a branch is added here and in the other language switches.
        val title = when (languageType) {
            LanguageType.FRENCH -> "法语动词变位"
            LanguageType.GERMAN -> "德语动词变位"
        }
        binding.topbar.setTitle(title)
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // These strings must match the language column written by createFrenchVerb and
        // createGermanVerb and queried in loadVerbs, which repeats the same mapping.
        val language = when (languageType) {
            LanguageType.FRENCH -> "french"
            LanguageType.GERMAN -> "german"
        }
        
        conjugationAdapter = VerbConjugationAdapter(
            speechHelper = speechHelper,
            language = language,
            onItemClick = { verb ->
                showVerbDetail(verb)
            },
            onNoteClick = { verb ->
                showNoteDialog(verb)
            }
        )
        binding.verbRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.verbRecyclerView.adapter = conjugationAdapter
    }

    /**
     * 显示添加笔记对话框
     */
    private fun showNoteDialog(verb: VerbConjugation) {
        // The dialog only shows the verb's text; confirming opens NoteActivity without passing the
        // verb along.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("添加笔记")
            .setMessage("动词：${verb.verb}\n释义：${verb.meaning}\n变位：${verb.present}\n\n点击确定跳转到笔记页面")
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

    /**
     * 初始化搜索框
     */
    private fun initSearchView() {
        binding.searchEditText.hint = when (languageType) {
            LanguageType.FRENCH -> "搜索法语动词..."
            LanguageType.GERMAN -> "搜索德语动词..."
        }

        // Filtering runs after every edit, and the query is trimmed, so a query of only spaces
        // shows the full list.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString()?.trim() ?: ""
                filterVerbs(query)
            }
        })

        binding.clearButton.setOnClickListener {
            // setText fires the watcher above, which already filters with an empty query; the next
            // call repeats that.
            binding.searchEditText.setText("")
            filterVerbs("")
        }
    }

    /**
     * 加载动词数据
     */
    private fun loadVerbs() {
        try {
            val language = when (languageType) {
                LanguageType.FRENCH -> "french"
                LanguageType.GERMAN -> "german"
            }

            // LitePal fills the ? placeholder with the language string, returning only rows for
            // this language.
            allVerbs = LitePal.where("language = ?", language)
                .find(VerbConjugation::class.java)

            // 如果没有数据,初始化一些示例数据
            if (allVerbs.isEmpty()) {
                // Seeding happens only when the first query returns nothing; the list is then read
                // back so it holds the saved records.
                initSampleVerbs()
                allVerbs = LitePal.where("language = ?", language)
                    .find(VerbConjugation::class.java)
            }

            // 按动词字母顺序排序
            allVerbs = allVerbs.sortedBy { it.verb }
            filteredVerbs = allVerbs
            conjugationAdapter.updateVerbs(filteredVerbs)

            updateEmptyState()
        } catch (e: Exception) {
            // On first load an exception leaves filteredVerbs as the initial empty list, so
            // updateEmptyState shows the empty layout.
            e.printStackTrace()
            updateEmptyState()
        }
    }

    /**
     * 初始化示例数据
     */
    private fun initSampleVerbs() {
        // Each branch saves five records one at a time with save().
        when (languageType) {
            LanguageType.FRENCH -> {
                val frenchVerbs = listOf(
                    createFrenchVerb("être", "是", "je suis, tu es, il/elle est, nous sommes, vous êtes, ils/elles sont"),
                    createFrenchVerb("avoir", "有", "j'ai, tu as, il/elle a, nous avons, vous avez, ils/elles ont"),
                    createFrenchVerb("aller", "去", "je vais, tu vas, il/elle va, nous allons, vous allez, ils/elles vont"),
                    createFrenchVerb("faire", "做", "je fais, tu fais, il/elle fait, nous faisons, vous faites, ils/elles font"),
                    createFrenchVerb("venir", "来", "je viens, tu viens, il/elle vient, nous venons, vous venez, ils/elles viennent")
                )
                frenchVerbs.forEach { it.save() }
            }
            LanguageType.GERMAN -> {
                val germanVerbs = listOf(
                    createGermanVerb("sein", "是", "ich bin, du bist, er/sie/es ist, wir sind, ihr seid, sie sind"),
                    createGermanVerb("haben", "有", "ich habe, du hast, er/sie/es hat, wir haben, ihr habt, sie haben"),
                    createGermanVerb("gehen", "走", "ich gehe, du gehst, er/sie/es geht, wir gehen, ihr geht, sie gehen"),
                    createGermanVerb("machen", "做", "ich mache, du machst, er/sie/es macht, wir machen, ihr macht, sie machen"),
                    createGermanVerb("kommen", "来", "ich komme, du kommst, er/sie/es kommt, wir kommen, ihr kommt, sie kommen")
                )
                germanVerbs.forEach { it.save() }
            }
        }
    }

    private fun createFrenchVerb(verb: String, meaning: String, present: String): VerbConjugation {
        return VerbConjugation().apply {
            this.verb = verb
            this.language = "french"
            this.infinitive = verb
            this.present = present
            this.meaning = meaning
            // The example is made by dropping the infinitive into a fixed sentence, so "avoir"
            // gives "Je avoir à Paris."
            this.example = "Je $verb à Paris."
        }
    }

    private fun createGermanVerb(verb: String, meaning: String, present: String): VerbConjugation {
        return VerbConjugation().apply {
            this.verb = verb
            this.language = "german"
            this.infinitive = verb
            this.present = present
            this.meaning = meaning
            this.example = "Ich $verb nach Berlin."
        }
    }

    /**
     * 筛选动词
     */
    private fun filterVerbs(query: String) {
        // An empty query reuses allVerbs itself instead of copying it.
        filteredVerbs = if (query.isEmpty()) {
            allVerbs
        } else {
            // Case-insensitive substring match on either the verb or its meaning, e.g. "HA"
            // matches "haben", and "做" matches both "faire" and "machen".
            allVerbs.filter { verb ->
                verb.verb.contains(query, ignoreCase = true) ||
                verb.meaning.contains(query, ignoreCase = true)
            }
        }
        conjugationAdapter.updateVerbs(filteredVerbs)
        updateEmptyState()
    }

    /**
     * 更新空状态显示
     */
    private fun updateEmptyState() {
        // Only filteredVerbs is checked, so a search with no hits shows the empty layout even
        // while allVerbs has entries.
        if (filteredVerbs.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.verbRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.verbRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 显示动词详情
     */
    private fun showVerbDetail(verb: VerbConjugation) {
        // Present tense is always shown; past, future and example sections are added only when
        // their strings are non-empty.
        val message = buildString {
            append("动词：${verb.verb}\n")
            append("释义：${verb.meaning}\n\n")
            append("现在时变位：\n${verb.present}\n")
            if (verb.past.isNotEmpty()) {
                append("\n过去时变位：\n${verb.past}\n")
            }
            if (verb.future.isNotEmpty()) {
                append("\n将来时变位：\n${verb.future}\n")
            }
            if (verb.example.isNotEmpty()) {
                append("\n例句：${verb.example}")
            }
        }

        QMUIDialog.MessageDialogBuilder(this)
            .setTitle(verb.verb)
            .setMessage(message)
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
