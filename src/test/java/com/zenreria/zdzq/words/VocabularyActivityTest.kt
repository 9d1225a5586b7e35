/*
 * Checks the vocabulary screen for every language. Rows come from the preset words, and marks set
 * in the detail dialog show as a tick or a badge on the next visit. Tapping the same mark again
 * clears it, and the home card counts only mastered words. A second test stores truncated JSON and
 * checks that adding a word keeps that data aside rather than losing it.
 */
package com.zenreria.zdzq.words

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.VocabularyActivity
import com.zenreria.zdzq.entity.CardType
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.HomeDataProvider
import com.zenreria.zdzq.util.HomeNavigationUtil
import com.zenreria.zdzq.util.VocabularyDataManager
import com.zenreria.zdzq.util.VocabularyPresetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

@RunWith(RobolectricTestRunner::class)
class VocabularyActivityTest {

    // Builds the screen from the intent navigateToPage starts. Setup runs it to resumed with no
    // wait, so its list is already filled.
    private fun open(lang: LanguageType): Activity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeNavigationUtil.navigateToPage(home, lang, CardType.VOCABULARY)
        val intent = shadowOf(home).nextStartedActivity
        return Robolectric.buildActivity(VocabularyActivity::class.java, intent).setup().get()
    }

    // Measures and lays out again on every call, so rows changed by earlier taps are bound afresh
    // before they are read.
    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.vocabularyRecyclerView)
        list.measure(exactly(1080), exactly(2400))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // Opens the detail dialog of a row and returns its status text as it was before the button
    // tap. Each idle lets the posted dialog and the tap's effects run.
    private fun tapInDetail(activity: Activity, position: Int, buttonId: Int): String {
        row(activity, position).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()
        val status = dialog.findViewById<TextView>(R.id.detailStatus).text.toString()
        dialog.findViewById<View>(buttonId).performClick()
        ShadowLooper.idleMainLooper()
        return status
    }

    // Card 0 of the home list is the vocabulary card.
    private fun homeText(lang: LanguageType) = HomeDataProvider.getHomeCards(lang)[0].progressText

    @Test
    fun marksShowInTheListAndTheHomeCardFollowsMasteredWords() {
        for (lang in LanguageType.values()) {
            val words = VocabularyPresetData.getVocabulariesByLanguage(lang)
            var activity = open(lang)
            val list = activity.findViewById<RecyclerView>(R.id.vocabularyRecyclerView)
            assertEquals(words.size, list.adapter!!.itemCount)
            assertEquals(words[1].foreign, row(activity, 1).findViewById<TextView>(R.id.vocabForeign).text.toString())

            assertEquals("未标记", tapInDetail(activity, 0, R.id.markMasteredButton))
            // Word 1 marked as learning leaves the count at 1 of N, so only mastered words count.
            tapInDetail(activity, 1, R.id.markLearningButton)
            assertEquals("已背1/${words.size}词", homeText(lang))

            // A new visit merges the stored marks into the preset words.
            activity = open(lang)
            val status = row(activity, 0).findViewById<TextView>(R.id.vocabStatus)
            assertEquals(View.VISIBLE, status.visibility)
            assertEquals("✓", status.text.toString())
            val badge = row(activity, 1).findViewById<TextView>(R.id.vocabStatusBadge)
            assertEquals(View.VISIBLE to "学习中", badge.visibility to badge.text.toString())

            // Tapping the mark a word already has clears it: the tick goes and the count drops
            // back to 0.
            assertEquals("已掌握", tapInDetail(activity, 0, R.id.markMasteredButton))
            assertEquals(View.GONE, row(activity, 0).findViewById<TextView>(R.id.vocabStatus).visibility)
            assertEquals("已背0/${words.size}词", homeText(lang))
            assertEquals("学习中", tapInDetail(activity, 1, R.id.markLearningButton))
            assertEquals(View.GONE, row(activity, 1).findViewById<TextView>(R.id.vocabStatusBadge).visibility)
        }
    }

    @Test
    fun unreadableStoredVocabularyIsKeptWhenAWordIsAdded() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("vocabulary_prefs", Context.MODE_PRIVATE)
        // Truncated JSON under the key the manager reads.
        prefs.edit().putString("vocabulary", "[{\"id\":").commit()
        VocabularyDataManager.addVocabulary(app, VocabularyPresetData.getVocabulariesByLanguage(LanguageType.GERMAN)[0])
        // The list then holds only the added word, and the unreadable text is kept unchanged under
        // its own key.
        assertEquals(1, VocabularyDataManager.loadVocabularies(app).size)
        assertEquals("[{\"id\":", prefs.getString("vocabulary_unreadable", null))
    }
}
