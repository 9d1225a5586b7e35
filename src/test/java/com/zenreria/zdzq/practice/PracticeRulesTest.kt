/*
 * Checks StatisticsHelper and StudyTimeManager directly, without opening screens. Wrong-question
 * rows and statistics written through the helper are read back field by field. Wrong-question
 * counts are split per question type and per language, and study minutes are formatted. mock fixes
 * the correct answer at 1 and the selected answer at 0, so every mock question saved here is a
 * wrong answer.
 */
package com.zenreria.zdzq.practice

import com.zenreria.zdzq.entity.GrammarQuestion
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.MockExamQuestion
import com.zenreria.zdzq.entity.QuestionType
import com.zenreria.zdzq.util.StatisticsHelper
import com.zenreria.zdzq.util.StudyTimeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PracticeRulesTest {

    private val fr = LanguageType.FRENCH
    private val de = LanguageType.GERMAN

    private fun mock(id: String, type: QuestionType, lang: LanguageType = fr) =
        MockExamQuestion(id, type, "Q", listOf("un", "deux"), 1, "E", "https://x/a.mp3", lang, selectedAnswer = 0)

    // issue 3: what StatisticsHelper writes through LitePal reads back unchanged
    @Test
    fun wrongQuestionsAndStatisticsReadBackWhatWasWritten() {
        StatisticsHelper.saveWrongQuestion(mock("l1", QuestionType.LISTENING), fr)
        // single() also asserts that exactly one row was stored for this language and type.
        val row = StatisticsHelper.getWrongQuestions(fr, QuestionType.LISTENING).single()
        assertEquals(listOf("l1", "LISTENING", "Q", "[\"un\",\"deux\"]", "E", "https://x/a.mp3"),
            listOf(row.questionId, row.questionType, row.question, row.options, row.explanation, row.audioUrl))
        // The language is stored as its numeric value, and a new row starts with zero reviews and
        // not mastered.
        assertEquals(listOf(1, 0, 0, fr.value), listOf(row.correctAnswer, row.selectedAnswer, row.reviewCount, row.languageType))
        assertEquals(false, row.isMastered)

        // Two updates: correct counts add to 6 + 3 = 9 and wrong counts to 4 + 2 = 6. The total of
        // 50 passed in is then replaced by setTotalCount's 40.
        StatisticsHelper.updateStatistics(fr, "MOCK_EXAM", 50, 10, 6, 4)
        StatisticsHelper.updateStatistics(fr, "MOCK_EXAM", 50, 0, 3, 2)
        StatisticsHelper.setTotalCount(fr, "MOCK_EXAM", 40)
        val stat = StatisticsHelper.getStatistics(fr, "MOCK_EXAM")!!
        // counts add up, a zero completed count keeps the stored one
        assertEquals(listOf(40, 10, 9, 6), listOf(stat.totalCount, stat.completedCount, stat.correctCount, stat.wrongCount))
        // Statistics are kept per language, so German has no MOCK_EXAM row.
        assertNull(StatisticsHelper.getStatistics(de, "MOCK_EXAM"))
    }

    @Test
    fun wrongQuestionCountsPerTypeAndLanguage() {
        StatisticsHelper.saveWrongQuestion(mock("r1", QuestionType.READING), fr)
        StatisticsHelper.saveWrongQuestion(mock("r1", QuestionType.READING), fr) // repeat: one row, reviewed once
        StatisticsHelper.saveWrongQuestion(mock("l1", QuestionType.LISTENING), fr)
        StatisticsHelper.saveWrongQuestion(mock("r1", QuestionType.READING, de), de)
        val g = GrammarQuestion("fr_1", "Q", listOf("Le", "La"), 0, languageType = fr)
        // The answer marked correct adds no wrong row; only the incorrect grammar answer does.
        StatisticsHelper.saveGrammarWrongQuestion(g.copy(completed = true, isCorrect = true, selectedAnswer = 0), fr)
        StatisticsHelper.saveGrammarWrongQuestion(g.copy(completed = true, isCorrect = false, selectedAnswer = 1), fr)

        // The triple reads grammar, reading, listening. The German reading row with the same id r1
        // is counted only under German.
        assertEquals(Triple(1, 1, 1), StatisticsHelper.getWrongQuestionCounts(fr))
        assertEquals(Triple(0, 1, 0), StatisticsHelper.getWrongQuestionCounts(de))
        assertEquals(1, StatisticsHelper.getWrongQuestions(fr, QuestionType.READING).single().reviewCount)

        // a mastered question leaves the counts and a repeat mistake does not bring it back
        StatisticsHelper.markAsMastered("r1", fr)
        StatisticsHelper.saveWrongQuestion(mock("r1", QuestionType.READING), fr)
        assertEquals(Triple(1, 0, 1), StatisticsHelper.getWrongQuestionCounts(fr))
        assertEquals(Triple(0, 1, 0), StatisticsHelper.getWrongQuestionCounts(de))
    }

    @Test
    fun studyTimeIsFormattedInMinutesAndHours() {
        // Under an hour the value is shown in minutes. 120 becomes whole hours without a decimal,
        // and 150 becomes 2.5 hours.
        assertEquals(listOf("0分钟", "59分钟", "2h", "2.5h"), listOf(0, 59, 120, 150).map { StudyTimeManager.formatStudyTime(it) })
    }
}
