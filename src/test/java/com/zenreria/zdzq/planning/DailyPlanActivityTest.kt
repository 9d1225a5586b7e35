package com.zenreria.zdzq.planning

import android.content.Context
import android.widget.CheckBox
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.DailyPlanActivity
import com.zenreria.zdzq.util.TodoDataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class DailyPlanActivityTest {

    @Test
    fun newDayShowsDefaultsThenTickAddEditDelete() {
        val app = RuntimeEnvironment.getApplication()
        // yesterday's list is not carried over to a new day
        app.getSharedPreferences("todo_prefs", Context.MODE_PRIVATE).edit()
            .putString("last_todo_date", LocalDate.now().minusDays(1).toString())
            .putString("todos_" + LocalDate.now().minusDays(1), "[{\"id\":\"o\",\"title\":\"旧任务\",\"timeRange\":\"t\",\"isCompleted\":false}]")
            .commit()
        val b = Robolectric.buildActivity(DailyPlanActivity::class.java).setup().get().binding
        val rv = b.todoRecyclerView
        // Five defaults with none done give 0% and 0/5.
        assertEquals(5, rv.adapter!!.itemCount)
        assertEquals("背法语/德语单词50个", rv.row(0).txt(R.id.todoTitle))
        assertEquals("08:00-09:00", rv.row(0).txt(R.id.todoTime))
        assertEquals("0% 完成0/5项", b.progressText.text.toString())

        // One of five ticked gives 1 * 100 / 5 = 20, shown in the text, the completed count and
        // the bar.
        rv.row(0).findViewById<CheckBox>(R.id.todoCheckBox).performClick()
        assertEquals("20% 完成1/5项", b.progressText.text.toString())
        assertEquals("1 项", b.completedTodoText.text.toString())
        assertEquals(20, b.progressBar.progress)

        b.editButton.performClick()
        val d = dialog()
        assertEquals("请输入待办事项", d.save(R.id.saveButton))
        d.type(R.id.todoTitleEdit, "写一篇德语日记")
        assertEquals("请输入时间范围", d.save(R.id.saveButton))
        d.type(R.id.todoTimeEdit, "21:00-21:30")
        assertEquals("添加成功", d.save(R.id.saveButton))
        assertEquals("写一篇德语日记", rv.row(5).txt(R.id.todoTitle))
        // With a sixth item the percent is 1 * 100 / 6 = 16.66, shown as 16, so the value is
        // truncated, not rounded.
        assertEquals("16% 完成1/6项", b.progressText.text.toString())

        // Clicking a row opens the same form used for adding, retitled for editing. Only the title
        // is changed before saving.
        rv.row(5).performClick()
        val e = dialog()
        assertEquals("编辑待办事项", e.findViewById<android.widget.TextView>(R.id.dialogTitle).text.toString())
        e.type(R.id.todoTitleEdit, "写一篇法语日记")
        assertEquals("更新成功", e.save(R.id.saveButton))
        assertEquals("写一篇法语日记", rv.row(5).txt(R.id.todoTitle))

        // Deletes the second default, which was not ticked, so the ratio returns to 1/5 and 20%.
        rv.row(1).findViewById<android.view.View>(R.id.deleteButton).performClick()
        dialog().click("删除")
        assertEquals("删除成功", toast())
        assertEquals("20% 完成1/5项", b.progressText.text.toString())

        val saved = TodoDataManager.loadTodos(app)
        // The saved list keeps insertion order without the deleted item, and only the first item
        // is marked completed.
        assertEquals(listOf("背法语/德语单词50个", "听力训练30分钟", "复习错题本", "阅读法语/德语文章", "写一篇法语日记"), saved.map { it.title })
        assertEquals(listOf(true, false, false, false, false), saved.map { it.isCompleted })

        // reopening the screen the same day shows the saved list
        val again = Robolectric.buildActivity(DailyPlanActivity::class.java).setup().get().binding
        assertEquals("写一篇法语日记", again.todoRecyclerView.row(4).txt(R.id.todoTitle))
        assertEquals("20% 完成1/5项", again.progressText.text.toString())

        // deleting every todo leaves the placeholder row, and the next new todo takes its place
        val list = again.todoRecyclerView
        repeat(5) {
            list.row(0).findViewById<android.view.View>(R.id.deleteButton).performClick()
            dialog().click("删除")
        }
        // After the last delete, row 0 still exists but has no title view, so it uses a different
        // placeholder layout.
        assertEquals(null, list.row(0).findViewById<android.view.View>(R.id.todoTitle))
        again.editButton.performClick()
        dialog().type(R.id.todoTitleEdit, "听写")
        dialog().type(R.id.todoTimeEdit, "07:00-07:30")
        assertEquals("添加成功", dialog().save(R.id.saveButton))
        assertEquals("听写", list.row(0).txt(R.id.todoTitle))
        // After one add the adapter holds exactly one item, so the placeholder is no longer
        // counted.
        assertEquals(1, list.adapter!!.itemCount)
    }
}
