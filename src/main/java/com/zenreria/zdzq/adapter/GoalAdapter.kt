/*
 * Displays Goal items in a RecyclerView with the item_goal layout. The adapter keeps the current
 * list and creates a GoalViewHolder per row. Its bind turns each goal's status, progress, current
 * and target values, remaining days and target type into labels and a circular progress view. Taps
 * and long-presses pass the goal to the constructor callbacks, and updateGoals swaps in a whole
 * new list.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Goal
import com.zenreria.zdzq.entity.GoalStatus
import com.zenreria.zdzq.entity.GoalTargetType
import com.zenreria.zdzq.widget.CircularProgressView

class GoalAdapter(
    private var goals: List<Goal> = emptyList(),
    private val onItemClick: (Goal) -> Unit = {},
    private val onItemLongClick: (Goal) -> Unit = {}
) : RecyclerView.Adapter<GoalAdapter.GoalViewHolder>() {

    // An inner class so that bind can reach the adapter's callbacks; every subview is looked up
    // once here and reused on each bind.
    inner class GoalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.goalTitle)
        private val statusText: TextView = itemView.findViewById(R.id.goalStatus)
        private val descriptionText: TextView = itemView.findViewById(R.id.goalDescription)
        private val progressText: TextView = itemView.findViewById(R.id.progressText)
        private val progressPercent: TextView = itemView.findViewById(R.id.progressPercent)
        private val circularProgressView: CircularProgressView = itemView.findViewById(R.id.circularProgressView)
        private val remainingDaysText: TextView = itemView.findViewById(R.id.remainingDays)
        private val targetTypeText: TextView = itemView.findViewById(R.id.targetType)

        fun bind(goal: Goal) {
            titleText.text = goal.title
            // A goal with an empty description shows a fixed encouragement line instead of a blank
            // field.
            descriptionText.text = goal.description.takeIf { it.isNotEmpty() } ?: "坚持就是胜利！"

            // 设置状态
            when (goal.status) {
                GoalStatus.ACTIVE -> {
                    statusText.text = "进行中"
                    statusText.setBackgroundResource(R.drawable.status_badge_active)
                }
                GoalStatus.COMPLETED -> {
                    statusText.text = "已完成"
                    statusText.setBackgroundResource(R.drawable.status_badge_completed)
                }
                GoalStatus.PAUSED -> {
                    statusText.text = "已暂停"
                    statusText.setBackgroundResource(R.drawable.status_badge_paused)
                }
                GoalStatus.CANCELLED -> {
                    statusText.text = "已取消"
                    statusText.setBackgroundResource(R.drawable.status_badge_cancelled)
                }
            }

            // 设置圆形进度条
            val progress = goal.progress
            // The same value drives the ring and the percent label, so the two always agree; a
            // progress of 40 gives a 40% ring and the text 40%.
            circularProgressView.setProgress(progress)

            // 设置进度文本
            progressText.text = "${goal.currentValue} / ${goal.targetValue}"
            progressPercent.text = "$progress%"

            // 设置剩余天数
            val remainingDays = goal.remainingDays
            // Null means no deadline label; a positive value such as 3 shows three days remaining,
            // and 0 or any negative value shows that the goal has ended.
            remainingDaysText.text = remainingDays?.let {
                if (it > 0) "剩余${it}天" else "已结束"
            } ?: "无期限"

            // 设置目标类型
            targetTypeText.text = getTargetTypeText(goal.targetType)

            // 点击事件
            itemView.setOnClickListener {
                onItemClick(goal)
            }

            // Returning true consumes the long press, so a normal click does not also fire after
            // it.
            itemView.setOnLongClickListener {
                onItemLongClick(goal)
                true
            }
        }

        /**
         * Because this when is used as an expression, it must cover every GoalTargetType value,
         * and adding a new type means adding a label here.
         */
        private fun getTargetTypeText(type: GoalTargetType): String {
            return when (type) {
                GoalTargetType.VOCABULARY -> "词汇量"
                GoalTargetType.STUDY_DAYS -> "学习天数"
                GoalTargetType.STUDY_HOURS -> "学习时长"
                GoalTargetType.EXERCISES -> "练习题数"
                GoalTargetType.CHECK_IN_DAYS -> "打卡天数"
                GoalTargetType.READING_PAGES -> "阅读页数"
                GoalTargetType.LISTENING_MINUTES -> "听力时长"
                GoalTargetType.CUSTOM -> "自定义"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goal, parent, false)
        // The inflated view is not attached to the parent yet; RecyclerView attaches it itself.
        return GoalViewHolder(view)
    }

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, which keeps this index inside
        // goals.
        holder.bind(goals[position])
    }

    override fun getItemCount(): Int = goals.size

    fun updateGoals(newGoals: List<Goal>) {
        goals = newGoals
        // Replaces the list reference and asks RecyclerView to rebind every row, with no
        // item-level change animations.
        notifyDataSetChanged()
    }
}
