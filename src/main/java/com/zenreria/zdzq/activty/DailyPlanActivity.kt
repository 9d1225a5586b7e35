package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.TodoAdapter
import com.zenreria.zdzq.databinding.ActivityDailyPlanBinding
import com.zenreria.zdzq.databinding.DialogAddTodoBinding
import com.zenreria.zdzq.entity.TodoItem
import com.zenreria.zdzq.util.TodoDataManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.util.UUID

class DailyPlanActivity : AdActivity<ActivityDailyPlanBinding>() {
    override fun doOnInit() {
        showFeedAd(binding.fl)
        initTopBar()
        initViews()
        loadTodos()
        setupClickListeners()
        updateProgress()
        updateStats()
    }

    private lateinit var todoAdapter: TodoAdapter

    /**
     * Set from the list size in loadTodos, then adjusted by one on each add or delete instead of
     * being recounted.
     */
    private var totalCount = 0
    private var completedCount = 0
    /**
     * -1 means add mode. It is overwritten each time showEditDialog opens.
     */
    private var editingPosition = -1
    /**
     * When the day has not changed, the list already on screen is kept as it is, with no reload.
     */
    override fun onResume() {
        super.onResume()
        // 检查日期是否变化，如果变化了重新加载待办事项
        if (TodoDataManager.isDateChanged(this)) {
            loadTodos()
            updateProgress()
            updateStats()
        }
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back).setOnClickListener { finish() }
        binding.topbar.setTitle("每日计划")
    }

    /**
     * Resets today's focus duration on every call, including the first load from doOnInit. An
     * empty saved list is seeded with five incomplete items that each get a fresh UUID, and the
     * seed is saved at once so the next load finds it. Whichever way isDateChanged goes, the seed
     * is the same five items.
     */
    private fun loadTodos() {
        // 重置今日专注时长统计
        TodoDataManager.resetTodayFocusDuration(this)

        // 检查日期是否变化
        val isDateChanged = TodoDataManager.isDateChanged(this)

        // 尝试加载已保存的待办事项
        val savedTodos = TodoDataManager.loadTodos(this)
        if (savedTodos.isEmpty()) {
            // 首次使用，使用默认数据或新的一天使用默认数据
            val defaultTodos = if (isDateChanged) {
                // 新的一天使用默认数据
                listOf(
                    TodoItem(UUID.randomUUID().toString(), "背法语/德语单词50个", "08:00-09:00", false),
                    TodoItem(UUID.randomUUID().toString(), "完成语法练习", "09:00-10:00", false),
                    TodoItem(UUID.randomUUID().toString(), "听力训练30分钟", "14:00-14:30", false),
                    TodoItem(UUID.randomUUID().toString(), "复习错题本", "19:00-20:00", false),
                    TodoItem(UUID.randomUUID().toString(), "阅读法语/德语文章", "20:00-21:00", false)
                )
            } else {
                // 首次使用默认数据
                listOf(
                    TodoItem(UUID.randomUUID().toString(), "背法语/德语单词50个", "08:00-09:00", false),
                    TodoItem(UUID.randomUUID().toString(), "完成语法练习", "09:00-10:00", false),
                    TodoItem(UUID.randomUUID().toString(), "听力训练30分钟", "14:00-14:30", false),
                    TodoItem(UUID.randomUUID().toString(), "复习错题本", "19:00-20:00", false),
                    TodoItem(UUID.randomUUID().toString(), "阅读法语/德语文章", "20:00-21:00", false)
                )
            }
            TodoDataManager.saveTodos(this, defaultTodos)
            todoAdapter.updateTodos(defaultTodos)
            // The seeded items all start incomplete, so this gives totalCount 5 and completedCount
            // 0.
            totalCount = defaultTodos.size
            completedCount = defaultTodos.count { it.isCompleted }
        } else {
            // 加载已保存的 todos
            todoAdapter.updateTodos(savedTodos)
            totalCount = savedTodos.size
            completedCount = savedTodos.count { it.isCompleted }
        }
    }


    /**
     * Writes the adapter's current list as a whole, so it must run after the adapter has been
     * changed.
     */
    private fun saveTodos() {
        TodoDataManager.saveTodos(this, todoAdapter.getTodos())
    }

    private fun initViews() {
        // In the checkbox callback the recount must come first, because updateProgress and
        // updateStats read completedCount.
        todoAdapter = TodoAdapter(
            onCheckedChangeListener = { todo, isCompleted ->
                // 当完成状态改变时，立即重新计算完成数量并更新进度和统计
                updateCompletedCount()
                updateProgress()
                updateStats()
                saveTodos()
            },
            onEditListener = { todo, position ->
                showEditDialog(todo, position)
            },
            onDeleteListener = { _, position ->
                showDeleteConfirmDialog(position)
            })
        binding.todoRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.todoRecyclerView.adapter = todoAdapter
    }

    private fun setupClickListeners() {
        binding.editButton.setOnClickListener {
            showAddDialog()
        }
    }

    private fun showAddDialog() {
        showEditDialog(null, -1)
    }

    private fun showEditDialog(todo: TodoItem?, position: Int) {
        val dialogBinding = DialogAddTodoBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT
        )

        // 设置编辑模式
        editingPosition = position
        if (todo != null) {
            // 编辑模式：预填充数据
            dialogBinding.dialogTitle.text = "编辑待办事项"
            dialogBinding.todoTitleEdit.setText(todo.title)
            dialogBinding.todoTimeEdit.setText(todo.timeRange)
        } else {
            // 新增模式：清空数据
            dialogBinding.dialogTitle.text = "添加待办事项"
            dialogBinding.todoTitleEdit.setText("")
            dialogBinding.todoTimeEdit.setText("")
        }

        // 取消按钮
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // 保存按钮
        dialogBinding.saveButton.setOnClickListener {
            val title = dialogBinding.todoTitleEdit.text.toString().trim()
            val timeRange = dialogBinding.todoTimeEdit.text.toString().trim()

            // Both fields are checked after trimming, so input made only of spaces is rejected,
            // and the dialog stays open for correction.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(this, "请输入待办事项", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(timeRange)) {
                Toast.makeText(this, "请输入时间范围", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (todo != null && position >= 0) {
                // 编辑模式：更新现有项
                val updatedTodo = todo.copy(title = title, timeRange = timeRange)
                todoAdapter.updateTodo(position, updatedTodo)
                Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show()
            } else {
                // 新增模式：添加新项
                val newTodo = TodoItem(
                    id = UUID.randomUUID().toString(), title = title, timeRange = timeRange, isCompleted = false
                )
                todoAdapter.addTodo(newTodo)
                // A new item is always incomplete, so only totalCount grows; the recount leaves
                // completedCount as it was.
                totalCount++
                updateCompletedCount()
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
            }

            updateProgress()
            updateStats()
            saveTodos()
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showDeleteConfirmDialog(position: Int) {
        // Drops positions outside the list before reading the item whose title the confirmation
        // shows.
        if (position < 0 || position >= todoAdapter.getTodos().size) return
        
        val todo = todoAdapter.getTodos()[position]
        
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除「${todo.title}」吗？")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("删除") { dialog, _ ->
                todoAdapter.removeTodo(position)
                totalCount--
                updateCompletedCount()
                updateProgress()
                updateStats()
                saveTodos()
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
            .show()
    }

    private fun updateCompletedCount() {
        completedCount = todoAdapter.getTodos().count { it.isCompleted }
    }

    private fun updateProgress() {
        // Integer division truncates. For example, 2 of 3 done gives 200 / 3 = 66 and shows "66%
        // 完成2/3项". An empty list shows 0 and avoids dividing by zero.
        val progress = if (totalCount > 0) (completedCount * 100 / totalCount) else 0
        binding.progressBar.setProgress(progress)
        binding.progressText.text = "${progress}% 完成${completedCount}/${totalCount}项"
    }

    private fun updateStats() {
        // 左侧：完成待办项数
        binding.completedTodoText.text = "$completedCount 项"
    }
    

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, DailyPlanActivity::class.java))
        }
    }
}
