/*
 * Counts how many distinct words were recorded on the current calendar day. It keeps in
 * SharedPreferences a set of that day's words and a counter, both keyed by the date, plus the last
 * date written. Only recordWordLearned moves that date marker forward; the read methods treat any
 * other stored date as a new day with nothing recorded.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.zenreria.zdzq.entity.LanguageType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 单词进度管理器
 * 用于记录和管理单词学习进度
 */
object WordProgressManager {
    
    private const val PREFS_NAME = "word_progress_prefs"
    private const val KEY_TODAY_WORDS = "today_words_"
    private const val KEY_LEARNED_WORDS_SET = "learned_words_set_"
    private const val KEY_LAST_DATE = "last_word_date"
    
    /**
     * Dates are formatted as year-month-day in the device locale; the same string serves as the
     * day marker and as the suffix of the per-day keys.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    /**
     * 记录一个单词已被显示或处理
     * 同一天内，同一个单词只会被计数一次
     */
    fun recordWordLearned(context: Context, word: String) {
        if (word.isBlank()) return
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = dateFormat.format(Date())
        val lastDate = prefs.getString(KEY_LAST_DATE, "")
        
        // 如果是新的一天，清除之前的记录
        if (lastDate != today) {
            // 清除上一天的数据
            val oldSetKey = "$KEY_LEARNED_WORDS_SET$lastDate"
            // On the first record of a new day, the previous day's word set is removed and the
            // marker moves to today before anything else is read.
            prefs.edit()
                .remove(oldSetKey)
                .putString(KEY_LAST_DATE, today)
                .apply()
        }
        
        // 获取当前日期的已学习单词集合
        val setKey = "$KEY_LEARNED_WORDS_SET$today"
        // The code works on a copy because a set returned by SharedPreferences must not be
        // modified in place.
        val learnedWords = prefs.getStringSet(setKey, mutableSetOf())?.toMutableSet() ?: mutableSetOf()
        
        // 检查是否已经记录过这个词
        if (!learnedWords.contains(word)) {
            // Recording "danke" twice on one day adds it once and raises the counter from 0 to 1
            // only; the set and the counter are written in two separate edits.
            learnedWords.add(word)
            
            // 保存更新后的集合
            prefs.edit()
                .putStringSet(setKey, learnedWords)
                .apply()
            
            // 增加计数
            val countKey = "$KEY_TODAY_WORDS$today"
            val currentCount = prefs.getInt(countKey, 0)
            prefs.edit()
                .putInt(countKey, currentCount + 1)
                .apply()
        }
    }
    
    /**
     * 获取今日已学习单词数量
     */
    fun getTodayLearnedCount(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = dateFormat.format(Date())
        val lastDate = prefs.getString(KEY_LAST_DATE, "")
        
        // 如果是新的一天，返回0
        if (lastDate != today) {
            // This also covers the time before any word has ever been recorded, when no marker
            // matching today exists.
            return 0
        }
        
        return prefs.getInt("$KEY_TODAY_WORDS$today", 0)
    }
    
    /**
     * 检查某个单词今天是否已经学习过
     */
    fun isWordLearnedToday(context: Context, word: String): Boolean {
        if (word.isBlank()) return false
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = dateFormat.format(Date())
        val lastDate = prefs.getString(KEY_LAST_DATE, "")
        
        if (lastDate != today) {
            return false
        }
        
        val setKey = "$KEY_LEARNED_WORDS_SET$today"
        // Reading without a copy is enough here because the set is only queried.
        val learnedWords = prefs.getStringSet(setKey, mutableSetOf()) ?: mutableSetOf()
        return learnedWords.contains(word)
    }
    
    /**
     * 获取今日进度显示文本
     */
    fun getTodayProgressText(context: Context, languageType: LanguageType): String {
        val count = getTodayLearnedCount(context)
        val languageName = when (languageType) {
            LanguageType.GERMAN -> "德语"
            LanguageType.FRENCH -> "法语"
        }
        return "今日已认识${count}个${languageName}单词"
    }
}
