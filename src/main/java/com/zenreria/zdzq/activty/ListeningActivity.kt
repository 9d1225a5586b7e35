/*
 * Shows the stored Lan words as a list of cards and speaks a card aloud when its play button is
 * pressed, in the language the caller chose. show() puts the language's int value into the intent,
 * and doOnInit() reads it back, builds the speech helper and the adapter, then loads the rows off
 * the main thread. The adapter's click callback routes to playCard(), which sets the TTS language
 * before each utterance. onDestroy() cancels the loader, releases speech and books the elapsed
 * whole minutes as listening and study time.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ListeningCardAdapter
import com.zenreria.zdzq.databinding.ActivityListeningBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.SpeechHelper
import com.zenreria.zdzq.util.StatisticsHelper
import com.zenreria.zdzq.util.StudyTimeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.litepal.LitePal

/**
 * 听力训练页面: the Lan words as cards read aloud by TTS; the minutes spent here count as
 * listening time.
 */
class ListeningActivity : AdActivity<ActivityListeningBinding>() {

    private var languageType: LanguageType = LanguageType.FRENCH
    private lateinit var listeningCardAdapter: ListeningCardAdapter
    private var speechHelper: SpeechHelper? = null
    /**
     * This is a monotonic start mark from elapsedRealtime, so a change of the wall clock during
     * the visit cannot skew the measured minutes.
     */
    private var sessionStartTime: Long = 0L
    /**
     * The screen owns this main-dispatcher scope. SupervisorJob keeps one failed child from
     * cancelling the others, and onDestroy cancels the scope so a late load cannot touch views
     * after the screen is gone.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun doOnInit() {
        showFeedAd(binding.fl)
        sessionStartTime = SystemClock.elapsedRealtime()
        // A missing extra falls back to the value of FRENCH.
        val languageValue = intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
        languageType = LanguageType.fromValue(languageValue)
        speechHelper = SpeechHelper(this)

        initTopBar()
        listeningCardAdapter = ListeningCardAdapter(onPlayClick = { lan -> playCard(lan) })
        binding.listeningRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ListeningActivity)
            adapter = listeningCardAdapter
        }
        loadCards()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener { finish() }

        val title = when (languageType) {
            LanguageType.FRENCH -> "法语听力训练"
            LanguageType.GERMAN -> "德语听力训练"
        }
        binding.topbar.setTitle(title)
    }

    /**
     * Uses the Lan rows as the mock exam's listening questions do; a failed query shows the empty
     * state.
     */
    private fun loadCards() {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        binding.listeningRecyclerView.visibility = View.GONE

        // Only the query runs on IO; the loading, empty and list views are switched on the main
        // thread after withContext returns.
        scope.launch {
            val cards = try {
                withContext(Dispatchers.IO) { LitePal.findAll(Lan::class.java) }
            } catch (e: Exception) {
                Log.e("ListeningActivity", "Error loading cards", e)
                emptyList()
            }
            binding.loadingLayout.visibility = View.GONE
            listeningCardAdapter.updateCards(cards)
            binding.emptyLayout.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            binding.listeningRecyclerView.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads the word and then its example.
     */
    private fun playCard(lan: Lan) {
        speechHelper?.setLanguage(
            when (languageType) {
                LanguageType.FRENCH -> "french"
                LanguageType.GERMAN -> "german"
            }
        )
        // Blank parts are dropped before joining, so a word with a blank info is spoken alone,
        // e.g. "bonjour", while both parts give "bonjour. " followed by the info.
        speechHelper?.speak(listOf(lan.value, lan.info).filter { it.isNotBlank() }.joinToString(". "))
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        speechHelper?.release()
        // Whole minutes only; a visit under a minute is not counted.
        val durationMinutes = ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60).toInt()
        // For example, 150 000 ms is 150 s, then 2 minutes by integer division; 59 000 ms gives 0
        // and nothing is recorded.
        if (durationMinutes > 0) {
            StatisticsHelper.addListeningTime(languageType, durationMinutes)
            StudyTimeManager.recordStudyTime(this, durationMinutes)
        }
    }

    companion object {
        private const val EXTRA_LANGUAGE_TYPE = "language_type"

        /**
         * Passes the enum's int value under the same key that doOnInit reads.
         */
        fun show(context: Context, languageType: LanguageType) {
            val intent = Intent(context, ListeningActivity::class.java)
            intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
            context.startActivity(intent)
        }
    }
}
