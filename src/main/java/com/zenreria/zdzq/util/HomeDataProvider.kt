/*
 * Assembles what the home screen shows for one LanguageType: five feature cards, the 26-letter
 * alphabet with audio ids, the title, the language-switch label, and the daily task and study-time
 * text. Card builders read progress from StatisticsHelper and fall back to preset or fixed totals
 * when none is recorded. The vocabulary and grammar builders may write that total back through
 * setTotalCount, so building cards is not read-only. Nothing is cached: every public call rebuilds
 * its list or string from the statistics as they are at that moment. Text that needs a Context
 * drops to fixed defaults when it is null.
 */
package com.zenreria.zdzq.util

import android.content.Context

import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.AlphabetModel
import com.zenreria.zdzq.entity.CardType
import com.zenreria.zdzq.entity.HomeCardModel
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.StatisticsModel

object HomeDataProvider {

    /**
     * Finds a letter's pronunciation clip by name, using reflection on R.raw instead of a
     * compile-time reference, so a clip that is missing does not break the build; for GERMAN and
     * "B" the name becomes de_b.
     */
    private fun getAudioResId(languageType: LanguageType, letter: String): Int {
        val langCode = when (languageType) {
            LanguageType.GERMAN -> "de"
            LanguageType.FRENCH -> "fr"
        }
        
        // 将字母转为小写，与音频文件名保持一致
        val lowerCaseLetter = letter.lowercase()
        
        // 组合成完整的资源名称，例如: de_a 或 fr_b
        val resName = "${langCode}_${lowerCaseLetter}"
        
        // The R fields are static, so getInt takes null as its receiver. Any failure, such as
        // NoSuchFieldException when no raw resource has that name, yields 0, which is never a
        // valid Android resource id, so callers can tell that a letter has no audio.
        return try {
            R.raw::class.java.getField(resName).getInt(null)
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The list order is always vocabulary, grammar, listening, mock exam, error review; the two
     * branches differ only in their mipmap images and the language passed to the statistics
     * lookups.
     */
    fun getHomeCards(languageType: LanguageType): List<HomeCardModel> {
        return when (languageType) {
            LanguageType.GERMAN -> getGermanCards()
            LanguageType.FRENCH -> getFrenchCards()
        }
    }
    
    /**
     * Four of the five cards depend on stored statistics; only the mock-exam card uses fixed
     * literal text.
     */
    private fun getGermanCards() = listOf(
        getVocabularyCard(LanguageType.GERMAN, R.mipmap.d_item1),
        getGrammarCard(LanguageType.GERMAN, R.mipmap.d_item2),
        getListeningCard(LanguageType.GERMAN, R.mipmap.d_item3),
        // 模考卡片
        HomeCardModel(
            type = CardType.MOCK_EXAM,
            title = "TCF/TEF模考",
            buttonIcon = R.mipmap.d_liji,
            detailText = "剩余7天考试",
            cardColor = R.mipmap.d_item4
        ),
        // 错题复盘卡片
        HomeCardModel(
            type = CardType.ERROR_REVIEW,
            title = "错题复盘",
            buttonIcon = R.mipmap.d_chakan,
            detailText = getErrorReviewDetailText(LanguageType.GERMAN),
            cardColor = R.mipmap.d_item5
        )
    )
    
    /**
     * Mirrors getGermanCards with the f_ image set and FRENCH lookups.
     */
    private fun getFrenchCards() = listOf(
        getVocabularyCard(LanguageType.FRENCH, R.mipmap.f_item1),
        getGrammarCard(LanguageType.FRENCH, R.mipmap.f_item2),
        getListeningCard(LanguageType.FRENCH, R.mipmap.f_item3),
        // 模考卡片
        HomeCardModel(
            type = CardType.MOCK_EXAM,
            title = "TCF/TEF模考",
            buttonIcon = R.mipmap.f_liji,
            detailText = "剩余7天考试",
            cardColor = R.mipmap.f_item4
        ),
        // 错题复盘卡片
        HomeCardModel(
            type = CardType.ERROR_REVIEW,
            title = "错题复盘",
            buttonIcon = R.mipmap.f_chakan,
            detailText = getErrorReviewDetailText(LanguageType.FRENCH),
            cardColor = R.mipmap.f_item5
        )
    )
    
    fun getAlphabetData(languageType: LanguageType): List<AlphabetModel> {
        return when (languageType) {
            LanguageType.GERMAN -> getGermanAlphabets()
            LanguageType.FRENCH -> getFrenchAlphabets()
        }
    }

    /**
     * All 26 entries come from literal data; only the audio id is looked up, by one reflection
     * call per letter, each time this list is built.
     */
    private fun getGermanAlphabets(): List<AlphabetModel> {
        return listOf(
            AlphabetModel("Aa", "Aa [a:]", "A", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "a")),
            AlphabetModel("Bb", "Bb [be:]", "Be", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "b")),
            AlphabetModel("Cc", "Cc [tse:]", "Ce", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "c")),
            AlphabetModel("Dd", "Dd [de:]", "De", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "d")),
            AlphabetModel("Ee", "Ee [e:]", "E", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "e")),
            AlphabetModel("Ff", "Ff [ɛf]", "Eff", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "f")),
            AlphabetModel("Gg", "Gg [ge:]", "Ge", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "g")),
            AlphabetModel("Hh", "Hh [ha:]", "Ha", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "h")),
            AlphabetModel("Ii", "Ii [i:]", "I", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "i")),
            AlphabetModel("Jj", "Jj [jɔt]", "Jott", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "j")),
            AlphabetModel("Kk", "Kk [ka:]", "Ka", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "k")),
            AlphabetModel("Ll", "Ll [ɛl]", "El", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "l")),
            AlphabetModel("Mm", "Mm [ɛm]", "Em", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "m")),
            AlphabetModel("Nn", "Nn [ɛn]", "En", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "n")),
            AlphabetModel("Oo", "Oo [o:]", "O", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "o")),
            AlphabetModel("Pp", "Pp [pe:]", "Pe", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "p")),
            AlphabetModel("Qq", "Qq [ku:]", "Qu", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "q")),
            AlphabetModel("Rr", "Rr [ɛʁ]", "Er", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "r")),
            AlphabetModel("Ss", "Ss [ɛs]", "Ess", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "s")),
            AlphabetModel("Tt", "Tt [te:]", "Te", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "t")),
            AlphabetModel("Uu", "Uu [u:]", "U", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "u")),
            AlphabetModel("Vv", "Vv [faʊ]", "Vau", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "v")),
            AlphabetModel("Ww", "Ww [ve:]", "We", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "w")),
            AlphabetModel("Xx", "Xx [ɪks]", "Ix", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "x")),
            AlphabetModel("Yy", "Yy [ʏpsilɔn]", "Ypsilon", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "y")),
            AlphabetModel("Zz", "Zz [tsɛt]", "Zett", LanguageType.GERMAN, getAudioResId(LanguageType.GERMAN, "z"))
        )
    }

    /**
     * Same shape as the German list, but the second field holds the French letter name in
     * parentheses instead of a bracketed phonetic transcription.
     */
    private fun getFrenchAlphabets(): List<AlphabetModel> {
        return listOf(
            AlphabetModel("Aa", "Aa (À à)", "A", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "a")),
            AlphabetModel("Bb", "Bb (Bé)", "Bé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "b")),
            AlphabetModel("Cc", "Cc (Cé)", "Cé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "c")),
            AlphabetModel("Dd", "Dd (Dé)", "Dé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "d")),
            AlphabetModel("Ee", "Ee (É é)", "É", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "e")),
            AlphabetModel("Ff", "Ff (Effe)", "Effe", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "f")),
            AlphabetModel("Gg", "Gg (Gé)", "Gé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "g")),
            AlphabetModel("Hh", "Hh (Hache)", "Hache", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "h")),
            AlphabetModel("Ii", "Ii (I)", "I", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "i")),
            AlphabetModel("Jj", "Jj (Ji)", "Ji", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "j")),
            AlphabetModel("Kk", "Kk (Ka)", "Ka", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "k")),
            AlphabetModel("Ll", "Ll (Elle)", "Elle", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "l")),
            AlphabetModel("Mm", "Mm (Emme)", "Emme", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "m")),
            AlphabetModel("Nn", "Nn (Enne)", "Enne", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "n")),
            AlphabetModel("Oo", "Oo (O)", "O", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "o")),
            AlphabetModel("Pp", "Pp (Pé)", "Pé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "p")),
            AlphabetModel("Qq", "Qq (Qu)", "Qu", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "q")),
            AlphabetModel("Rr", "Rr (Erre)", "Erre", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "r")),
            AlphabetModel("Ss", "Ss (Esse)", "Esse", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "s")),
            AlphabetModel("Tt", "Tt (Té)", "Té", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "t")),
            AlphabetModel("Uu", "Uu (U)", "U", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "u")),
            AlphabetModel("Vv", "Vv (Vé)", "Vé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "v")),
            AlphabetModel("Ww", "Ww (Double Vé)", "Double Vé", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "w")),
            AlphabetModel("Xx", "Xx (Ixe)", "Ixe", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "x")),
            AlphabetModel("Yy", "Yy (I grec)", "I grec", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "y")),
            AlphabetModel("Zz", "Zz (Zède)", "Zède", LanguageType.FRENCH, getAudioResId(LanguageType.FRENCH, "z"))
        )
    }
    
    /**
     * With a Context the text comes from StudyPlanManager; with null, a generic practice task
     * naming the language is built here, so a null Context still yields text.
     */
    fun getTodayTask(context: Context?, languageType: LanguageType): String {
        return if (context != null) {
            StudyPlanManager.getTodayTaskText(context, languageType)
        } else {
            // 默认任务
            val langName = when (languageType) {
                LanguageType.GERMAN -> "德语"
                LanguageType.FRENCH -> "法语"
            }
            "今日任务:完成${langName}专项练习"
        }
    }
    
    /**
     * A null Context returns a zero-minute placeholder for both today and this week instead of
     * reading StudyTimeManager.
     */
    fun getStudyDuration(context: Context?): String {
        return if (context != null) {
            StudyTimeManager.getStudyDurationText(context)
        } else {
            "今日0分钟 | 本周0分钟"
        }
    }
    
    fun getTitle(languageType: LanguageType): String {
        return when (languageType) {
            LanguageType.GERMAN -> "德语备考助手"
            LanguageType.FRENCH -> "法语备考助手"
        }
    }
    
    /**
     * The label names the opposite language, not the current one.
     */
    fun getSwitchLanguageText(languageType: LanguageType): String {
        return when (languageType) {
            LanguageType.GERMAN -> "切换法语"
            LanguageType.FRENCH -> "切换德语"
        }
    }
    
    /**
     * 获取错题复盘卡片的详情文本（包含三种类型的具体数量）
     */
    private fun getErrorReviewDetailText(languageType: LanguageType): String {
        // The result must destructure into three components, read in the order grammar, reading,
        // listening.
        val (grammarCount, readingCount, listeningCount) = StatisticsHelper.getWrongQuestionCounts(languageType)
        
        // The placeholder appears only when all three counts are zero; if any count is nonzero,
        // all three are listed with zeros included, so counts of 2, 0 and 5 show three segments.
        return if (grammarCount == 0 && readingCount == 0 && listeningCount == 0) {
            "暂无错题"
        } else {
            "语法错误${grammarCount}题 | 阅读错误${readingCount}题 | 听力错误${listeningCount}题"
        }
    }

    /**
     * Thin pass-through; the nullable result from StatisticsHelper is returned unchanged.
     */
    fun getStatistics(languageType: LanguageType, statType: String): StatisticsModel? {
        return StatisticsHelper.getStatistics(languageType, statType)
    }

    private fun getVocabularyCard(languageType: LanguageType, cardColor: Int): HomeCardModel {
        val vocabularyStats = StatisticsHelper.getStatistics(languageType, "VOCABULARY")
        // 没有统计总数时使用预设词汇数量
        val totalCount = if (vocabularyStats != null && vocabularyStats.totalCount != 0) {
            vocabularyStats.totalCount
        } else {
            val allVocabularies = VocabularyPresetData.getVocabulariesByLanguage(languageType)
            if (allVocabularies.isNotEmpty()) {
                StatisticsHelper.setTotalCount(languageType, "VOCABULARY", allVocabularies.size)
                allVocabularies.size
            } else {
                1000
            }
        }
        // Missing statistics count as zero words learned.
        val completedCount = vocabularyStats?.completedCount ?: 0
        // Integer percentage, truncated: 50 of 250 gives 20, 1 of 3 gives 33. coerceIn caps it at
        // 100 when the completed count exceeds the total, and the guard returns 0 for a
        // non-positive total so the division cannot throw.
        val progress = if (totalCount > 0) {
            (completedCount * 100 / totalCount).coerceIn(0, 100)
        } else {
            0
        }
        val progressText = "已背$completedCount/${totalCount}词"
        
        // detailText and buttonIcon are omitted, so this card takes HomeCardModel's defaults for
        // them.
        return HomeCardModel(
            type = CardType.VOCABULARY,
            title = "词汇积累",
            progress = progress,
            progressText = progressText,
            cardColor = cardColor
        )
    }
    
    private fun getGrammarCard(languageType: LanguageType, cardColor: Int): HomeCardModel {
        val grammarStats = StatisticsHelper.getStatistics(languageType, "GRAMMAR")
        // Unlike vocabulary, this fallback has no preset list to count. A per-language default of
        // 36 for German and 30 for French is used and written back on every call where the stored
        // total is missing or zero.
        val totalCount = if (grammarStats != null && grammarStats.totalCount != 0) {
            grammarStats.totalCount
        } else {
            // 没有统计总数时按语言使用默认语法题数
            val defaultTotal = when (languageType) {
                LanguageType.GERMAN -> 36
                LanguageType.FRENCH -> 30
            }
            StatisticsHelper.setTotalCount(languageType, "GRAMMAR", defaultTotal)
            defaultTotal
        }
        val completedCount = grammarStats?.completedCount ?: 0
        // Same truncating percentage as the vocabulary card: 9 of 36 gives 25, 7 of 30 gives 23.
        val progress = if (totalCount > 0) {
            (completedCount * 100 / totalCount).coerceIn(0, 100)
        } else {
            0
        }
        val progressText = "完成$completedCount/${totalCount}题"
        
        return HomeCardModel(
            type = CardType.GRAMMAR,
            title = "语法练习",
            progress = progress,
            progressText = progressText,
            cardColor = cardColor
        )
    }
    
    private fun getListeningCard(languageType: LanguageType, cardColor: Int): HomeCardModel {
        val listeningStats = StatisticsHelper.getStatistics(languageType, "LISTENING")
        // 听力的完成数即累计分钟数
        val cumulativeTime = listeningStats?.completedCount ?: 0
        // Progress is minutes measured against a constant 120-minute target, with no stored total
        // involved. For example, 45 minutes gives 4500 / 120 = 37, and anything past 120 minutes
        // stays at 100. No zero-total guard is needed because the divisor is constant.
        val progressText = "累计${cumulativeTime}分钟"
        // 以120分钟为满进度
        val progress = (cumulativeTime * 100 / 120).coerceIn(0, 100)
        
        return HomeCardModel(
            type = CardType.LISTENING,
            title = "听力训练",
            progress = progress,
            progressText = progressText,
            cardColor = cardColor
        )
    }
}
