/*
 * Stores quiz results with LitePal in two tables: wrong-answer records in WrongQuestionModel and
 * per-language progress counters in StatisticsModel. Wrong answers are keyed by question id plus
 * language value. A first miss inserts a row with the options serialised to JSON, and a repeat
 * miss raises the review count unless the row is already mastered. Counter rows are keyed by
 * language value plus a stat type string; each writer creates the row on first use and updates it
 * afterwards. Listening minutes share the "LISTENING" counter row with any other writer that uses
 * that stat type.
 */
package com.zenreria.zdzq.util

import com.google.gson.Gson
import com.zenreria.zdzq.entity.GrammarQuestion
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.MockExamQuestion
import com.zenreria.zdzq.entity.QuestionType
import com.zenreria.zdzq.entity.StatisticsModel
import com.zenreria.zdzq.entity.WrongQuestionModel
import org.litepal.LitePal

object StatisticsHelper {

    /**
     * One Gson instance serialises each question's options list into the string column options.
     */
    private val gson = Gson()

    /**
     * 记录错题到本地数据库
     */
    fun saveWrongQuestion(question: MockExamQuestion, languageType: LanguageType) {
        // 检查是否已存在相同的错题
        val existingQuestion = LitePal.where(
            "questionId = ? AND languageType = ?",
            question.id,
            languageType.value.toString()
        ).findFirst(WrongQuestionModel::class.java)

        // The lookup above keys on question id and the language value as a string, so the same
        // question gets a separate row for each language; no match means this is the first miss.
        if (existingQuestion == null) {
            // 创建新的错题记录
            val wrongQuestion = WrongQuestionModel().apply {
                this.questionId = question.id
                this.languageType = languageType.value
                this.questionType = question.questionType.name
                this.question = question.question
                this.options = gson.toJson(question.options)
                this.correctAnswer = question.correctAnswer
                // -1 is stored when no answer was selected.
                this.selectedAnswer = question.selectedAnswer ?: -1
                this.explanation = question.explanation
                this.audioUrl = question.audioUrl
                this.createTime = System.currentTimeMillis()
                this.isMastered = false
            }
            wrongQuestion.save()
        } else {
            // 更新回顾次数
            if (!existingQuestion.isMastered) {
                // Reached only for unmastered rows; a mastered row is left as it is, so it stays
                // out of getWrongQuestions even when it is answered wrong again.
                existingQuestion.reviewCount++
                existingQuestion.lastReviewTime = System.currentTimeMillis()
                existingQuestion.save()
            }
        }
    }

    /**
     * 记录语法题错题
     */
    fun saveGrammarWrongQuestion(question: GrammarQuestion, languageType: LanguageType) {
        // Saves only when isCorrect equals false and an answer was selected; any other combination
        // writes nothing.
        if (question.isCorrect == false && question.selectedAnswer != null) {
            val existingQuestion = LitePal.where(
                "questionId = ? AND languageType = ?",
                question.id,
                languageType.value.toString()
            ).findFirst(WrongQuestionModel::class.java)

            if (existingQuestion == null) {
                val wrongQuestion = WrongQuestionModel().apply {
                    this.questionId = question.id
                    this.languageType = languageType.value
                    // The type is fixed to the string GRAMMAR, which getWrongQuestionCounts
                    // matches ignoring case.
                    this.questionType = "GRAMMAR"
                    this.question = question.question
                    this.options = gson.toJson(question.options)
                    this.correctAnswer = question.correctAnswer
                    this.selectedAnswer = question.selectedAnswer ?: -1
                    this.explanation = question.explanation
                    // Grammar questions carry no audio, so audioUrl is stored as null.
                    this.audioUrl = null
                    this.createTime = System.currentTimeMillis()
                    this.isMastered = false
                }
                wrongQuestion.save()
            } else {
                if (!existingQuestion.isMastered) {
                    existingQuestion.reviewCount++
                    existingQuestion.lastReviewTime = System.currentTimeMillis()
                    existingQuestion.save()
                }
            }
        }
    }

    /**
     * 获取错题列表
     */
    fun getWrongQuestions(
        languageType: LanguageType, 
        questionType: QuestionType? = null
    ): List<WrongQuestionModel> {
        // The argument "0" selects rows whose mastered flag is unset, that is, rows not yet marked
        // by markAsMastered.
        var selection = "languageType = ? AND isMastered = ?"
        val selectionArgs = mutableListOf<String>(languageType.value.toString(), "0")
        
        if (questionType != null) {
            // With a type filter, the clause gains a third placeholder and the enum constant's
            // name becomes the third argument.
            selection += " AND questionType = ?"
            selectionArgs.add(questionType.name)
        }

        // The argument list is spread into varargs, and the newest records come first.
        return LitePal.where(selection, *selectionArgs.toTypedArray())
            .order("createTime DESC")
            .find(WrongQuestionModel::class.java)
    }

    /**
     * 获取各类型错题数量
     */
    fun getWrongQuestionCounts(languageType: LanguageType): Triple<Int, Int, Int> {
        val allWrongQuestions = getWrongQuestions(languageType)
        
        // Counts cover unmastered rows only and compare the type ignoring case; a row with any
        // other type string is counted in none of the three.
        val grammarCount = allWrongQuestions.count { it.questionType.equals("GRAMMAR", true) }
        val readingCount = allWrongQuestions.count { it.questionType.equals("READING", true) }
        val listeningCount = allWrongQuestions.count { it.questionType.equals("LISTENING", true) }

        // The Triple is ordered grammar, reading, listening.
        return Triple(grammarCount, readingCount, listeningCount)
    }

    /**
     * 更新统计数据
     */
    fun updateStatistics(
        languageType: LanguageType,
        statType: String,
        totalCount: Int = 0,
        completedCount: Int = 0,
        correctCount: Int = 0,
        wrongCount: Int = 0
    ) {
        val stat = LitePal.where(
            "languageType = ? AND statType = ?",
            languageType.value.toString(),
            statType
        ).findFirst(StatisticsModel::class.java)

        // A new row takes the arguments as they are, zeros included.
        if (stat == null) {
            // 创建新的统计记录
            val newStat = StatisticsModel().apply {
                this.languageType = languageType.value
                this.statType = statType
                this.totalCount = totalCount
                this.completedCount = completedCount
                this.correctCount = correctCount
                this.wrongCount = wrongCount
                this.updateTime = System.currentTimeMillis()
            }
            newStat.save()
        } else {
            // 更新现有统计记录
            if (totalCount > 0) stat.totalCount = totalCount
            if (completedCount > 0) stat.completedCount = completedCount
            stat.correctCount += correctCount
            stat.wrongCount += wrongCount
            stat.updateTime = System.currentTimeMillis()
            stat.save()
        }
    }

    /**
     * 增加已完成数量
     */
    fun incrementCompletedCount(
        languageType: LanguageType,
        statType: String,
        increment: Int = 1
    ) {
        val stat = LitePal.where(
            "languageType = ? AND statType = ?",
            languageType.value.toString(),
            statType
        ).findFirst(StatisticsModel::class.java)

        // On first use completedCount starts at the increment, and the correct and wrong counts
        // are not set here.
        if (stat == null) {
            val newStat = StatisticsModel().apply {
                this.languageType = languageType.value
                this.statType = statType
                this.totalCount = 0
                this.completedCount = increment
                this.updateTime = System.currentTimeMillis()
            }
            newStat.save()
        } else {
            stat.completedCount += increment
            stat.updateTime = System.currentTimeMillis()
            stat.save()
        }
    }

    /**
     * 设置总题数
     */
    fun setTotalCount(
        languageType: LanguageType,
        statType: String,
        totalCount: Int
    ) {
        val stat = LitePal.where(
            "languageType = ? AND statType = ?",
            languageType.value.toString(),
            statType
        ).findFirst(StatisticsModel::class.java)

        if (stat == null) {
            val newStat = StatisticsModel().apply {
                this.languageType = languageType.value
                this.statType = statType
                this.totalCount = totalCount
                this.completedCount = 0
                this.updateTime = System.currentTimeMillis()
            }
            newStat.save()
        } else {
            // Overwrites the total unconditionally, unlike updateStatistics, which ignores a total
            // of zero.
            stat.totalCount = totalCount
            stat.updateTime = System.currentTimeMillis()
            stat.save()
        }
    }

    /**
     * 增加听力练习时长
     */
    fun addListeningTime(languageType: LanguageType, minutes: Int) {
        // Minutes are kept in completedCount of the LISTENING row, so incrementCompletedCount or
        // updateStatistics calls with that stat type change the same field.
        val stat = LitePal.where(
            "languageType = ? AND statType = ?",
            languageType.value.toString(),
            "LISTENING"
        ).findFirst(StatisticsModel::class.java)

        if (stat == null) {
            val newStat = StatisticsModel().apply {
                this.languageType = languageType.value
                this.statType = "LISTENING"
                this.totalCount = 0
                this.completedCount = minutes
                this.updateTime = System.currentTimeMillis()
            }
            newStat.save()
        } else {
            stat.completedCount += minutes
            stat.updateTime = System.currentTimeMillis()
            stat.save()
        }
    }

    /**
     * 获取统计数据
     */
    fun getStatistics(
        languageType: LanguageType, 
        statType: String
    ): StatisticsModel? {
        // Returns null when no row exists yet for this language and stat type.
        return LitePal.where(
            "languageType = ? AND statType = ?",
            languageType.value.toString(),
            statType
        ).findFirst(StatisticsModel::class.java)
    }

    /**
     * 删除已掌握的错题记录
     */
    fun deleteMasteredQuestion(questionId: String, languageType: LanguageType) {
        val wrongQuestions = LitePal.where(
            "questionId = ? AND languageType = ?",
            questionId,
            languageType.value.toString()
        ).find(WrongQuestionModel::class.java)

        // Deletes every row for this question and language, whether or not it is marked mastered.
        wrongQuestions.forEach { it.delete() }
    }

    /**
     * 标记题目为已掌握
     */
    fun markAsMastered(questionId: String, languageType: LanguageType) {
        val question = LitePal.where(
            "questionId = ? AND languageType = ?",
            questionId,
            languageType.value.toString()
        ).findFirst(WrongQuestionModel::class.java)

        // Does nothing when no row exists; a marked row is kept but is excluded from
        // getWrongQuestions and from the counts.
        question?.let {
            it.isMastered = true
            it.save()
        }
    }
}
