/*
 * Hosts two fragments in separate containers and switches between them by visibility rather than
 * by replacing them, so each keeps its state. A third tab opens a menu that starts one of six
 * planning screens.
 */
package com.zenreria.zdzq.activty

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityMainBinding
import com.zenreria.zdzq.fragment.HomeFragment
import com.zenreria.zdzq.fragment.Tab2Fragment

/**
 * The launcher: the home screen and the dictionary tab, each in its own container, and the menu of
 * the planning screens.
 */
class MainActivity : AdActivity<ActivityMainBinding>() {

    override fun doOnInit() {
        // After recreation the fragment manager restores the fragments itself, so they are added
        // only when none exist; adding them again would stack duplicates.
        if (supportFragmentManager.fragments.isEmpty()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.homeContainer, HomeFragment())
                .add(R.id.dictionaryContainer, Tab2Fragment.newInstance())
                .commitNow()
        }
        binding.tabHome.setOnClickListener { showTab(true) }
        binding.tabDictionary.setOnClickListener { showTab(false) }
        binding.tabPlan.setOnClickListener { showPlanMenu() }
        showTab(true)
    }

    /**
     * true shows the home container and selects its tab, and false does the opposite, so exactly
     * one container is visible afterwards.
     */
    private fun showTab(home: Boolean) {
        binding.homeContainer.visibility = if (home) View.VISIBLE else View.GONE
        binding.dictionaryContainer.visibility = if (home) View.GONE else View.VISIBLE
        binding.tabHome.isSelected = home
        binding.tabDictionary.isSelected = !home
    }

    private fun showPlanMenu() {
        val items = arrayOf("目标管理", "学习挑战", "30天打卡", "每日计划", "周复盘", "我的收藏")
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(items) { dialog, which ->
                dialog.dismiss()
                // Indices follow the order of items; any index past 4 opens FavoriteListActivity.
                when (which) {
                    0 -> GoalActivity.show(this)
                    1 -> ChallengeActivity.show(this)
                    2 -> CheckInActivity.show(this)
                    3 -> DailyPlanActivity.show(this)
                    4 -> WeekReviewActivity.show(this)
                    else -> FavoriteListActivity.show(this)
                }
            }
            .show()
    }
}
