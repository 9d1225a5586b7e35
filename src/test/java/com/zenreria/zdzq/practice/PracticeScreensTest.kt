/*
 * Drives the practice screens under Robolectric, with the main looper clock advanced by hand. It
 * covers grammar cards, the mock exam built from stored Lan rows, the error review list, and study
 * time recorded on leaving. Screens load on background work, so waitFor alternates short real
 * sleeps with looper idling until a condition holds. Results are checked on screen and through
 * StatisticsHelper and HomeDataProvider. Timers, countdowns and createTime values move only when a
 * test idles the looper forward.
 */
package com.zenreria.zdzq.practice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.activty.ErrorReviewActivity
import com.zenreria.zdzq.activty.GrammarActivity
import com.zenreria.zdzq.activty.MockExamActivity
import com.zenreria.zdzq.databinding.ItemGrammarCardBinding
import com.zenreria.zdzq.databinding.ItemWrongQuestionBinding
import com.zenreria.zdzq.entity.CardType
import com.zenreria.zdzq.entity.GrammarQuestion
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.MockExamQuestion
import com.zenreria.zdzq.entity.QuestionType
import com.zenreria.zdzq.util.HomeDataProvider
import com.zenreria.zdzq.util.StatisticsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.zenreria.zdzq"]) // the screens' System.currentTimeMillis follows the looper clock
class PracticeScreensTest {

    /**
     * idleFor advances the looper clock by ms and runs every task due by then. With 0 it runs only
     * tasks already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls up to 300 times, about three seconds of real time. Sleeping lets background threads
     * finish, and idling delivers their posted results to the views. The final assert reports a
     * timeout.
     */
    private fun waitFor(cond: () -> Boolean) {
        repeat(300) { if (cond()) return; Thread.sleep(10); idle() }
        assertTrue("condition not reached", cond())
    }

    /**
     * Each screen gets the language as its int value under the language_type extra. setup carries
     * it through create, start and resume.
     */
    private fun <T : Activity> start(cls: Class<T>, lang: LanguageType) = Robolectric.buildActivity(
        cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("language_type", lang.value)
    ).setup()

    /**
     * Depth-first search for the first TextView whose text equals, or contains, the given text.
     * Other leaves yield null.
     */
    private fun find(root: View, text: String, exact: Boolean = false): View? = when {
        root is TextView && root.text.toString().let { if (exact) it == text else it.contains(text) } -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text, exact) }
        else -> null
    }

    private fun dialogAction(text: String) {
        // An exact match keeps a message line that merely contains the button word from being
        // clicked.
        find(ShadowDialog.getLatestDialog().window!!.decorView, text, true)!!.performClick()
        idle()
    }

    private fun grammarCard(rv: RecyclerView, pos: Int): ItemGrammarCardBinding {
        // Scrolling and idling lay out the holder for pos. Without this,
        // findViewHolderForAdapterPosition can return null for an off-screen card.
        rv.scrollToPosition(pos)
        idle(50)
        return ItemGrammarCardBinding.bind(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    @Test
    fun grammarCardsMarkAnswersCountThemAndKeepWrongOnes() {
        assertEquals(30, start(GrammarActivity::class.java, LanguageType.FRENCH).get().binding.grammarRecyclerView.adapter!!.itemCount)
        val rv = start(GrammarActivity::class.java, LanguageType.GERMAN).get().binding.grammarRecyclerView
        assertEquals(36, rv.adapter!!.itemCount)
        // de_1 expects option 2 ("Das"); de_2 expects option 1 ("Die")
        grammarCard(rv, 0).optionsLayout.getChildAt(0).performClick()
        idle(50)
        assertEquals("答错 ✗", grammarCard(rv, 0).cardStatus.text)
        grammarCard(rv, 0).optionsLayout.getChildAt(2).performClick() // a second answer is ignored
        grammarCard(rv, 1).optionsLayout.getChildAt(1).performClick()
        idle(50)
        assertEquals("答对 ✓", grammarCard(rv, 1).cardStatus.text)

        val stat = StatisticsHelper.getStatistics(LanguageType.GERMAN, "GRAMMAR")!!
        // 36 questions in total, with two answered: one right and one wrong.
        assertEquals(listOf(36, 2, 1, 1), listOf(stat.totalCount, stat.completedCount, stat.correctCount, stat.wrongCount))
        val card = HomeDataProvider.getHomeCards(LanguageType.GERMAN).first { it.type == CardType.GRAMMAR }
        // The home card's progress text uses the same completed count over the German total.
        assertEquals("完成2/36题", card.progressText)
        val wrong = StatisticsHelper.getWrongQuestions(LanguageType.GERMAN)
        assertEquals(listOf("de_1"), wrong.map { it.questionId })
        // The wrong row keeps the chosen option index 0.
        assertEquals(0, wrong[0].selectedAnswer)
        assertEquals(Triple(1, 0, 0), StatisticsHelper.getWrongQuestionCounts(LanguageType.GERMAN))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun mockExamRunsFromLanRowsToTheResult() {
        val activity = start(MockExamActivity::class.java, LanguageType.FRENCH).get()
        val b = activity.binding
        // 50 navigation buttons appear only once the background load has built the questions.
        waitFor { b.questionNavLayout.childCount == 50 }
        // questions is private, so reflection reads the list the screen built.
        val qs = MockExamActivity::class.java.getDeclaredField("questions")
            .apply { isAccessible = true }.get(activity) as List<MockExamQuestion>
        assertEquals(mapOf(QuestionType.LISTENING to 16, QuestionType.READING to 16, QuestionType.GRAMMAR to 18),
            qs.groupingBy { it.questionType }.eachCount())
        // Every correct option must match some Lan row's value text, or its zn text when value is
        // empty.
        val texts = LitePal.findAll(Lan::class.java).map { it.value.ifEmpty { it.zn } }.toSet()
        assertTrue(qs.all { q -> texts.contains(q.options[q.correctAnswer]) })

        // Parses the last five characters of the countdown as mm:ss and returns seconds.
        fun secondsLeft() = b.timeCountdownText.text.takeLast(5).split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        val left = secondsLeft()
        // Right after start the countdown reads 60:00, or 59:59 if a second has already ticked.
        assertTrue(left in 3599..3600)
        // Advancing the looper clock by one minute must remove exactly 60 seconds.
        idle(60_000)
        assertEquals(left - 60, secondsLeft())

        // The option views sit in a ViewGroup that is the first child of optionsLayout.
        fun choose(option: Int) { b.optionsLayout.getChildAt(0).let { it as ViewGroup }.getChildAt(option).performClick(); idle() }
        choose(qs[0].correctAnswer)
        b.nextButton.performClick(); idle()
        assertEquals("第 2 题 / 共 50 题", b.progressText.text)
        // (correct + 1) % 4 always differs from the correct index, so question 2 is answered
        // wrongly.
        choose((qs[1].correctAnswer + 1) % 4)
        assertEquals("已答: 2/50", b.answeredCountText.text)
        b.prevButton.performClick(); idle()
        assertEquals("题目 1", b.questionNumberText.text)

        // Jumps to the first listening question, then registers fake media for its audio URL. The
        // clip is 1000 ms long with no preparation delay, so playback ends on its own.
        val listening = qs.indexOfFirst { it.questionType == QuestionType.LISTENING }
        b.questionNavLayout.getChildAt(listening).performClick(); idle()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(qs[listening].audioUrl), ShadowMediaPlayer.MediaInfo(1000, 0))
        b.audioPlayLayout.performClick(); idle(10)
        assertEquals("正在播放...", b.audioPlayText.text)
        // After 1.5 s the 1 s clip has finished and the label is back to its idle text.
        idle(1500)
        assertEquals("点击播放音频", b.audioPlayText.text)

        // Only the last question shows the submit button.
        b.questionNavLayout.getChildAt(49).performClick(); idle()
        assertEquals(View.VISIBLE, b.submitButton.visibility)
        b.submitButton.performClick(); idle()
        // Two of 50 answered leaves 48 unanswered in the confirmation.
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "还有 48 题未作答") != null)
        dialogAction("提交")
        val result = ShadowDialog.getLatestDialog().window!!.decorView
        val section = mapOf(QuestionType.LISTENING to "听力", QuestionType.READING to "阅读", QuestionType.GRAMMAR to "语法")
        // The first question was answered correctly, so its section scores 100 divided by that
        // section's size with integer division, for example 100 / 16 = 6. The total of 2 is 100 /
        // 50 for one correct answer.
        val sectionSize = qs.count { it.questionType == qs[0].questionType }
        listOf("总分: 2 分", "正确: 1 题", "错误: 1 题", "未答: 48 题", "${section[qs[0].questionType]}: ${100 / sectionSize} 分")
            .forEach { assertTrue(it, find(result, it) != null) }
        // submitting again after looking at the answers counts the exam only once
        dialogAction("查看详情")
        b.submitButton.performClick(); idle()
        dialogAction("提交")

        val stat = StatisticsHelper.getStatistics(LanguageType.FRENCH, "MOCK_EXAM")!!
        // Stored totals show one exam: 50 total, 2 completed, 1 right and 1 wrong. Only question 2
        // is kept as wrong.
        assertEquals(listOf(50, 2, 1, 1), listOf(stat.totalCount, stat.completedCount, stat.correctCount, stat.wrongCount))
        assertEquals(listOf(qs[1].id), StatisticsHelper.getWrongQuestions(LanguageType.FRENCH).map { it.questionId })
    }

    @Test
    fun mockExamLeftWhileLoadingTouchesNothingAfterwards() {
        // Built without a language extra and destroyed right after create, before the background
        // load can finish. A second of sleeps and idles must leave the loading view up and no
        // navigation buttons.
        val controller = Robolectric.buildActivity(MockExamActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MockExamActivity::class.java)).create()
        controller.destroy()
        repeat(100) { Thread.sleep(10); idle() }
        assertEquals(View.VISIBLE, controller.get().binding.loadingLayout.visibility)
        assertEquals(0, controller.get().binding.questionNavLayout.childCount)
    }

    @Test
    fun mockExamWithoutLanRowsSaysSoAndCloses() {
        // With all Lan rows removed, there is nothing to build questions from.
        LitePal.deleteAll(Lan::class.java)
        val activity = start(MockExamActivity::class.java, LanguageType.GERMAN).get()
        waitFor { activity.isFinishing }
        assertEquals("暂无题目数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun errorReviewListsFiltersSortsAndMasters() {
        // Each saved question has correct answer 0 and selected answer 1. Idling one second
        // between saves gives each row a later createTime on the looper clock.
        fun save(id: String, type: QuestionType, lang: LanguageType = LanguageType.FRENCH) {
            StatisticsHelper.saveWrongQuestion(MockExamQuestion(id, type, "Q $id", listOf("a", "b"), 0, "E $id",
                languageType = lang, selectedAnswer = 1), lang)
            idle(1000) // distinct createTime
        }
        save("g1", QuestionType.GRAMMAR); save("r1", QuestionType.READING); save("l1", QuestionType.LISTENING)
        save("g2", QuestionType.GRAMMAR); save("x", QuestionType.READING, LanguageType.GERMAN)

        val b = start(ErrorReviewActivity::class.java, LanguageType.FRENCH).get().binding
        val items = { (0 until b.wrongQuestionsContainer.childCount).map { ItemWrongQuestionBinding.bind(b.wrongQuestionsContainer.getChildAt(it)) } }
        val ids = { items().map { it.questionText.text.removePrefix("Q ").toString() } }
        waitFor { items().size == 4 }
        idle(1000)
        assertEquals(listOf("2", "1", "1"), listOf(b.grammarErrorCount, b.readingErrorCount, b.listeningErrorCount).map { it.text.toString() })
        // The default order is newest first: g2 was saved last and g1 first. The German question x
        // is not listed.
        assertEquals(listOf("g2", "l1", "r1", "g1"), ids())
        // Options mark the correct answer A with a tick and the selected wrong answer B with a
        // cross.
        assertEquals(listOf("A. a ✓", "B. b ✗"), (0..1).map { (items()[0].optionsLayout.getChildAt(it) as TextView).text.toString() })

        b.filterGrammar.performClick()
        waitFor { items().size == 2 }
        assertEquals(listOf("语法", "语法"), items().map { it.questionTypeLabel.text.toString() })
        b.filterAll.performClick()
        // Sorting by type gives grammar, then listening, then reading, with newest first inside
        // grammar.
        b.sortTypeButton.performClick()
        waitFor { ids() == listOf("g2", "g1", "l1", "r1") }
        // After two clicks on the time sort, the list is oldest first and the label shows the up
        // arrow.
        b.sortTimeButton.performClick(); b.sortTimeButton.performClick()
        waitFor { ids() == listOf("g1", "r1", "l1", "g2") }
        assertEquals("时间 ↑", b.sortTimeButton.text)

        // Masters g1, the first item in ascending order. It leaves the list and the grammar count
        // drops from 2 to 1.
        items()[0].masterButton.performClick(); idle()
        dialogAction("确定")
        waitFor { ids() == listOf("r1", "l1", "g2") }
        idle(1000)
        assertEquals("1", b.grammarErrorCount.text.toString())
        assertEquals(Triple(1, 1, 1), StatisticsHelper.getWrongQuestionCounts(LanguageType.FRENCH))
    }

    @Test
    fun leavingThePracticeScreensAddsStudyTime() {
        val context = RuntimeEnvironment.getApplication()
        listOf(GrammarActivity::class.java, MockExamActivity::class.java, ErrorReviewActivity::class.java).forEach {
            val controller = start(it, LanguageType.GERMAN)
            // Each screen stays open for two minutes and half a second on the looper clock before
            // it is paused, stopped and destroyed.
            idle(2 * 60_000 + 500)
            controller.pause().stop().destroy()
        }
        // Three screens at two minutes each give 6 minutes, both for today and for this week.
        assertEquals("今日6分钟 | 本周6分钟", HomeDataProvider.getStudyDuration(context))
    }
}
