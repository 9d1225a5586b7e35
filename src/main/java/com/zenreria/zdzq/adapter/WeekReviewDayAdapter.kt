package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.util.TodoDataManager

class WeekReviewDayAdapter(
    private var weekData: List<TodoDataManager.WeekReviewDayData>
) : RecyclerView.Adapter<WeekReviewDayAdapter.DayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_week_review_day, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        holder.bind(weekData[position])
    }

    override fun getItemCount(): Int = weekData.size

    fun updateWeekData(newWeekData: List<TodoDataManager.WeekReviewDayData>) {
        weekData = newWeekData
        // This is a full refresh with no diff, so all visible days are rebound together.
        notifyDataSetChanged()
    }

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        private val dateText: TextView = itemView.findViewById(R.id.dateText)
        private val checkInIcon: ImageView = itemView.findViewById(R.id.checkInIcon)
        private val todoCountText: TextView = itemView.findViewById(R.id.todoCountText)
        private val completionRateText: TextView = itemView.findViewById(R.id.completionRateText)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

        fun bind(dayData: TodoDataManager.WeekReviewDayData) {
            dateText.text = dayData.dateDisplay
            
            // 打卡图标显示/隐藏
            checkInIcon.visibility = if (dayData.isCheckedIn) View.VISIBLE else View.GONE
            
            // 待办事项完成情况
            todoCountText.text = "完成 ${dayData.completedCount}/${dayData.totalCount} 项"
            
            // 完成率
            completionRateText.text = "${dayData.completionRate}%"
            
            // 进度条
            progressBar.progress = dayData.completionRate
        }
    }
}
