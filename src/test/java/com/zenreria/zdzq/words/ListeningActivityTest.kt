/*
 * Drives the listening screen for German and French. Each run opens it through the home navigation
 * helper, waits for loading to end and checks the cards bound from the stored Lan rows. It then
 * plays one card through the shadow speech engine and checks the minutes credited on the home
 * card. Deleting every Lan row must then show the empty view instead of the list.
 */
package com.zenreria.zdzq.words

import android.app.Activity
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.ListeningActivity
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.CardType
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.HomeDataProvider
import com.zenreria.zdzq.util.HomeNavigationUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import java.util.Locale

/**
 * An EXACTLY spec pins the list to 1080 by 2400, so measure and layout create and bind its visible
 * rows.
 */
private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

@RunWith(RobolectricTestRunner::class)
class ListeningActivityTest {

    // Uses the intent that navigateToPage starts from a bare activity, so the screen gets the same
    // extras as in the app. The loading view must be up right after create. The loop then idles
    // the main looper so posted results run, sleeping 10 ms between tries, and gives up after 500
    // tries, about five seconds.
    private fun open(lang: LanguageType): ActivityController<ListeningActivity> {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeNavigationUtil.navigateToPage(home, lang, CardType.LISTENING)
        val controller = Robolectric.buildActivity(ListeningActivity::class.java, shadowOf(home).nextStartedActivity)
        controller.create()
        assertEquals(View.VISIBLE, controller.get().findViewById<View>(R.id.loadingLayout).visibility)
        controller.start().resume().visible()
        val loading = controller.get().findViewById<View>(R.id.loadingLayout)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loading.visibility == View.GONE) break
            Thread.sleep(10)
        }
        assertEquals(View.GONE, loading.visibility)
        return controller
    }

    @Test
    fun cardsFromLanSpeakAndCountListeningMinutes() {
        // Registering both locales lets the shadow engine accept them when the activity sets its
        // language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH)
        ShadowTextToSpeech.addLanguageAvailability(Locale.GERMAN)
        val lans = LitePal.findAll(Lan::class.java)
        for ((lang, locale) in listOf(LanguageType.GERMAN to Locale.GERMAN, LanguageType.FRENCH to Locale.FRENCH)) {
            val controller = open(lang)
            val list = controller.get().findViewById<RecyclerView>(R.id.listeningRecyclerView)
            // Both languages show every Lan row, and position 1 must match lans[1], so rows keep
            // the order findAll returns.
            assertEquals(lans.size, list.adapter!!.itemCount)
            list.measure(exactly(1080), exactly(2400))
            list.layout(0, 0, 1080, 2400)
            val card = list.findViewHolderForAdapterPosition(1)!!.itemView
            fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
            // Progress is one-based: position 1 of N shows "2/N".
            assertEquals(
                listOf(lans[1].value, lans[1].zn, lans[1].info, lans[1].en, "2/${lans.size}"),
                listOf(text(R.id.cardForeign), text(R.id.cardChinese), text(R.id.cardExample),
                    text(R.id.cardTranslation), text(R.id.cardProgress))
            )

            val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
            tts.onInitListener.onInit(TextToSpeech.SUCCESS)
            card.findViewById<View>(R.id.playButton).performClick()
            // Speech joins the foreign word and its example with ". " and uses the language's
            // locale.
            assertEquals("${lans[1].value}. ${lans[1].info}", tts.lastSpokenText)
            assertEquals(locale, tts.currentLanguage)

            // Three minutes pass on the clock between resume and destroy, so the listening card at
            // index 2 reads "累计3分钟". French reads 3 again after German, so minutes are kept per
            // language.
            ShadowSystemClock.advanceBy(Duration.ofMinutes(3))
            controller.pause().stop().destroy()
            assertEquals("累计3分钟", HomeDataProvider.getHomeCards(lang)[2].progressText)
        }

        LitePal.deleteAll(Lan::class.java)
        val empty = open(LanguageType.FRENCH).get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.listeningRecyclerView).visibility)
    }
}
