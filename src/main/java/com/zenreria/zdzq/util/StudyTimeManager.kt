/*
 * Keeps running totals of study minutes in private SharedPreferences, one counter per calendar day
 * and one per Monday-based week, and turns them into a display string. recordStudyTime adds
 * minutes to both counters and stamps the last recorded day and week. The getters return zero
 * unless that stamp matches the current day or week, so totals from an earlier period read as zero
 * even though their keys stay stored. getStudyDurationText reads both totals and formats each
 * through formatStudyTime.
 */
package com.zenreria.zdzq.util

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 学习时间统计工具类
 */
object StudyTimeManager {
    
    private const val PREFS_NAME = "study_time_prefs"
    private const val KEY_TODAY_TIME = "today_study_time_"
    private const val KEY_WEEK_TIME = "week_study_time_"
    private const val KEY_LAST_DATE = "last_study_date"
    private const val KEY_LAST_WEEK = "last_study_week"
    
    /**
     * Today's formatted date is appended to the day-key prefix, so each calendar day gets its own
     * counter key.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val weekFormat = SimpleDateFormat("yyyy-'W'ww", Locale.getDefault())
    
    /**
     * 记录学习时间
     * @param context 上下文
     * @param minutes 学习分钟数
     */
    fun recordStudyTime(context: Context, minutes: Int) {
        // Zero or negative input is dropped, so the stored counters can only grow.
        if (minutes <= 0) return
        
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = dateFormat.format(Date())
        // The week id is computed once, so the week stamp and the week counter key always name the
        // same week.
        val currentWeek = getCurrentWeek()
        
        // 检查是否需要更新最后学习日期和周
        val lastDate = prefs.getString(KEY_LAST_DATE, "")
        if (lastDate != today) {
            // 新的一天，记录当前日期
            prefs.edit().putString(KEY_LAST_DATE, today).apply()
        }
        
        val lastWeek = prefs.getString(KEY_LAST_WEEK, "")
        if (lastWeek != currentWeek) {
            // 新的一周，记录当前周
            prefs.edit().putString(KEY_LAST_WEEK, currentWeek).apply()
        }
        
        // 更新今日学习时间
        val todayKey = "$KEY_TODAY_TIME$today"
        val currentTodayTime = prefs.getInt(todayKey, 0)
        // This is a read-modify-write: 20 stored minutes plus 15 recorded stores 35 under today's
        // key.
        prefs.edit().putInt(todayKey, currentTodayTime + minutes).apply()
        
        // 更新本周学习时间
        val weekKey = "$KEY_WEEK_TIME$currentWeek"
        val currentWeekTime = prefs.getInt(weekKey, 0)
        prefs.edit().putInt(weekKey, currentWeekTime + minutes).apply()
    }
    
    /**
     * 获取今日学习时间（分钟）
     */
    fun getTodayStudyTime(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val today = dateFormat.format(Date())
        val todayKey = "$KEY_TODAY_TIME$today"
        
        // 检查是否是今天
        val lastDate = prefs.getString(KEY_LAST_DATE, "")
        // The stamp only moves when time is recorded, so on a new day this returns 0 until the
        // first recording of that day.
        if (lastDate != today) {
            return 0
        }
        
        return prefs.getInt(todayKey, 0)
    }
    
    /**
     * 获取本周学习时间（分钟）
     */
    fun getWeekStudyTime(context: Context): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val currentWeek = getCurrentWeek()
        val weekKey = "$KEY_WEEK_TIME$currentWeek"
        
        // 检查是否是本周
        val lastWeek = prefs.getString(KEY_LAST_WEEK, "")
        // Same stamp rule as the daily getter, applied to the week id from getCurrentWeek.
        if (lastWeek != currentWeek) {
            return 0
        }
        
        return prefs.getInt(weekKey, 0)
    }
    
    /**
     * 格式化学习时间显示
     * @param minutes 分钟数
     * @return 格式化后的字符串，如 "0分钟", "30分钟", "2.5h", "5h"
     */
    fun formatStudyTime(minutes: Int): String {
        return when {
            // Values under an hour are shown as whole minutes, for example 45 gives "45分钟".
            minutes < 60 -> "${minutes}分钟"
            // Whole hours drop the decimal, for example 120 gives "2h".
            minutes % 60 == 0 -> "${minutes / 60}h"
            else -> {
                // Other values get one decimal from the default locale's formatting, for example
                // 100 minutes gives 1.666… and is shown as "1.7h".
                val hours = minutes / 60.0
                "${String.format("%.1f", hours)}h"
            }
        }
    }
    
    /**
     * 获取当前周标识
     */
    private fun getCurrentWeek(): String {
        val calendar = Calendar.getInstance()
        // Moving to this week's Monday makes a Sunday count in the week that began the previous
        // Monday. YEAR is also taken from that Monday, except that a week 1 beginning in December
        // carries the new year, so it never meets the old year's week 1.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val week = calendar.get(Calendar.WEEK_OF_YEAR)
        val year = calendar.get(Calendar.YEAR) + if (week == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) 1 else 0
        // The week number is not zero-padded, so week 5 ends in "-W5".
        return "$year-W$week"
    }
    
    /**
     * 获取学习时长显示文本
     * @param context 上下文
     * @return 如 "今日2h | 本周8.5h"
     */
    fun getStudyDurationText(context: Context): String {
        val todayMinutes = getTodayStudyTime(context)
        val weekMinutes = getWeekStudyTime(context)
        
        val todayText = formatStudyTime(todayMinutes)
        val weekText = formatStudyTime(weekMinutes)
        
        return "今日$todayText | 本周$weekText"
    }
}
