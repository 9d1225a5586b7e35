package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.WeekReviewDayAdapter
import com.zenreria.zdzq.databinding.ActivityWeekReviewBinding
import com.zenreria.zdzq.util.TodoDataManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 周复盘页面
 * - 显示本周每天的任务完成情况
 * - 统计本周任务完成数据
 */
class WeekReviewActivity : AdActivity<ActivityWeekReviewBinding>() {

    private lateinit var dayAdapter: WeekReviewDayAdapter

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, WeekReviewActivity::class.java))
        }
    }

    override fun doOnInit() {
        initTopBar()
        initViews()
        loadWeekData()
    }

    /**
     * 初始化顶部栏
     */
    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener {
                finish()
            }

        binding.topbar.setTitle("周复盘")
    }

    /**
     * 初始化View
     */
    private fun initViews() {
        // 初始化本周每日复盘列表
        dayAdapter = WeekReviewDayAdapter(emptyList())
        // The adapter starts with an empty list; loadWeekData fills it through updateWeekData.
        binding.dailyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.dailyRecyclerView.adapter = dayAdapter
    }

    /**
     * 加载数据
     */
    private fun loadWeekData() {
        // The range comes back as two strings that are parsed below as year-month-day separated by
        // hyphens; any other shape makes split or toInt throw.
        val (weekStart, weekEnd) = TodoDataManager.getThisWeekDateRange()
        
        // 格式化日期范围（如：02月27日 - 03月05日）
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        
        val startParts = weekStart.split("-")
        // Calendar months are zero-based, so a month part of "03" becomes index 2; the time of day
        // stays at now, which the MM月dd日 format never shows.
        startCalendar.set(startParts[0].toInt(), startParts[1].toInt() - 1, startParts[2].toInt())
        
        val endParts = weekEnd.split("-")
        endCalendar.set(endParts[0].toInt(), endParts[1].toInt() - 1, endParts[2].toInt())
        
        // Builds text such as "02月27日 - 03月05日".
        val weekRange = "${dateFormat.format(startCalendar.time)} - ${dateFormat.format(endCalendar.time)}"
        binding.weekRangeText.text = "本周（$weekRange）"

        // 加载本周每日复盘数据
        val thisWeekData = TodoDataManager.getThisWeekReviewData(this)
        dayAdapter.updateWeekData(thisWeekData)

        // 加载本周统计
        val weekStats = TodoDataManager.getThisWeekStats(this)
        updateStats(weekStats)
    }

    /**
     * 更新统计显示
     */
    private fun updateStats(stats: TodoDataManager.WeekReviewStats) {
        binding.totalCompletedText.text = "${stats.totalCompleted}"
        // The rate is printed as returned, with a percent sign appended and no extra rounding
        // here.
        binding.averageRateText.text = "${stats.averageCompletionRate}%"
        binding.checkInDaysText.text = "${stats.checkInDays}"
    }
}
