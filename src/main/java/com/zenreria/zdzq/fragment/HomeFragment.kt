/*
 * Shows five study cards, a letter grid and today's task and study time for one of two languages,
 * all filled by refresh from HomeDataProvider. refresh runs on every onResume, after each tap on
 * the language switch and when the study plan dialog calls back, so the screen is rebuilt from the
 * provider each time instead of patched. Card clicks, the plan dialog and letter taps read
 * languageType when they fire, so they follow the latest switch. A tapped letter plays its bundled
 * clip when it has one and is spoken by the speech player otherwise.
 */
package com.zenreria.zdzq.fragment

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import com.zenreria.zdzq.ad.AdFragment
import com.zenreria.zdzq.adapter.AlphabetAdapter
import com.zenreria.zdzq.databinding.FragmentHomeUiFrBinding
import com.zenreria.zdzq.databinding.ItemHomeCard1Binding
import com.zenreria.zdzq.databinding.ItemHomeCard2Binding
import com.zenreria.zdzq.databinding.ItemHomeCardBinding
import com.zenreria.zdzq.entity.AlphabetModel
import com.zenreria.zdzq.entity.HomeCardModel
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.AlphabetAudioPlayer
import com.zenreria.zdzq.util.AlphabetTTSPlayer
import com.zenreria.zdzq.util.HomeDataProvider
import com.zenreria.zdzq.util.HomeNavigationUtil
import com.zenreria.zdzq.util.StudyPlanManager

/**
 * The home screen: the five study cards, the alphabet and today's task and study time, for the
 * language chosen with the switch.
 */
class HomeFragment : AdFragment<FragmentHomeUiFrBinding>() {

    /**
     * Starts as German; the switch only ever alternates between GERMAN and FRENCH.
     */
    private var languageType = LanguageType.GERMAN
    /**
     * Built once with the fragment; the lambda reads languageType at tap time, so the adapter
     * never has to be replaced when the language changes.
     */
    private val alphabetAdapter = AlphabetAdapter { playLetter(it) }

    /**
     * Sets up the grid and the two listeners only; texts and cards are filled by refresh. Returns
     * early while the binding is absent.
     */
    override fun doOnInit() {
        val binding = binding ?: return
        // Six letters per row.
        binding.alphabetRecyclerView.layoutManager = GridLayoutManager(context, 6)
        binding.alphabetRecyclerView.adapter = alphabetAdapter
        binding.switchLanguageLayout.setOnClickListener {
            // Any tap flips between the two languages and rebuilds everything for the new one.
            languageType = if (languageType == LanguageType.GERMAN) LanguageType.FRENCH else LanguageType.GERMAN
            refresh()
        }
        binding.studyPlanIcon.setOnClickListener {
            StudyPlanManager.showStudyPlanDialog(requireContext(), languageType) { refresh() }
        }
    }

    /** The cards and figures are read again whenever the screen comes back. */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        val binding = binding ?: return
        binding.switchLanguageText.text = HomeDataProvider.getSwitchLanguageText(languageType)
        val cards = listOf(binding.card1, binding.card2, binding.card3, binding.card4, binding.card5)
        // The provider must return at most five models. Each index picks one of the five card
        // views, and a sixth index would fall outside that list.
        HomeDataProvider.getHomeCards(languageType).forEachIndexed { index, model -> showCard(cards[index], index, model) }
        alphabetAdapter.updateAlphabets(HomeDataProvider.getAlphabetData(languageType))
        binding.studyPlanContent.text = HomeDataProvider.getTodayTask(context, languageType)
        binding.studyDurationContent.text = HomeDataProvider.getStudyDuration(context)
    }

    private fun showCard(card: CardView, index: Int, model: HomeCardModel) {
        // Clears the card first because refresh runs again and again and inflates a fresh layout
        // into the same card each time. Without this the layouts would pile up.
        card.removeAllViews()
        // Card 0 uses one layout, cards 1 and 2 share a second, and every later index uses a
        // third. All three expose the same view names, so one fillCard serves them all.
        when (index) {
            0 -> with(ItemHomeCardBinding.inflate(layoutInflater, card, true)) {
                fillCard(model, cardTitle, cardContentBg, cardProgressBar, cardProgressText, cardProgressPercent, cardDetailText, cardButton)
            }
            1, 2 -> with(ItemHomeCard1Binding.inflate(layoutInflater, card, true)) {
                fillCard(model, cardTitle, cardContentBg, cardProgressBar, cardProgressText, cardProgressPercent, cardDetailText, cardButton)
            }
            else -> with(ItemHomeCard2Binding.inflate(layoutInflater, card, true)) {
                fillCard(model, cardTitle, cardContentBg, cardProgressBar, cardProgressText, cardProgressPercent, cardDetailText, cardButton)
            }
        }
        // Set again on each refresh, so the listener carries the current model's type and reads
        // languageType when clicked.
        card.setOnClickListener { HomeNavigationUtil.navigateToPage(requireContext(), languageType, model.type) }
    }

    private fun fillCard(
        model: HomeCardModel, title: TextView, background: ImageView, progressBar: ProgressBar,
        progressText: TextView, progressPercent: TextView, detailText: TextView, button: ImageView
    ) {
        title.text = model.title
        background.setImageResource(model.cardColor)
        progressBar.progress = model.progress
        progressText.text = model.progressText
        // One int drives both the bar and the label. For example, 40 sets the bar to 40 and shows
        // "40%".
        progressPercent.text = "${model.progress}%"
        // A null detail writes an empty string, so no text is left over from the previous fill.
        detailText.text = model.detailText ?: ""
        button.setImageResource(model.buttonIcon)
    }

    private fun playLetter(alphabet: AlphabetModel) {
        // Returns silently when the fragment has no context.
        val context = context ?: return
        // An audioResId of 0 marks a letter without a clip, so its pronunciation text goes to the
        // speech player instead.
        if (alphabet.audioResId != 0) {
            AlphabetAudioPlayer.getInstance(context).playPronunciation(alphabet.audioResId, languageType)
        } else {
            AlphabetTTSPlayer.getInstance(context).playPronunciation(alphabet.pronunciation, languageType)
        }
    }
}
