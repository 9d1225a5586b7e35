/*
 * Checks the check-in screen: a 30-cell calendar ending on today, the streak and total counters,
 * one check-in per day, and that a new activity reads the stored check-in back. The second test
 * seeds the shared preferences file the screen reads before building the activity. This makes
 * yesterday's streak and record visible before any click.
 */
package com.zenreria.zdzq.planning

import androidx.cardview.widget.CardView
import android.content.Context
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.CheckInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class CheckInActivityTest {

    /**
     * ARGB colour expected on a checked-in day card. The hex literal is a Long in Kotlin, so toInt
     * turns it into the signed colour int the card reports.
     */
    private val pink = 0xFFFF6B9D.toInt()

    /**
     * Reads the default colour of the card's background state list, for comparison with pink.
     */
    private fun CardView.color() = cardBackgroundColor.defaultColor

    @Test
    fun checkInTodayOnceAndCountStreakAndTotal() {
        val b = Robolectric.buildActivity(CheckInActivity::class.java).setup().get().binding
        assertEquals(30, b.calendarRecyclerView.adapter!!.itemCount)
        // Position 29 is the last of the 30 cells and holds today, so yesterday sits at position
        // 28.
        val today = b.calendarRecyclerView.row(29)
        assertEquals(LocalDate.now().dayOfMonth.toString(), today.txt(R.id.dayNumberText))
        assertEquals(listOf("0", "0", "今日打卡"), listOf(b.continuousDaysText, b.totalCheckInText, b.checkInButtonText).map { it.text.toString() })

        b.checkInButton.performClick()
        assertEquals("打卡成功！继续加油！", toast())
        assertEquals(listOf("1", "1", "今日已打卡"), listOf(b.continuousDaysText, b.totalCheckInText, b.checkInButtonText).map { it.text.toString() })
        assertFalse(b.checkInButton.isEnabled)
        assertEquals(pink, b.calendarRecyclerView.row(29).findViewById<CardView>(R.id.dayCard).color())

        // performClick reaches the listener even though the button is now disabled, which is why
        // the repeat toast appears while the total stays at 1.
        b.checkInButton.performClick()
        assertEquals("今天已经打卡过了！", toast())
        assertEquals("1", b.totalCheckInText.text.toString())

        // a new screen reads today's check-in back
        val again = Robolectric.buildActivity(CheckInActivity::class.java).setup().get().binding
        assertEquals("今日已打卡", again.checkInButtonText.text.toString())
    }

    @Test
    fun checkInTheDayAfterExtendsTheStreak() {
        val yesterday = LocalDate.now().minusDays(1)
        // Seeds a streak of 3, a last check-in timestamp exactly one day back, and a record list
        // holding yesterday's ISO date. commit writes synchronously, so the activity built next
        // reads these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("todo_prefs", Context.MODE_PRIVATE).edit()
            .putInt("continuous_check_in", 3)
            .putLong("last_check_in_date", System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
            .putString("check_in_records", "[\"$yesterday\"]")
            .commit()
        val b = Robolectric.buildActivity(CheckInActivity::class.java).setup().get().binding
        assertEquals(pink, b.calendarRecyclerView.row(28).findViewById<CardView>(R.id.dayCard).color())
        assertEquals("3", b.continuousDaysText.text.toString())

        // Checking in on the day after the last check-in raises the streak from 3 to 4. The total
        // becomes 2 because it follows the record list: yesterday plus today.
        b.checkInButton.performClick()
        assertEquals("4", b.continuousDaysText.text.toString())
        assertEquals("2", b.totalCheckInText.text.toString())
    }
}
