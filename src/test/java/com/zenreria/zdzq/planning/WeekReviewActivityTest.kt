package com.zenreria.zdzq.planning

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.WeekReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class WeekReviewActivityTest {

    private fun todos(vararg done: Boolean) =
        done.joinToString(",", "[", "]") { "{\"id\":\"i\",\"title\":\"t\",\"timeRange\":\"r\",\"isCompleted\":$it}" }

    @Test
    fun showsTheSevenDaysOfThisWeekAndTheirTotals() {
        // with(DayOfWeek.MONDAY) moves to the Monday of the current ISO week, so the test works on
        // any weekday.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val sunday = monday.plusDays(6)
        RuntimeEnvironment.getApplication().getSharedPreferences("todo_prefs", Context.MODE_PRIVATE).edit()
            .putString("todos_$monday", todos(true, false))
            .putString("todos_$sunday", todos(true, true, true, true))
            .putString("todos_${monday.minusDays(1)}", todos(true)) // last week
            .putString("check_in_records", "[\"$monday\",\"${monday.plusDays(2)}\",\"${monday.minusDays(1)}\"]")
            .commit()
        val b = Robolectric.buildActivity(WeekReviewActivity::class.java).setup().get().binding
        val md = DateTimeFormatter.ofPattern("MM月dd日")
        assertEquals("本周（${monday.format(md)} - ${sunday.format(md)}）", b.weekRangeText.text.toString())

        val rv = b.dailyRecyclerView
        assertEquals(7, rv.adapter!!.itemCount)
        val mon = rv.row(0)
        assertEquals("${monday.format(md)} 周一", mon.txt(R.id.dateText))
        assertEquals("完成 1/2 项", mon.txt(R.id.todoCountText))
        assertEquals("50%", mon.txt(R.id.completionRateText))
        assertEquals(50, mon.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertEquals(View.VISIBLE, mon.findViewById<View>(R.id.checkInIcon).visibility)
        val tue = rv.row(1)
        assertEquals("完成 0/0 项", tue.txt(R.id.todoCountText))
        assertEquals(View.GONE, tue.findViewById<View>(R.id.checkInIcon).visibility)
        assertEquals("${sunday.format(md)} 周日", rv.row(6).txt(R.id.dateText))
        assertEquals("100%", rv.row(6).txt(R.id.completionRateText))

        // Completed total is 1 on Monday plus 4 on Sunday; the done item from last Sunday is not
        // counted.
        assertEquals("5", b.totalCompletedText.text.toString())
        assertEquals("21%", b.averageRateText.text.toString()) // (50 + 100) / 7 days
        // Of the three check-in dates, only Monday and Wednesday fall within this week.
        assertEquals("2", b.checkInDaysText.text.toString())
    }
}
