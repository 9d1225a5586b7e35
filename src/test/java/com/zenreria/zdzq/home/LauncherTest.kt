/*
 * Checks the launcher's home screen under Robolectric: card titles, the alphabet, the language
 * switch, navigation from cards and the plan menu, letter audio and speech, the study plan dialog
 * and reloading on resume. Each test gets its own MainActivity, already resumed by setup when the
 * test class is constructed, and reads views by id. The study plan and menu tests use the dialog
 * helpers from the planning test package.
 */
package com.zenreria.zdzq.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.ChallengeActivity
import com.zenreria.zdzq.activty.CheckInActivity
import com.zenreria.zdzq.activty.DailyPlanActivity
import com.zenreria.zdzq.activty.ErrorReviewActivity
import com.zenreria.zdzq.activty.FavoriteListActivity
import com.zenreria.zdzq.activty.GoalActivity
import com.zenreria.zdzq.activty.GrammarActivity
import com.zenreria.zdzq.activty.ListeningActivity
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.activty.MockExamActivity
import com.zenreria.zdzq.activty.VocabularyActivity
import com.zenreria.zdzq.activty.WeekReviewActivity
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.fragment.Tab2Fragment
import com.zenreria.zdzq.planning.click
import com.zenreria.zdzq.planning.dialog
import com.zenreria.zdzq.planning.idle
import com.zenreria.zdzq.planning.typeFirst
import com.zenreria.zdzq.util.AlphabetTTSPlayer
import com.zenreria.zdzq.util.StatisticsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * JUnit builds a new instance for each test method, so every test starts with its own resumed
     * activity.
     */
    private val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    private fun cards() = listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5).map { activity.findViewById<CardView>(it) }
    private fun cardText(card: CardView, id: Int) = card.findViewById<TextView>(id).text.toString()
    private fun letters() = activity.findViewById<RecyclerView>(R.id.alphabetRecyclerView)

    /** The start command of the README: the launcher's home screen, written to target/launcher.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startShowsHomeScreen() {
        // The default state is German: five cards in this order, 26 letters and the label offering
        // French.
        assertEquals(listOf("词汇积累", "语法练习", "听力训练", "TCF/TEF模考", "错题复盘"), cards().map { cardText(it, R.id.cardTitle) })
        assertEquals(26, letters().adapter!!.itemCount)
        assertEquals("切换法语", activity.findViewById<TextView>(R.id.switchLanguageText).text)
        assertEquals("今日任务:完成德语专项练习", activity.findViewById<TextView>(R.id.studyPlanContent).text)
        // Only the prefix of the duration line is checked here.
        assertTrue(activity.findViewById<TextView>(R.id.studyDurationContent).text.startsWith("今日"))

        val root = activity.window.decorView
        // The decor view is laid out at a fixed 1080 by 2200 and drawn into a bitmap of the same
        // size. Native graphics mode makes the drawing produce real pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2200)
        val bitmap = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // Writes a full-quality PNG into the target folder, which is created if it is missing.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun switchLanguageChangesTextsCardsAndAlphabet() {
        // Position 1 is B; the first child of its row holds the letter with its phonetic hint.
        val germanLetter = (letters().findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as TextView
        assertEquals("Bb [be:]", germanLetter.text)
        activity.findViewById<View>(R.id.switchLanguageLayout).performClick()
        idle()
        assertEquals("切换德语", activity.findViewById<TextView>(R.id.switchLanguageText).text)
        assertEquals("今日任务:完成法语专项练习", activity.findViewById<TextView>(R.id.studyPlanContent).text)
        val image = cards()[0].findViewById<android.widget.ImageView>(R.id.cardContentBg).drawable
        // The first card's background now comes from the French image resource.
        assertEquals(R.mipmap.f_item1, shadowOf(image).createdFromResId)
        // The list is measured and laid out again so the French rows are bound before position 1
        // is read.
        letters().measure(0, 0); letters().layout(0, 0, 1080, 1000)
        val frenchLetter = (letters().findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as TextView
        assertTrue(frenchLetter.text.toString() != "Bb [be:]")
    }

    @Test
    fun cardsOpenTheirScreensForTheLanguage() {
        val expected = listOf(VocabularyActivity::class.java, GrammarActivity::class.java, ListeningActivity::class.java,
            MockExamActivity::class.java, ErrorReviewActivity::class.java)
        // Clicks each card in turn and pops the intent it starts. The language is read from the
        // first extra key, so the test does not rely on the key's name.
        cards().zip(expected).forEach { (card, screen) ->
            card.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(LanguageType.GERMAN.value, intent.getIntExtra(intent.extras!!.keySet().first(), -1))
        }
    }

    @Test
    fun tappingALetterPlaysItsClip() {
        var player: ShadowMediaPlayer? = null
        // Records the shadow of the next MediaPlayer created, which the tap on letter A should
        // create.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        letters().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // German A has a bundled clip, so the tap goes to the audio player and not to speech.
        assertEquals(R.raw.de_a, player!!.sourceResId)
    }

    @Test
    fun letterSpeechWorksAgainAfterRelease() {
        // Releasing and then asking again must give a player that can still speak. The engine
        // created last receives a successful init by hand.
        AlphabetTTSPlayer.getInstance(activity).release()
        val player = AlphabetTTSPlayer.getInstance(activity)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        player.playPronunciation("ah", LanguageType.GERMAN)
        assertEquals("ah", tts.lastSpokenText)
    }

    @Test
    fun studyPlanIsEditedAndShown() {
        activity.findViewById<View>(R.id.studyPlanIcon).performClick()
        idle()
        // Replaces the dialog's first field and confirms; the home task line then shows the new
        // text after its prefix.
        dialog().typeFirst("背二十个单词")
        dialog().click("确定")
        assertEquals("今日任务:背二十个单词", activity.findViewById<TextView>(R.id.studyPlanContent).text)
    }

    @Test
    fun tabsSwitchAndPlanMenuOpensEachScreen() {
        // The tab bar swaps the visibility of the two containers, and Tab2Fragment must have a
        // view.
        activity.findViewById<View>(R.id.tabDictionary).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.homeContainer).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.dictionaryContainer).visibility)
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull { it is Tab2Fragment }?.view)
        activity.findViewById<View>(R.id.tabHome).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.homeContainer).visibility)

        val screens = listOf("目标管理" to GoalActivity::class.java, "学习挑战" to ChallengeActivity::class.java,
            "30天打卡" to CheckInActivity::class.java, "每日计划" to DailyPlanActivity::class.java,
            "周复盘" to WeekReviewActivity::class.java, "我的收藏" to FavoriteListActivity::class.java)
        // The menu is opened again for each item, and every choice must start its own screen.
        screens.forEach { (item, screen) ->
            activity.findViewById<View>(R.id.tabPlan).performClick()
            idle()
            dialog().click(item)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun cardsAreReadAgainWhenTheScreenComesBack() {
        // Writes German grammar statistics, then pauses and resumes the activity so that
        // HomeFragment's onResume reloads the cards.
        StatisticsHelper.updateStatistics(LanguageType.GERMAN, "GRAMMAR", 36, 3, 2, 1)
        controller.pause().resume()
        // Card index 1 is the grammar card, where the 36 and 3 passed above appear as 完成3/36题.
        assertEquals("完成3/36题", cardText(cards()[1], R.id.cardProgressText))
    }
}
