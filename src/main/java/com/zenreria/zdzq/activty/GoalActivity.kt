/*
 * Shows the user's learning goals as a list that can be filtered to all, active or completed
 * goals, with counts, and lets the user create, edit, delete and update the progress of goals.
 * Goals are read in loadGoals through GoalDataManager into allGoals. filterGoals then derives
 * filteredGoals from the current tab and pushes it into the adapter and the empty-state views,
 * while updateStatistics counts over the unfiltered list. Every write (add, update, progress,
 * delete) goes to GoalDataManager and is followed by loadGoals, so the list, filter and counts are
 * always rebuilt from storage rather than patched in memory. goalAdapter must exist before the
 * first filterGoals call, which fixes the order of the init steps.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.GoalAdapter
import com.zenreria.zdzq.databinding.ActivityGoalBinding
import com.zenreria.zdzq.databinding.DialogAddGoalBinding
import com.zenreria.zdzq.entity.Goal
import com.zenreria.zdzq.entity.GoalStatus
import com.zenreria.zdzq.entity.GoalTargetType
import com.zenreria.zdzq.util.GoalDataManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.util.Calendar
import java.util.UUID

class GoalActivity : AdActivity<ActivityGoalBinding>() {

    /**
     * Assigned only in initRecyclerView; filterGoals uses it, so calling loadGoals or switchTab
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var goalAdapter: GoalAdapter
    /**
     * Snapshot of every stored goal, replaced wholesale on each loadGoals; the counters are taken
     * from this list, not from the filtered one.
     */
    private var allGoals: List<Goal> = listOf()
    /**
     * Starts empty and is what the adapter is built with; later values reach the adapter only
     * through updateGoals in filterGoals.
     */
    private var filteredGoals: List<Goal> = listOf()
    /**
     * Survives reloads, so after an edit, delete or progress change the list is refiltered under
     * the tab the user had selected.
     */
    private var currentFilter: FilterType = FilterType.ALL

    /**
     * ACTIVE and COMPLETED match the GoalStatus of the same name; goals in any other status, such
     * as PAUSED or CANCELLED, appear only under ALL.
     */
    private enum class FilterType {
        ALL, ACTIVE, COMPLETED
    }

    /**
     * initRecyclerView runs before loadGoals because loadGoals ends in filterGoals, which calls
     * into goalAdapter.
     */
    override fun doOnInit() {
        showFeedAd(binding.fl)
        
        initTopBar()
        initRecyclerView()
        setupClickListeners()
        setupTabs()
        loadGoals()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener { finish() }

        binding.topbar.setTitle("目标管理")
    }

    /**
     * The first lambda opens the read-only detail dialog and the second opens the
     * edit/progress/delete menu; which gesture fires each is decided inside GoalAdapter.
     */
    private fun initRecyclerView() {
        goalAdapter = GoalAdapter(
            filteredGoals,
            { goal -> showGoalDetail(goal) },
            { goal -> showGoalOptions(goal) }
        )
        
        binding.goalRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@GoalActivity)
            adapter = goalAdapter
        }
    }

    private fun setupTabs() {
        binding.tabAll.setOnClickListener {
            switchTab(FilterType.ALL)
        }
        
        binding.tabActive.setOnClickListener {
            switchTab(FilterType.ACTIVE)
        }
        
        binding.tabCompleted.setOnClickListener {
            switchTab(FilterType.COMPLETED)
        }
    }

    /**
     * All three tabs are restyled on every switch, so exactly one ends up bold whatever was
     * selected before, and then the list is refiltered.
     */
    private fun switchTab(filterType: FilterType) {
        currentFilter = filterType
        
        // 更新标签样式
        updateTabStyle(binding.tabAll, filterType == FilterType.ALL)
        updateTabStyle(binding.tabActive, filterType == FilterType.ACTIVE)
        updateTabStyle(binding.tabCompleted, filterType == FilterType.COMPLETED)
        
        // 过滤数据
        filterGoals()
    }

    /**
     * Selected and unselected tabs differ only in colour and weight; the text size is 16 in both
     * branches.
     */
    private fun updateTabStyle(tab: TextView, isSelected: Boolean) {
        if (isSelected) {
            tab.setTextColor(0xFFFF6B9D.toInt())
            tab.textSize = 16f
            tab.typeface = android.graphics.Typeface.DEFAULT_BOLD
        } else {
            tab.setTextColor(0xFF666666.toInt())
            tab.textSize = 16f
            tab.typeface = android.graphics.Typeface.DEFAULT
        }
    }

    private fun filterGoals() {
        // For ALL the adapter receives the same list object as allGoals; the other two cases build
        // new filtered lists.
        filteredGoals = when (currentFilter) {
            FilterType.ALL -> allGoals
            FilterType.ACTIVE -> allGoals.filter { it.status == GoalStatus.ACTIVE }
            FilterType.COMPLETED -> allGoals.filter { it.status == GoalStatus.COMPLETED }
        }
        
        goalAdapter.updateGoals(filteredGoals)
        // Runs after the adapter update so the empty layout reflects the list just shown; for
        // example, the COMPLETED tab with no completed goals hides the RecyclerView even when
        // other goals exist.
        updateEmptyState()
    }

    private fun setupClickListeners() {
        binding.addGoalFab.setOnClickListener { showAddGoalDialog() }
    }

    private fun loadGoals() {
        allGoals = GoalDataManager.getAllGoals(this)
        filterGoals()
        updateStatistics()
    }

    /**
     * Counts come from allGoals, so they do not change with the tab, and the total can exceed
     * active plus completed. For example, 2 active, 1 completed and 1 paused goal give 4, 2 and 1.
     */
    private fun updateStatistics() {
        val totalGoals = allGoals.size
        val activeGoals = allGoals.count { it.status == GoalStatus.ACTIVE }
        val completedGoals = allGoals.count { it.status == GoalStatus.COMPLETED }
        
        binding.totalGoalsText.text = totalGoals.toString()
        binding.activeGoalsText.text = activeGoals.toString()
        binding.completedGoalsText.text = completedGoals.toString()
    }

    private fun updateEmptyState() {
        if (filteredGoals.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.goalRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.goalRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * A null goal opens the dialog in create mode and a non-null goal in edit mode. The local
     * binding shadows the activity's binding, so inside this method every binding reference is to
     * the dialog's views.
     */
    private fun showAddGoalDialog(goal: Goal? = null) {
        val binding = DialogAddGoalBinding.inflate(LayoutInflater.from(this@GoalActivity))
        val dialog = Dialog(this@GoalActivity, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // The transparent window background lets the dialog layout's own background be the only
        // visible surface.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Full width, content height and bottom gravity together make the dialog sit at the bottom
        // of the screen like a sheet.
        val window = dialog.window
        window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }

        // 设置目标类型下拉框
        val targetTypes = listOf(
            "词汇量",
            "学习天数", 
            "学习时长（小时）",
            "练习题数",
            "打卡天数",
            "阅读页数",
            "听力时长（分钟）",
            "自定义"
        )
        // The spinner positions are the indices of targetTypes, so this list's order must stay in
        // step with the index mappings in edit mode and on save.
        val adapter = android.widget.ArrayAdapter(this@GoalActivity, android.R.layout.simple_spinner_item, targetTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.goalTypeSpinner.adapter = adapter

        // 如果是编辑模式，填充数据
        if (goal != null) {
            binding.dialogTitle.text = "编辑学习目标"
            binding.goalTitleEdit.setText(goal.title)
            binding.goalDescriptionEdit.setText(goal.description)
            binding.targetValueEdit.setText(goal.targetValue.toString())
            
            // 设置目标类型
            val typeIndex = when (goal.targetType) {
                // Indices follow the order of targetTypes; reordering either side makes an edited
                // goal open with the wrong type selected.
                GoalTargetType.VOCABULARY -> 0
                GoalTargetType.STUDY_DAYS -> 1
                GoalTargetType.STUDY_HOURS -> 2
                GoalTargetType.EXERCISES -> 3
                GoalTargetType.CHECK_IN_DAYS -> 4
                GoalTargetType.READING_PAGES -> 5
                GoalTargetType.LISTENING_MINUTES -> 6
                GoalTargetType.CUSTOM -> 7
            }
            binding.goalTypeSpinner.setSelection(typeIndex)
            
            // 设置结束日期
            if (goal.endDate != null) {
                binding.hasEndDateCheckBox.isChecked = true
                binding.endDateLayout.visibility = View.VISIBLE
                
                // 计算天数
                val startCal = Calendar.getInstance()
                startCal.timeInMillis = goal.startDate
                val endCal = Calendar.getInstance()
                endCal.timeInMillis = goal.endDate!!
                // Whole days are found by integer division by 86,400,000 ms, truncating any
                // remainder: an end 30 days and 5 hours after the start shows 30. A span an hour
                // short of whole days, as across a daylight-saving shift, shows one day fewer.
                val days = ((endCal.timeInMillis - startCal.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
                binding.goalDurationEdit.setText(days.toString())
            }
            
            // When the goal has no end date the checkbox and duration field keep their layout
            // defaults.
            binding.saveButton.text = "保存"
        } else {
            binding.dialogTitle.text = "创建学习目标"
            binding.saveButton.text = "创建"
        }

        // Closing, like cancelling, discards the dialog's input without touching storage.
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        
        // 结束日期复选框监听
        binding.hasEndDateCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.endDateLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        // Each check below shows a toast and returns without dismissing, so the dialog stays open
        // with the user's input until every check passes.
        binding.saveButton.setOnClickListener {
            val title = binding.goalTitleEdit.text.toString().trim()
            val description = binding.goalDescriptionEdit.text.toString().trim()
            val targetValueText = binding.targetValueEdit.text.toString().trim()
            val hasEndDate = binding.hasEndDateCheckBox.isChecked
            // When the checkbox is off, any text left in the hidden duration field is ignored and
            // the goal gets no end date.
            val durationText = if (hasEndDate) binding.goalDurationEdit.text.toString().trim() else ""
            
            // 验证输入
            if (TextUtils.isEmpty(title)) {
                android.widget.Toast.makeText(this@GoalActivity, "请输入目标名称", android.widget.Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            if (TextUtils.isEmpty(targetValueText)) {
                android.widget.Toast.makeText(this@GoalActivity, "请输入目标值", android.widget.Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // Non-numeric text and numbers outside the Int range, such as 3000000000, both throw
            // here and get the same message as a value of zero or less.
            val targetValue = try {
                targetValueText.toInt()
            } catch (e: NumberFormatException) {
                android.widget.Toast.makeText(this@GoalActivity, "目标值必须大于0", android.widget.Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            if (targetValue <= 0) {
                android.widget.Toast.makeText(this@GoalActivity, "目标值必须大于0", android.widget.Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            // 计算结束时间
            // A new goal starts now; an edited one keeps its startDate, from which the prefilled
            // duration was measured.
            val startDate = goal?.startDate ?: Calendar.getInstance().timeInMillis
            // Assigned in both branches below, so it can stay a val.
            val endDate: Long?
            
            if (hasEndDate) {
                if (TextUtils.isEmpty(durationText)) {
                    android.widget.Toast.makeText(this@GoalActivity, "请输入结束日期天数", android.widget.Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                
                // Same parsing rules as the target value: non-numeric or out-of-range text and
                // values of zero or less are all rejected.
                val duration = try {
                    durationText.toInt()
                } catch (e: NumberFormatException) {
                    android.widget.Toast.makeText(this@GoalActivity, "结束日期天数必须大于0", android.widget.Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                
                if (duration <= 0) {
                    android.widget.Toast.makeText(this@GoalActivity, "结束日期天数必须大于0", android.widget.Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                
                // The end date counts from the goal's startDate and keeps its time of day. For
                // example, 30 for a goal started at 14:00 gives 14:00 thirty calendar days later.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = startDate
                    add(Calendar.DAY_OF_MONTH, duration)
                }
                endDate = calendar.timeInMillis
            } else {
                endDate = null
            }
            
            // 获取目标类型
            val targetType = when (binding.goalTypeSpinner.selectedItemPosition) {
                // Position 7 and any other unexpected position fall through to CUSTOM.
                0 -> GoalTargetType.VOCABULARY
                1 -> GoalTargetType.STUDY_DAYS
                2 -> GoalTargetType.STUDY_HOURS
                3 -> GoalTargetType.EXERCISES
                4 -> GoalTargetType.CHECK_IN_DAYS
                5 -> GoalTargetType.READING_PAGES
                6 -> GoalTargetType.LISTENING_MINUTES
                else -> GoalTargetType.CUSTOM
            }
            
            // copy keeps id, startDate, currentValue and status from the stored goal, so editing
            // changes only the fields taken from the form.
            if (goal != null) {
                // 编辑模式
                val updatedGoal = goal.copy(
                    title = title,
                    description = description,
                    targetType = targetType,
                    targetValue = targetValue,
                    endDate = endDate
                )
                // Storage is written first and then reloaded, so the list and counters show the
                // saved state before the toast appears.
                GoalDataManager.updateGoal(this@GoalActivity, updatedGoal)
                loadGoals()
                android.widget.Toast.makeText(this@GoalActivity, "目标更新成功！", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // 创建模式
                val newGoal = Goal(
                    id = UUID.randomUUID().toString(),
                    title = title,
                    description = description,
                    targetType = targetType,
                    targetValue = targetValue,
                    currentValue = 0,
                    startDate = startDate,
                    endDate = endDate,
                    status = GoalStatus.ACTIVE
                )
                GoalDataManager.addGoal(this@GoalActivity, newGoal)
                loadGoals()
                android.widget.Toast.makeText(this@GoalActivity, "目标创建成功！", android.widget.Toast.LENGTH_SHORT).show()
            }
            // Reached only after a successful save, since every failed check returns earlier.
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows the goal object captured when the list was bound, not a fresh read from storage. An
     * empty description is shown as "无", and progress and remainingDays are read from Goal as they
     * are.
     */
    private fun showGoalDetail(goal: Goal) {
        // The second end date line carries the template's indent, so trimIndent strips it too.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("目标详情")
            .setMessage("""
            目标名称：${goal.title}
            
            目标描述：${goal.description.ifEmpty { "无" }}
            
            目标类型：${getTargetTypeText(goal.targetType)}
            
            目标值：${goal.targetValue}
            当前进度：${goal.currentValue}
            完成度：${goal.progress}%
            
            开始日期：${formatDate(goal.startDate)}
            ${if (goal.endDate != null) {
                "结束日期：${formatDate(goal.endDate)}\n            剩余天数：${goal.remainingDays}天"
            } else {
                "结束日期：无期限"
            }}
            
            状态：${getStatusText(goal.status)}
        """.trimIndent())
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The menu handler's which is the index into options, so the array order must match the when
     * branches below.
     */
    private fun showGoalOptions(goal: Goal) {
        val options = arrayOf(
            "编辑目标",
            "更新进度",
            "删除目标"
        )
        
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(options) { dialog, which ->
                when (which) {
                    0 -> showAddGoalDialog(goal)
                    1 -> showUpdateProgressDialog(goal)
                    2 -> {
                        // Deleting needs a second confirmation; only its delete action writes to
                        // storage and reloads.
                        QMUIDialog.MessageDialogBuilder(this@GoalActivity)
                            .setTitle("确认删除")
                            .setMessage("确定要删除「${goal.title}」吗？")
                            .addAction("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .addAction("删除") { dialog, _ ->
                                GoalDataManager.deleteGoal(this@GoalActivity, goal.id)
                                loadGoals()
                                android.widget.Toast.makeText(this@GoalActivity, "删除成功", android.widget.Toast.LENGTH_SHORT).show()
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                // The menu closes after any choice, while the edit, progress or confirmation
                // dialog it opened stays up on its own.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Blank input closes the dialog silently; zero and positive whole numbers are passed to
     * updateGoalProgress as typed; negative or unparsable input only shows a toast. For example,
     * "-3" and "abc" both leave the goal unchanged.
     */
    private fun showUpdateProgressDialog(goal: Goal) {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder.setTitle("更新进度")
            .setPlaceholder("请输入当前进度值（当前：${goal.currentValue}）")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, _ ->
                val input = builder.editText?.text?.toString()?.trim()
                if (!input.isNullOrEmpty()) {
                    try {
                        val progress = input.toInt()
                        if (progress >= 0) {
                            GoalDataManager.updateGoalProgress(this@GoalActivity, goal.id, progress)
                            loadGoals()
                            android.widget.Toast.makeText(this@GoalActivity, "进度更新成功", android.widget.Toast.LENGTH_SHORT).show()
                        } else {
                            android.widget.Toast.makeText(this@GoalActivity, "请输入有效的数字", android.widget.Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: NumberFormatException) {
                        android.widget.Toast.makeText(this@GoalActivity, "请输入有效的数字", android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
                // Unlike the add/edit dialog, this one closes in every case, including after an
                // input error.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * These labels repeat the spinner entries in showAddGoalDialog, so the detail dialog names a
     * type exactly as the spinner does.
     */
    private fun getTargetTypeText(type: GoalTargetType): String {
        return when (type) {
            GoalTargetType.VOCABULARY -> "词汇量"
            GoalTargetType.STUDY_DAYS -> "学习天数"
            GoalTargetType.STUDY_HOURS -> "学习时长（小时）"
            GoalTargetType.EXERCISES -> "练习题数"
            GoalTargetType.CHECK_IN_DAYS -> "打卡天数"
            GoalTargetType.READING_PAGES -> "阅读页数"
            GoalTargetType.LISTENING_MINUTES -> "听力时长（分钟）"
            GoalTargetType.CUSTOM -> "自定义"
        }
    }

    /**
     * The when is an exhaustive expression over GoalStatus, so adding a status stops compilation
     * until it gets a label here.
     */
    private fun getStatusText(status: GoalStatus): String {
        return when (status) {
            GoalStatus.ACTIVE -> "进行中"
            GoalStatus.COMPLETED -> "已完成"
            GoalStatus.PAUSED -> "已暂停"
            GoalStatus.CANCELLED -> "已取消"
        }
    }

    /**
     * Uses the device's default time zone; Calendar months are zero-based, hence the +1, so a
     * month index of 0 prints as 01.
     */
    private fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return String.format("%04d-%02d-%02d", 
            calendar.get(Calendar.YEAR), 
            calendar.get(Calendar.MONTH) + 1, 
            calendar.get(Calendar.DAY_OF_MONTH))
    }

    companion object {

        /**
         * Needs no extras, because the screen reads all its goals from GoalDataManager when it
         * initialises.
         */
        fun show(context: Context) {
            context.startActivity(Intent(context, GoalActivity::class.java))
        }
    }
}
