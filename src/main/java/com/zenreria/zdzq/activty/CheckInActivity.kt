package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.CheckInDayAdapter
import com.zenreria.zdzq.databinding.ActivityCheckInBinding
import com.zenreria.zdzq.util.TodoDataManager
import java.util.Calendar

class CheckInActivity : AdActivity<ActivityCheckInBinding>() {

    private lateinit var checkInAdapter: CheckInDayAdapter
    /**
     * Cached answer to whether today has a record; it drives both the click guard and the button
     * state.
     */
    private var isTodayCheckedIn = false

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, CheckInActivity::class.java))
        }
    }

    override fun doOnInit() {
        initTopBar()
        initCalendar()
        initCheckInButton()
        updateStats()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener {
                finish()
            }
        binding.topbar.setTitle("30天打卡")
    }

    private fun initCalendar() {
        val checkInDays = TodoDataManager.getLast30DaysCheckInRecords(this)
        checkInAdapter = CheckInDayAdapter(checkInDays)

        // Six columns, so a 30-day range fills five rows.
        val layoutManager = GridLayoutManager(this, 6)
        binding.calendarRecyclerView.layoutManager = layoutManager
        binding.calendarRecyclerView.adapter = checkInAdapter

        // 检查今日是否已打卡
        val today = TodoDataManager.getDateString(Calendar.getInstance())
        isTodayCheckedIn = TodoDataManager.isCheckedIn(this, today)
        updateCheckInButton()
    }

    private fun initCheckInButton() {
        binding.checkInButton.setOnClickListener {
            // Guards against a second check-in on the same day, on top of the button being
            // disabled.
            if (isTodayCheckedIn) {
                Toast.makeText(this, "今天已经打卡过了！", Toast.LENGTH_SHORT).show()
            } else {
                // After the write, the grid, counts and button are all refreshed from storage so
                // they show the new record.
                TodoDataManager.updateCheckIn(this)
                isTodayCheckedIn = true
                val checkInDays = TodoDataManager.getLast30DaysCheckInRecords(this)
                checkInAdapter.updateCheckInRecords(checkInDays)
                updateStats()
                updateCheckInButton()
                Toast.makeText(this, "打卡成功！继续加油！", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun updateCheckInButton() {
        // Once checked in, the button is disabled and dimmed to 60% opacity.
        if (isTodayCheckedIn) {
            binding.checkInButtonText.text = "今日已打卡"
            binding.checkInButton.isEnabled = false
            binding.checkInButton.alpha = 0.6f
        } else {
            binding.checkInButtonText.text = "今日打卡"
            binding.checkInButton.isEnabled = true
            binding.checkInButton.alpha = 1.0f
        }
    }

    private fun updateStats() {
        val continuousDays = TodoDataManager.getContinuousCheckIn(this)
        binding.continuousDaysText.text = continuousDays.toString()
        
        // The total is the size of the full record list, not only the 30 days shown in the grid.
        val totalCheckIn = TodoDataManager.getCheckInRecords(this).size
        binding.totalCheckInText.text = totalCheckIn.toString()
    }
}
