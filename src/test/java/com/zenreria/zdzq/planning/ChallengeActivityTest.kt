/*
 * Drives the challenge screen end to end under Robolectric. It covers the add dialog's validation
 * toasts in field order, the text of the created row, the detail dialog and long-click menu, two
 * progress updates and deletion. Each step clicks a view through the PlanningKit helpers, lets the
 * main looper run, and then reads the latest dialog, toast or RecyclerView row. Row 0 is looked up
 * again after each progress update rather than reused.
 */
package com.zenreria.zdzq.planning

import android.view.View
import android.widget.ProgressBar
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.ChallengeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeActivityTest {

    @Test
    fun addChallengeChecksFieldsThenDetailProgressAndDelete() {
        val b = Robolectric.buildActivity(ChallengeActivity::class.java).setup().get().binding
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)

        b.addChallengeButton.performClick()
        val d = dialog()
        // Empty fields are reported one at a time in a fixed order: title, then target value, then
        // duration. The test therefore fills them in that order to reach each message.
        assertEquals("请输入挑战名称", d.save(R.id.saveButton))
        d.type(R.id.challengeTitleEdit, "七天听力")
        assertEquals("请输入目标值", d.save(R.id.saveButton))
        d.type(R.id.targetValueEdit, "10")
        assertEquals("请输入挑战时长", d.save(R.id.saveButton))
        d.type(R.id.challengeDurationEdit, "7")
        // With all three fields filled, a negative target and then a zero duration are rejected
        // separately. After a failed save the dialog must still be showing.
        d.type(R.id.targetValueEdit, "-3")
        assertEquals("目标值必须大于0", d.save(R.id.saveButton))
        d.type(R.id.targetValueEdit, "10")
        d.type(R.id.challengeDurationEdit, "0")
        assertEquals("挑战时长必须大于0", d.save(R.id.saveButton))
        assertTrue(d.isShowing)
        d.type(R.id.challengeDurationEdit, "7")
        assertEquals("挑战创建成功！", d.save(R.id.saveButton))

        var row = b.challengeRecyclerView.row(0)
        assertEquals("七天听力", row.txt(R.id.challengeTitle))
        assertEquals("进行中", row.txt(R.id.challengeStatus))
        assertEquals("0/10", row.txt(R.id.progressText))
        assertEquals("剩余7天", row.txt(R.id.remainingDays))
        assertEquals("学习天数", row.txt(R.id.targetType))

        row.performClick()
        assertTrue(dialog().text().contains("挑战名称：七天听力"))
        dialog().click("关闭")

        row.performLongClick()
        dialog().click("更新进度")
        // The progress dialog has a single text field, so typeFirst finds it without an id. 4 of a
        // target of 10 gives 4 * 100 / 10 = 40, which must appear in the text, the percent label
        // and the bar.
        dialog().typeFirst("4")
        dialog().click("确定")
        assertEquals("进度更新成功", toast())
        row = b.challengeRecyclerView.row(0)
        assertEquals("4/10", row.txt(R.id.progressText))
        assertEquals("40%", row.txt(R.id.progressPercent))
        assertEquals(40, row.findViewById<ProgressBar>(R.id.progressBar).progress)

        row.performLongClick()
        dialog().click("更新进度")
        // 12 is above the target of 10. The row switches to the completed status and the percent
        // reads 100 rather than 120.
        dialog().typeFirst("12")
        dialog().click("确定")
        row = b.challengeRecyclerView.row(0)
        assertEquals("已完成", row.txt(R.id.challengeStatus))
        assertEquals("100%", row.txt(R.id.progressPercent))

        row.performLongClick()
        dialog().click("删除挑战")
        dialog().click("删除")
        assertEquals("删除成功", toast())
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)
    }
}
