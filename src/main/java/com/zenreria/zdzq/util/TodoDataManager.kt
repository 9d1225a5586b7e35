/*
 * Keeps a daily to-do list, a focus-minutes counter, a check-in streak and a set of check-in dates
 * in one private SharedPreferences file, storing lists as Gson JSON strings. Each day's to-dos sit
 * under the date prefix plus a local yyyy-MM-dd string, and a separate last-saved-date key decides
 * whether today's list is returned at all. The weekly review path walks Monday to Sunday, reads
 * each day's list and the check-in set, builds one row per day, then folds the rows into totals.
 * Every write goes through apply(), so it is queued rather than committed before the call returns.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.TodoItem
import java.util.Calendar

object TodoDataManager {
    private const val PREF_NAME = "todo_prefs"
    private const val KEY_TODOS = "todos"
    private const val KEY_TODOS_DATE_PREFIX = "todos_"
    private const val KEY_LAST_TODO_DATE = "last_todo_date"
    private const val KEY_FOCUS_DURATION = "focus_duration"
    private const val KEY_CONTINUOUS_CHECK_IN = "continuous_check_in"
    private const val KEY_LAST_CHECK_IN_DATE = "last_check_in_date"
    private const val KEY_CHECK_IN_RECORDS = "check_in_records"
    private val gson = Gson()

    /**
     * Writes under today's dated key and marks today as the last saved date, which is the value
     * loadTodos and isDateChanged compare against.
     */
    fun saveTodos(context: Context, todos: List<TodoItem>) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val today = getTodayDateString()
        val json = gson.toJson(todos)
        prefs.edit()
            .putString(KEY_TODOS_DATE_PREFIX + today, json)
            .putString(KEY_LAST_TODO_DATE, today)
            .apply()
    }

    fun loadTodos(context: Context): List<TodoItem> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val today = getTodayDateString()
        val lastTodoDate = prefs.getString(KEY_LAST_TODO_DATE, null)

        // When nothing has been saved today, or ever, this returns an empty list even though
        // earlier days' lists stay readable through loadTodosByDate.
        if (lastTodoDate != today) {
            return emptyList()
        }

        // The undated KEY_TODOS entry is read only when today's dated entry is missing.
        val todosJson = prefs.getString(KEY_TODOS_DATE_PREFIX + today, null) ?: prefs.getString(KEY_TODOS, null) ?: return emptyList()

        return try {
            val type = object : TypeToken<List<TodoItem>>() {}.type
            // Malformed JSON and a null parse result both end as an empty list rather than an
            // error.
            gson.fromJson(todosJson, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun isDateChanged(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val today = getTodayDateString()
        val lastTodoDate = prefs.getString(KEY_LAST_TODO_DATE, null)
        return lastTodoDate != today
    }

    fun getFocusDuration(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_FOCUS_DURATION, 0)
    }

    /**
     * Read-then-write on the stored total, starting from 0 when unset.
     */
    fun addFocusDuration(context: Context, minutes: Int) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val current = prefs.getInt(KEY_FOCUS_DURATION, 0)
        prefs.edit().putInt(KEY_FOCUS_DURATION, current + minutes).apply()
    }

    /**
     * Day numbers here come from epoch milliseconds divided by 86,400,000, so they count UTC days,
     * not local ones; with no stored date the stored day is 0 and the first call always resets.
     */
    fun resetTodayFocusDuration(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val lastResetTime = prefs.getLong("focus_duration_date", 0)
        val now = System.currentTimeMillis()
        // Example: now falls in day 19,000 and the last reset in day 18,999, so the counter goes
        // to 0 and now becomes the new reset time.
        if (now / (1000 * 60 * 60 * 24) > lastResetTime / (1000 * 60 * 60 * 24)) {
            prefs.edit().putInt(KEY_FOCUS_DURATION, 0).putLong("focus_duration_date", now).apply()
        }
    }

    fun getContinuousCheckIn(context: Context): Int {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return prefs.getInt(KEY_CONTINUOUS_CHECK_IN, 0)
    }

    fun updateCheckIn(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val lastCheckInTime = prefs.getLong(KEY_LAST_CHECK_IN_DATE, 0)
        val now = System.currentTimeMillis()
        val today = now / (1000 * 60 * 60 * 24)
        val lastDay = lastCheckInTime / (1000 * 60 * 60 * 24)

        // Streak rule on UTC day numbers: last check-in at day 100 and today 101 adds one; today
        // 103 (or a first check-in, last day 0) restarts at 1; today 100 keeps the count, as does
        // a clock set back.
        val newContinuous = if (today - lastDay == 1L) {
            prefs.getInt(KEY_CONTINUOUS_CHECK_IN, 0) + 1
        } else if (today > lastDay) {
            1
        } else {
            prefs.getInt(KEY_CONTINUOUS_CHECK_IN, 0)
        }

        val todayDate = getTodayDateString()
        // A set keeps a single entry per date no matter how often check-in runs on the same day.
        val records = getCheckInRecords(context).toMutableSet()
        records.add(todayDate)
        // The record write is its own apply(), separate from the streak edit below.
        saveCheckInRecords(context, records.toList())

        prefs.edit()
            .putInt(KEY_CONTINUOUS_CHECK_IN, newContinuous)
            .putLong(KEY_LAST_CHECK_IN_DATE, now)
            .apply()
    }

    private fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months are 0-based, so one is added before formatting.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }

    /**
     * Same zero-padded format as the private helper, so strings built here match the keys
     * saveTodos writes.
     */
    fun getDateString(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }

    fun getCheckInRecords(context: Context): Set<String> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing or unreadable record string yields an empty set.
        val recordsJson = prefs.getString(KEY_CHECK_IN_RECORDS, null) ?: return emptySet()

        return try {
            val type = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(recordsJson, type)?.toSet() ?: emptySet()
        } catch (e: Exception) {
            emptySet()
        }
    }

    private fun saveCheckInRecords(context: Context, records: List<String>) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = gson.toJson(records)
        prefs.edit().putString(KEY_CHECK_IN_RECORDS, json).apply()
    }

    fun isCheckedIn(context: Context, dateStr: String): Boolean {
        return getCheckInRecords(context).contains(dateStr)
    }

    /**
     * Returns 30 entries, today back through 29 days earlier; mutableMapOf keeps insertion order,
     * so the newest date comes first.
     */
    fun getLast30DaysCheckInRecords(context: Context): Map<String, Boolean> {
        val records = getCheckInRecords(context)
        val result = mutableMapOf<String, Boolean>()
        val calendar = Calendar.getInstance()

        for (i in 0 until 30) {
            val dateStr = getDateString(calendar)
            result[dateStr] = records.contains(dateStr)
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }

        return result
    }

    fun loadTodosByDate(context: Context, dateStr: String): List<TodoItem> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val todosJson = prefs.getString(KEY_TODOS_DATE_PREFIX + dateStr, null) ?: return emptyList()

        return try {
            val type = object : TypeToken<List<TodoItem>>() {}.type
            gson.fromJson(todosJson, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun getThisWeekDateRange(): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Monday must be made the first day of the week before DAY_OF_WEEK is set, so that on a
        // Sunday the calendar moves back to the preceding Monday instead of forward to the next
        // one.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val startDate = getDateString(calendar)
        // Monday plus six days gives the Sunday that ends the range.
        calendar.add(Calendar.DAY_OF_WEEK, 6)
        val endDate = getDateString(calendar)
        return startDate to endDate
    }

    fun getThisWeekDates(): List<String> {
        val result = mutableListOf<String>()
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

        for (i in 0 until 7) {
            result.add(getDateString(calendar))
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }
        return result
    }

    /**
     * One day of the weekly review; completionRate is a whole percentage from 0 to 100.
     */
    data class WeekReviewDayData(
        val dateStr: String,
        val dateDisplay: String,
        val todos: List<TodoItem>,
        val completedCount: Int,
        val totalCount: Int,
        val completionRate: Int,
        val isCheckedIn: Boolean
    )

    fun getThisWeekReviewData(context: Context): List<WeekReviewDayData> {
        val weekDates = getThisWeekDates()
        val checkInRecords = getCheckInRecords(context)
        val result = mutableListOf<WeekReviewDayData>()
        /**
         * Labels are chosen by list index, which lines up only because getThisWeekDates starts on
         * Monday.
         */
        val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        weekDates.forEachIndexed { index, dateStr ->
            val todos = loadTodosByDate(context, dateStr)
            val completedCount = todos.count { it.isCompleted }
            val totalCount = todos.size
            // Integer division truncates: 2 of 3 done gives 200 / 3 = 66; a day with no to-dos
            // gets 0.
            val completionRate = if (totalCount > 0) (completedCount * 100 / totalCount) else 0

            val calendar = Calendar.getInstance()
            val parts = dateStr.split("-")
            // The stored string is parsed back into a calendar only to pull month and day for the
            // display text.
            calendar.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
            val dateDisplay = String.format("%02d月%02d日 %s", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), dayNames[index])

            result.add(WeekReviewDayData(dateStr, dateDisplay, todos, completedCount, totalCount, completionRate, checkInRecords.contains(dateStr)))
        }

        return result
    }

    data class WeekReviewStats(
        val totalCompleted: Int,
        val totalTodos: Int,
        val averageCompletionRate: Int,
        val checkInDays: Int,
        val focusDuration: Int
    )

    /**
     * The average is a plain mean of the daily rates, so empty days count as 0: rates 100 and 50
     * with five empty days give 150 / 7 = 21. The focus duration field is always passed as 0 here,
     * whatever the stored counter holds.
     */
    fun getThisWeekStats(context: Context): WeekReviewStats {
        val weekData = getThisWeekReviewData(context)
        val totalCompleted = weekData.sumOf { it.completedCount }
        val totalTodos = weekData.sumOf { it.totalCount }
        val averageCompletionRate = if (weekData.isNotEmpty()) {
            weekData.sumOf { it.completionRate } / weekData.size
        } else 0
        val checkInDays = weekData.count { it.isCheckedIn }
        return WeekReviewStats(totalCompleted, totalTodos, averageCompletionRate, checkInDays, 0)
    }
}
