/*
 * Builds a strip of the last 30 days, oldest first and ending with today, and colors each day by
 * whether its yyyy-MM-dd key maps to true in a check-in map. The day list is computed once in init
 * from the constructor's map and the clock at that moment; afterwards updateCheckInRecords only
 * flips the checked flag on existing items and refreshes the rows that changed. Each holder styles
 * a day as checked in, today and not yet checked in, or neither.
 */
package com.zenreria.zdzq.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import java.util.Calendar

class CheckInDayAdapter(
    private val checkInRecords: Map<String, Boolean>
) : RecyclerView.Adapter<CheckInDayAdapter.DayViewHolder>() {

    // 存储处理后的数据
    private val days: MutableList<DayItem> = mutableListOf()

    init {
        generateDays()
    }

    private fun generateDays() {
        days.clear()
        val weekDays = arrayOf("日", "一", "二", "三", "四", "五", "六")
        
        for (i in 0 until 30) { // 最近30天
            // A fresh Calendar per pass, moved back i days, lets month and year boundaries roll
            // over correctly: i = 0 is today and i = 29 is 29 days earlier.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -i)
            
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // Calendar numbers Sunday as 1 through Saturday as 7, so subtracting 1 indexes
            // weekDays, which starts with Sunday.
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1 // 0-6
            
            // 格式化日期字符串
            val dateStr = "%04d-%02d-%02d".format(year, month, day)
            // A missing date counts as not checked in; keys outside the 30-day window are never
            // read.
            val isCheckedIn = checkInRecords[dateStr] ?: false
            
            val dayItem = DayItem(
                dayNumber = day,
                dayLabel = weekDays[dayOfWeek],
                dateStr = dateStr,
                isCheckedIn = isCheckedIn,
                isToday = i == 0
            )
            days.add(dayItem)
        }
        
        // 按时间升序排列（最早的在前，最新的在后）
        days.reverse()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_check_in_day, parent, false)
        return DayViewHolder(view)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val dayItem = days[position]
        holder.bind(dayItem)
    }

    override fun getItemCount(): Int = days.size

    fun updateCheckInRecords(newRecords: Map<String, Boolean>) {
        // Matches by dateStr against the days fixed in init and mutates each DayItem in place;
        // only rows whose flag differs are notified, so passing an identical map triggers no
        // rebind.
        days.forEachIndexed { index, dayItem ->
            val isCheckedIn = newRecords[dayItem.dateStr] ?: false
            if (dayItem.isCheckedIn != isCheckedIn) {
                dayItem.isCheckedIn = isCheckedIn
                notifyItemChanged(index)
            }
        }
    }

    /**
     * 数据模型类
     */
    data class DayItem(
        val dayNumber: Int,
        val dayLabel: String,
        val dateStr: String,
        var isCheckedIn: Boolean,
        val isToday: Boolean
    )

    inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dayCard: CardView = itemView.findViewById(R.id.dayCard)
        private val dayNumberText: TextView = itemView.findViewById(R.id.dayNumberText)
        private val dayLabelText: TextView = itemView.findViewById(R.id.dayLabelText)

        /**
         * Checked in takes precedence over today, so today switches to the checked style once its
         * key is true; every branch sets all three colors, so a recycled holder keeps none from
         * the day it showed before.
         */
        fun bind(dayItem: DayItem) {
            dayNumberText.text = dayItem.dayNumber.toString()
            dayLabelText.text = dayItem.dayLabel
            
            // 根据打卡状态设置样式
            if (dayItem.isCheckedIn) {
                // 已打卡 - 粉色背景
                dayCard.setCardBackgroundColor(Color.parseColor("#FF6B9D"))
                dayNumberText.setTextColor(Color.WHITE)
                dayLabelText.setTextColor(Color.parseColor("#FF6B9D"))
            } else if (dayItem.isToday) {
                // 今天还未打卡 - 高亮背景
                dayCard.setCardBackgroundColor(Color.parseColor("#FFF0F5"))
                dayNumberText.setTextColor(Color.parseColor("#FF6B9D"))
                dayLabelText.setTextColor(Color.parseColor("#999999"))
            } else {
                // 未打卡 - 默认样式
                dayCard.setCardBackgroundColor(Color.WHITE)
                dayNumberText.setTextColor(Color.parseColor("#999999"))
                dayLabelText.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }
    }
}
