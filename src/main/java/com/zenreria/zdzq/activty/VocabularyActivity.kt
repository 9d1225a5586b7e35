/*
 * Lists one language's preset words merged with the saved mastered and learning marks, and lets a
 * word's marks be toggled in a detail dialog. Every load rebuilds the list from the preset data
 * through VocabularyStateManager. It then pushes the counts into StatisticsHelper, rewrites the
 * status line and refreshes the adapter. A mark change writes through VocabularyStateManager and
 * then reloads, so the list, counts and statistics are derived again from the stored marks rather
 * than edited in place. onDestroy adds the whole minutes of the visit to the study time.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.VocabularyAdapter
import com.zenreria.zdzq.databinding.ActivityVocabularyBinding
import com.zenreria.zdzq.databinding.DialogVocabularyDetailBinding
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Vocabulary
import com.zenreria.zdzq.util.StatisticsHelper
import com.zenreria.zdzq.util.StudyTimeManager
import com.zenreria.zdzq.util.VocabularyPresetData
import com.zenreria.zdzq.util.VocabularyStateManager

/**
 * 词汇积累页面: the preset words of one language with their mastered / learning marks. The
 * number of mastered words is the VOCABULARY completed count shown on the home card.
 */
class VocabularyActivity : AdActivity<ActivityVocabularyBinding>() {

    private var languageType: LanguageType = LanguageType.FRENCH
    private var vocabularies: List<Vocabulary> = emptyList()
    private lateinit var vocabularyAdapter: VocabularyAdapter
    /**
     * Holds the wall-clock start in milliseconds; doOnInit sets it and onDestroy reads it.
     */
    private var sessionStartTime: Long = 0L

    override fun doOnInit() {
        sessionStartTime = System.currentTimeMillis()
        val languageValue = intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        languageType = LanguageType.fromValue(languageValue)

        initTopBar()
        vocabularyAdapter = VocabularyAdapter(onItemClick = { vocabulary -> showVocabularyDetail(vocabulary) })
        binding.vocabularyRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@VocabularyActivity)
            adapter = vocabularyAdapter
        }
        loadVocabularies()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener { finish() }

        val title = when (languageType) {
            LanguageType.FRENCH -> "法语词汇积累"
            LanguageType.GERMAN -> "德语词汇积累"
        }
        binding.topbar.setTitle(title)
    }

    /**
     * Runs at start and after each mark change, so the whole list is merged again from the preset
     * words and the saved marks rather than patched.
     */
    private fun loadVocabularies() {
        vocabularies = VocabularyStateManager.mergeStates(
            this,
            VocabularyPresetData.getVocabulariesByLanguage(languageType)
        )
        updateStatistics()
        updateStatusBar()
        showVocabularies()
    }

    /**
     * Keeps the VOCABULARY total at the word count and its completed count at the mastered count,
     * up or down.
     */
    private fun updateStatistics() {
        StatisticsHelper.setTotalCount(languageType, "VOCABULARY", vocabularies.size)
        val masteredCount = vocabularies.count { it.mastered }
        // A language with no stored VOCABULARY row counts as 0 completed.
        val storedCount = StatisticsHelper.getStatistics(languageType, "VOCABULARY")?.completedCount ?: 0
        // The stored completed count moves by the difference: 7 mastered against 5 stored adds 2,
        // and 3 against 5 adds -2. Equal counts make no call.
        if (masteredCount != storedCount) {
            StatisticsHelper.incrementCompletedCount(languageType, "VOCABULARY", masteredCount - storedCount)
        }
    }

    private fun updateStatusBar() {
        // Old views are removed first, so each reload leaves exactly one status line.
        binding.statusLayout.removeAllViews()
        binding.statusLayout.addView(TextView(this).apply {
            // The counts are taken separately, so a word with both flags set counts under both 已掌握
            // and 学习中.
            text = "全部 ${vocabularies.size}  已掌握 ${vocabularies.count { it.mastered }}  学习中 ${vocabularies.count { it.learning }}"
            setPadding(32, 12, 32, 12)
        })
    }

    private fun showVocabularies() {
        vocabularyAdapter.updateVocabularies(vocabularies)
        binding.emptyLayout.visibility = if (vocabularies.isEmpty()) View.VISIBLE else View.GONE
        binding.vocabularyRecyclerView.visibility = if (vocabularies.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Each mark button sets its mark, or takes it off when the word already has it.
     */
    private fun showVocabularyDetail(vocabulary: Vocabulary) {
        val dialogBinding = DialogVocabularyDetailBinding.inflate(LayoutInflater.from(this))
        // Uses a Material dialog theme with no title and a transparent window background, so the
        // inflated layout supplies its own look; the window then spans the width and wraps its
        // height.
        val dialog = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialogBinding.detailForeign.text = vocabulary.foreign
        dialogBinding.detailPronunciation.text = vocabulary.ipa
        dialogBinding.detailChinese.text = vocabulary.chinese
        dialogBinding.detailExample.text = vocabulary.foreignShort
        dialogBinding.detailLanguage.text = vocabulary.languageType.displayName
        // Mastered wins over learning when both flags are set.
        dialogBinding.detailStatus.text = when {
            vocabulary.mastered -> "已掌握"
            vocabulary.learning -> "学习中"
            else -> "未标记"
        }
        dialogBinding.markMasteredButton.text = if (vocabulary.mastered) "取消掌握" else "标记掌握"
        dialogBinding.markLearningButton.text = if (vocabulary.learning) "取消学习中" else "标记学习中"

        // Each button reads the flag captured when the dialog opened, dismisses the dialog and
        // reloads, so the new mark shows in the list and the counts.
        dialogBinding.markMasteredButton.setOnClickListener {
            if (vocabulary.mastered) {
                VocabularyStateManager.unmarkAsMastered(this, vocabulary.id)
            } else {
                VocabularyStateManager.markAsMastered(this, vocabulary.id)
            }
            dialog.dismiss()
            loadVocabularies()
        }
        dialogBinding.markLearningButton.setOnClickListener {
            if (vocabulary.learning) {
                VocabularyStateManager.unmarkAsLearning(this, vocabulary.id)
            } else {
                VocabularyStateManager.markAsLearning(this, vocabulary.id)
            }
            dialog.dismiss()
            loadVocabularies()
        }
        dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike ListeningActivity, this uses the wall clock and records only study time, not
        // listening time; e.g. 125 000 ms gives 2 minutes.
        val durationMinutes = (System.currentTimeMillis() - sessionStartTime) / 1000 / 60
        if (durationMinutes > 0) {
            StudyTimeManager.recordStudyTime(this, durationMinutes.toInt())
        }
    }

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"

        /**
         * Callers start the screen here; the language travels as its int value under
         * EXTRA_LANGUAGE_TYPE.
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, VocabularyActivity::class.java)
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }
}
