/*
 * Exercises the goal screen: add-form validation, the optional end-date section, the total, active
 * and completed counters, the tabs, editing, progress updates and deletion. A second test checks
 * that re-saving an unchanged form keeps a stored deadline. The first test works entirely through
 * dialogs with the PlanningKit helpers. The second writes a goal straight through GoalDataManager
 * before the activity is built, then reads it back by id. Reaching the target moves a goal out of
 * the active tab, which is the tab shown at first, into the completed tab.
 */
package com.zenreria.zdzq.planning

import android.view.View
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.GoalActivity
import com.zenreria.zdzq.entity.Goal
import com.zenreria.zdzq.entity.GoalTargetType
import com.zenreria.zdzq.util.GoalDataManager
import com.zenreria.zdzq.widget.CircularProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class GoalActivityTest {

    @Test
    fun addGoalChecksEveryFieldThenEditProgressCompleteAndDelete() {
        val a = Robolectric.buildActivity(GoalActivity::class.java).setup().get()
        val b = a.binding
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)

        b.addGoalFab.performClick()
        val d = dialog()
        assertEquals("请输入目标名称", d.save(R.id.saveButton))
        d.type(R.id.goalTitleEdit, "掌握法语单词")
        assertEquals("请输入目标值", d.save(R.id.saveButton))
        // Zero and a non-numeric value give the same message, so an unparsable target is rejected
        // like a non-positive one.
        d.type(R.id.targetValueEdit, "0")
        assertEquals("目标值必须大于0", d.save(R.id.saveButton))
        d.type(R.id.targetValueEdit, "x")
        assertEquals("目标值必须大于0", d.save(R.id.saveButton))
        d.type(R.id.targetValueEdit, "10")
        // Ticking the end-date box shows its section. From then on a positive number of days is
        // required before saving.
        d.findViewById<View>(R.id.hasEndDateCheckBox).performClick()
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.endDateLayout).visibility)
        assertEquals("请输入结束日期天数", d.save(R.id.saveButton))
        d.type(R.id.goalDurationEdit, "0")
        assertEquals("结束日期天数必须大于0", d.save(R.id.saveButton))
        assertTrue(d.isShowing)
        d.type(R.id.goalDurationEdit, "30")
        assertEquals("目标创建成功！", d.save(R.id.saveButton))
        assertTrue(!d.isShowing)

        var row = b.goalRecyclerView.row(0)
        assertEquals("掌握法语单词", row.txt(R.id.goalTitle))
        assertEquals("进行中", row.txt(R.id.goalStatus))
        assertEquals("0 / 10", row.txt(R.id.progressText))
        assertEquals("0%", row.txt(R.id.progressPercent))
        // A 30-day duration entered today shows as 30 days left.
        assertEquals("剩余30天", row.txt(R.id.remainingDays))
        assertEquals("词汇量", row.txt(R.id.targetType))
        assertTrue(row.findViewById<View>(R.id.circularProgressView) is CircularProgressView)
        // Counters read total, active, completed: one new goal counts as active.
        assertEquals(listOf("1", "1", "0"), listOf(b.totalGoalsText, b.activeGoalsText, b.completedGoalsText).map { it.text.toString() })

        // tabs
        b.tabCompleted.performClick()
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)
        b.tabActive.performClick()
        assertEquals(View.VISIBLE, b.goalRecyclerView.visibility)

        // detail
        b.goalRecyclerView.row(0).performClick()
        assertTrue(dialog().text().contains("目标名称：掌握法语单词"))
        dialog().click("关闭")

        // edit keeps the form filled in
        b.goalRecyclerView.row(0).performLongClick()
        dialog().click("编辑目标")
        val e = dialog()
        assertEquals("编辑学习目标", e.findViewById<android.widget.TextView>(R.id.dialogTitle).text.toString())
        assertEquals("10", e.findViewById<android.widget.EditText>(R.id.targetValueEdit).text.toString())
        assertEquals("30", e.findViewById<android.widget.EditText>(R.id.goalDurationEdit).text.toString())
        e.type(R.id.goalTitleEdit, "掌握德语单词")
        e.type(R.id.targetValueEdit, "20")
        assertEquals("目标更新成功！", e.save(R.id.saveButton))
        // Raising the target to 20 leaves progress at 0 and only changes the denominator.
        assertEquals("0 / 20", b.goalRecyclerView.row(0).txt(R.id.progressText))

        // progress: reaching the target completes the goal
        b.goalRecyclerView.row(0).performLongClick()
        dialog().click("更新进度")
        dialog().typeFirst("5")
        dialog().click("确定")
        assertEquals("进度更新成功", toast())
        // 5 of the new target 20 gives 5 * 100 / 20 = 25%.
        assertEquals("25%", b.goalRecyclerView.row(0).txt(R.id.progressPercent))
        b.goalRecyclerView.row(0).performLongClick()
        dialog().click("更新进度")
        dialog().typeFirst("20")
        dialog().click("确定")
        assertEquals(View.VISIBLE, b.emptyLayout.visibility) // the active tab no longer lists it
        b.tabCompleted.performClick()
        row = b.goalRecyclerView.row(0)
        assertEquals("已完成", row.txt(R.id.goalStatus))
        assertEquals("100%", row.txt(R.id.progressPercent))
        // After completion there is still one goal in total, with none active and one completed.
        assertEquals(listOf("1", "0", "1"), listOf(b.totalGoalsText, b.activeGoalsText, b.completedGoalsText).map { it.text.toString() })

        // delete
        row.performLongClick()
        dialog().click("删除目标")
        // The delete confirmation quotes the edited title, not the original one.
        assertTrue(dialog().text().contains("确定要删除「掌握德语单词」吗？"))
        dialog().click("删除")
        assertEquals("删除成功", toast())
        assertEquals(View.VISIBLE, b.emptyLayout.visibility)
        assertEquals("0", b.totalGoalsText.text.toString())
    }

    @Test
    fun savingAnEditedGoalKeepsItsDeadline() {
        val app = RuntimeEnvironment.getApplication()
        // Starts five days ago and ends 30 days after the start, so 25 days remain today.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -5) }
        val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 30) }.timeInMillis
        GoalDataManager.addGoal(app, Goal("g", "读完一本书", targetType = GoalTargetType.READING_PAGES, targetValue = 100,
            startDate = start.timeInMillis, endDate = end))
        val b = Robolectric.buildActivity(GoalActivity::class.java).setup().get().binding
        assertEquals("剩余25天", b.goalRecyclerView.row(0).txt(R.id.remainingDays))
        b.goalRecyclerView.row(0).performLongClick()
        dialog().click("编辑目标")
        // The form is saved without changes. The exact endDate millis must survive, so the
        // deadline is not moved to today plus the 25 days shown in the form.
        assertEquals("目标更新成功！", dialog().save(R.id.saveButton))
        assertEquals(end, GoalDataManager.getGoalById(app, "g")!!.endDate)
        assertEquals("剩余25天", b.goalRecyclerView.row(0).txt(R.id.remainingDays))
    }
}
