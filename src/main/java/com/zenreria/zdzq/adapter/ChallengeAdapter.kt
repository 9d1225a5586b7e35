/*
 * Renders Challenge items as cards showing title, description, status badge, progress, remaining
 * days and target type. onCreateViewHolder inflates item_challenge, and each holder looks up its
 * views once and fills them in bind from the Challenge at that position. Taps and long presses go
 * to the two callbacks, which default to doing nothing. updateChallenges swaps in a new list and
 * redraws all rows.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.Challenge
import com.zenreria.zdzq.entity.ChallengeStatus
import com.zenreria.zdzq.entity.ChallengeTargetType

class ChallengeAdapter(
    private var challenges: List<Challenge> = emptyList(),
    private val onItemClick: (Challenge) -> Unit = {},
    private val onItemLongClick: (Challenge) -> Unit = {}
) : RecyclerView.Adapter<ChallengeAdapter.ChallengeViewHolder>() {

    inner class ChallengeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.challengeTitle)
        private val statusText: TextView = itemView.findViewById(R.id.challengeStatus)
        private val descriptionText: TextView = itemView.findViewById(R.id.challengeDescription)
        private val progressText: TextView = itemView.findViewById(R.id.progressText)
        private val progressPercent: TextView = itemView.findViewById(R.id.progressPercent)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        private val remainingDaysText: TextView = itemView.findViewById(R.id.remainingDays)
        private val targetTypeText: TextView = itemView.findViewById(R.id.targetType)

        /**
         * Every field is rewritten on each bind because holders are reused; the one exception is a
         * status outside the four handled cases, which leaves the badge text and background as the
         * previous bind set them.
         */
        fun bind(challenge: Challenge) {
            titleText.text = challenge.title
            // An empty description shows a default encouragement line instead.
            descriptionText.text = challenge.description.ifEmpty { "坚持就是胜利！" }

            // 设置状态
            when (challenge.status) {
                ChallengeStatus.ONGOING -> {
                    statusText.text = "进行中"
                    statusText.setBackgroundResource(R.drawable.button_gradient_pink)
                }
                ChallengeStatus.COMPLETED -> {
                    statusText.text = "已完成"
                    statusText.setBackgroundResource(R.drawable.button_green)
                }
                ChallengeStatus.EXPIRED -> {
                    statusText.text = "已过期"
                    statusText.setBackgroundResource(R.drawable.button_yellow)
                }
                ChallengeStatus.PAUSED -> {
                    statusText.text = "已暂停"
                    statusText.setBackgroundResource(R.drawable.button_blue)
                }
                else -> {}
            }

            // 设置进度
            val progress = challenge.getProgress()
            // The value from getProgress feeds both the bar and the percent label, so the two
            // always agree.
            progressBar.progress = progress
            // Raw counts sit beside the percent, e.g. currentValue 3 and targetValue 10 show as
            // 3/10.
            progressText.text = "${challenge.currentValue}/${challenge.targetValue}"
            progressPercent.text = "$progress%"

            // 设置剩余天数
            val remainingDays = challenge.getRemainingDays()
            // Only a positive count shows days left, e.g. 5 gives 剩余5天; zero or a negative value
            // shows 已结束.
            remainingDaysText.text = if (remainingDays > 0) "剩余${remainingDays}天" else "已结束"

            // 设置目标类型
            targetTypeText.text = getTargetTypeText(challenge.targetType)

            // 点击事件
            itemView.setOnClickListener {
                onItemClick(challenge)
            }

            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            itemView.setOnLongClickListener {
                onItemLongClick(challenge)
                true
            }
        }

        /**
         * As a when expression over the enum with no else branch, this stops compiling if a
         * ChallengeTargetType constant is added without a label here.
         */
        private fun getTargetTypeText(type: ChallengeTargetType): String {
            return when (type) {
                ChallengeTargetType.STUDY_DAYS -> "学习天数"
                ChallengeTargetType.VOCABULARY -> "词汇量"
                ChallengeTargetType.STUDY_HOURS -> "学习时长"
                ChallengeTargetType.EXERCISES -> "练习题数"
                ChallengeTargetType.CHECK_IN_DAYS -> "打卡天数"
                ChallengeTargetType.CUSTOM -> "自定义"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_challenge, parent, false)
        return ChallengeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        holder.bind(challenges[position])
    }

    override fun getItemCount(): Int = challenges.size

    fun updateChallenges(newChallenges: List<Challenge>) {
        // Keeps the caller's list reference rather than copying it.
        challenges = newChallenges
        notifyDataSetChanged()
    }
}
