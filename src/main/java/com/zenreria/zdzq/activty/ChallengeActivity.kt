/*
 * Shows the user's study challenges in a list and lets them create, view, delete and update the
 * progress of challenges through dialogs. Challenges are stored through ChallengeDataManager. The
 * challenges field holds the last list read from storage. Every change (add, delete, progress
 * update) is written through ChallengeDataManager first and then followed by loadChallenges. The
 * list, adapter and empty-state views are therefore always redrawn from storage rather than
 * patched in place. A tap opens a read-only detail dialog, and a long press opens a delete or
 * update-progress menu.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ChallengeAdapter
import com.zenreria.zdzq.databinding.ActivityChallengeBinding
import com.zenreria.zdzq.databinding.DialogAddChallengeBinding
import com.zenreria.zdzq.entity.Challenge
import com.zenreria.zdzq.entity.ChallengeStatus
import com.zenreria.zdzq.entity.ChallengeTargetType
import com.zenreria.zdzq.util.ChallengeDataManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.util.Calendar
import java.util.UUID

class ChallengeActivity : AdActivity<ActivityChallengeBinding>() {

    private lateinit var challengeAdapter: ChallengeAdapter
    /**
     * Snapshot of the stored challenges. It starts empty so the adapter can be built before any
     * read, and loadChallenges replaces it as a whole rather than changing it.
     */
    private var challenges: List<Challenge> = emptyList()

    companion object {
        // Launches the screen with no extras, since it reads all of its data from storage.
        fun show(context: Context) {
            context.startActivity(Intent(context, ChallengeActivity::class.java))
        }
    }

    /**
     * loadChallenges must come after initRecyclerView because it calls the lateinit
     * challengeAdapter; in the other order it would throw UninitializedPropertyAccessException.
     */
    override fun doOnInit() {
        initTopBar()
        initRecyclerView()
        setupClickListeners()
        loadChallenges()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener {
                finish()
            }
        binding.topbar.setTitle("新学期学习挑战")
    }

    private fun initRecyclerView() {
        // The adapter is built with the still-empty list; real data arrives later through
        // updateChallenges.
        challengeAdapter = ChallengeAdapter(
            challenges = challenges,
            onItemClick = { challenge ->
                showChallengeDetail(challenge)
            },
            onItemLongClick = { challenge ->
                showChallengeOptions(challenge)
            }
        )
        binding.challengeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.challengeRecyclerView.adapter = challengeAdapter
    }

    private fun setupClickListeners() {
        binding.addChallengeButton.setOnClickListener {
            showAddChallengeDialog()
        }
    }

    /**
     * Reads the full list from storage again on every call: at start and after each add, delete or
     * progress update.
     */
    private fun loadChallenges() {
        challenges = ChallengeDataManager.getAllChallenges(this)
        challengeAdapter.updateChallenges(challenges)
        updateEmptyState()
    }

    /**
     * Switches between placeholder and list according to the last loaded list, so exactly one of
     * the two views is visible.
     */
    private fun updateEmptyState() {
        if (challenges.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.challengeRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.challengeRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a custom untitled dialog. Saving validates the input, builds a Challenge, stores it,
     * reloads the list and closes the dialog; any failed check leaves the dialog open.
     */
    private fun showAddChallengeDialog() {
        val dialogBinding = DialogAddChallengeBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        // The window background is made transparent so only the inflated layout's own background
        // shows; width fills the screen and height wraps the content.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置挑战类型选择
        val targetTypes = listOf(
            "学习天数",
            "词汇量",
            "学习时长（小时）",
            "练习题数",
            "打卡天数",
            "自定义"
        )
        // These labels must stay in the same order as the position mapping in the save handler,
        // because the target type is chosen by index, not by text.
        val typeAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, targetTypes)
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.challengeTypeSpinner.adapter = typeAdapter

        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.saveButton.setOnClickListener {
            val title = dialogBinding.challengeTitleEdit.text.toString().trim()
            val description = dialogBinding.challengeDescriptionEdit.text.toString().trim()
            val targetValueStr = dialogBinding.targetValueEdit.text.toString().trim()
            val durationStr = dialogBinding.challengeDurationEdit.text.toString().trim()

            // Checks run in order (title, target value, duration, then numeric parsing); the first
            // failure shows its toast and stops. The description may stay empty.
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(this, "请输入挑战名称", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(targetValueStr)) {
                Toast.makeText(this, "请输入目标值", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(durationStr)) {
                Toast.makeText(this, "请输入挑战时长", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // toIntOrNull returns null for non-digits or numbers beyond Int range, so "abc" or
            // "99999999999" get the same toast as 0 or negatives.
            val targetValue = targetValueStr.toIntOrNull()
            if (targetValue == null || targetValue <= 0) {
                Toast.makeText(this, "目标值必须大于0", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val duration = durationStr.toIntOrNull()
            if (duration == null || duration <= 0) {
                Toast.makeText(this, "挑战时长必须大于0", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 确定目标类型
            val targetType = when (dialogBinding.challengeTypeSpinner.selectedItemPosition) {
                // Positions 0 to 4 map to the fixed types; position 5 ("自定义") or any other
                // position falls through to CUSTOM.
                0 -> ChallengeTargetType.STUDY_DAYS
                1 -> ChallengeTargetType.VOCABULARY
                2 -> ChallengeTargetType.STUDY_HOURS
                3 -> ChallengeTargetType.EXERCISES
                4 -> ChallengeTargetType.CHECK_IN_DAYS
                else -> ChallengeTargetType.CUSTOM
            }

            // 计算日期
            val calendar = Calendar.getInstance()
            // endDate keeps the start's time of day, duration calendar days later; Calendar rolls
            // over months, so 10:00 on 30 April plus 3 days gives 10:00 on 3 May.
            val startDate = calendar.timeInMillis
            calendar.add(Calendar.DAY_OF_MONTH, duration)
            val endDate = calendar.timeInMillis

            // The random UUID is the key later used by delete and progress update; a new challenge
            // always starts at 0 and ONGOING.
            val challenge = Challenge(
                id = UUID.randomUUID().toString(),
                title = title,
                description = description,
                targetType = targetType,
                targetValue = targetValue,
                currentValue = 0,
                startDate = startDate,
                endDate = endDate,
                status = ChallengeStatus.ONGOING
            )

            // The challenge is stored before the reload so that the refreshed list includes it.
            ChallengeDataManager.addChallenge(this, challenge)
            loadChallenges()
            Toast.makeText(this, "挑战创建成功！", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * trimIndent removes the shared leading indentation of the template, and an empty description
     * is shown as "无". Progress percent and remaining days come from Challenge's own methods.
     */
    private fun showChallengeDetail(challenge: Challenge) {
        val message = """
            挑战名称：${challenge.title}
            
            挑战描述：${challenge.description.ifEmpty { "无" }}
            
            挑战类型：${getTargetTypeText(challenge.targetType)}
            
            目标值：${challenge.targetValue}
            当前进度：${challenge.currentValue}
            完成度：${challenge.getProgress()}%
            
            开始日期：${formatDate(challenge.startDate)}
            结束日期：${formatDate(challenge.endDate)}
            剩余天数：${challenge.getRemainingDays()}天
            
            状态：${getStatusText(challenge.status)}
        """.trimIndent()
        
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("挑战详情")
            .setMessage(message)
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Choice 0 opens a delete confirmation and choice 1 opens the progress dialog. The menu closes
     * after either choice, while the follow-up dialog stays open as a separate dialog.
     */
    private fun showChallengeOptions(challenge: Challenge) {
        val options = arrayOf("删除挑战", "更新进度")
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(options) { dialog, which ->
                when (which) {
                    0 -> {
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("确认删除")
                            .setMessage("确定要删除「${challenge.title}」吗？")
                            .addAction("取消") { dialog, _ -> dialog.dismiss() }
                            .addAction("删除") { dialog, _ ->
                                ChallengeDataManager.deleteChallenge(this, challenge.id)
                                // Deletion is by id, and the list is reloaded afterwards so the
                                // removed item and possibly the empty state show at once.
                                loadChallenges()
                                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                                dialog.dismiss()
                            }
                            .show()
                    }
                    1 -> {
                        showUpdateProgressDialog(challenge)
                    }
                }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks for a number, using the current value as the hint. The parsed value is passed to
     * updateChallengeProgress for this challenge's id. Blank input closes the dialog without a
     * change, and the dialog closes in every branch.
     */
    private fun showUpdateProgressDialog(challenge: Challenge) {
        val builder = QMUIDialog.EditTextDialogBuilder(this)
        builder
            .setTitle("更新进度")
            .setPlaceholder("请输入当前进度值（当前：${challenge.currentValue}）")
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                val progressStr = builder.editText?.text?.toString()?.trim()
                if (progressStr.isNullOrEmpty()) {
                    // 不更新
                } else {
                    val progress = progressStr.toIntOrNull()
                    // Zero is accepted and negatives are rejected; input too large for Int parses
                    // to null and gets the invalid-number toast.
                    if (progress != null && progress >= 0) {
                        ChallengeDataManager.updateChallengeProgress(this, challenge.id, progress)
                        loadChallenges()
                        Toast.makeText(this, "进度更新成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Labels match the spinner list. The when is exhaustive over the enum, so a new enum value
     * stops compilation until it gets a label here.
     */
    private fun getTargetTypeText(type: ChallengeTargetType): String {
        return when (type) {
            ChallengeTargetType.STUDY_DAYS -> "学习天数"
            ChallengeTargetType.VOCABULARY -> "词汇量"
            ChallengeTargetType.STUDY_HOURS -> "学习时长（小时）"
            ChallengeTargetType.EXERCISES -> "练习题数"
            ChallengeTargetType.CHECK_IN_DAYS -> "打卡天数"
            ChallengeTargetType.CUSTOM -> "自定义"
        }
    }

    /**
     * Exhaustive like getTargetTypeText: every ChallengeStatus needs a label.
     */
    private fun getStatusText(status: ChallengeStatus): String {
        return when (status) {
            ChallengeStatus.ONGOING -> "进行中"
            ChallengeStatus.COMPLETED -> "已完成"
            ChallengeStatus.EXPIRED -> "已过期"
            ChallengeStatus.PAUSED -> "已暂停"
        }
    }

    /**
     * Uses the device's default time zone. Calendar.MONTH counts from 0, hence the +1, so January
     * prints as "01", e.g. "2024-01-05".
     */
    private fun formatDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format("%04d-%02d-%02d", year, month, day)
    }
}
