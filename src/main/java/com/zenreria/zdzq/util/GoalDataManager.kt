package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.Goal
import com.zenreria.zdzq.entity.GoalStatus
import com.zenreria.zdzq.entity.GoalTargetType

/**
 * 学习目标数据管理器
 * 负责目标的持久化存储、进度联动和自动更新
 */
object GoalDataManager {

    private const val PREF_NAME = "goal_prefs"
    private const val KEY_GOALS = "goals"

    private val gson = Gson()

    /**
     * 保存目标列表
     */
    fun saveGoals(context: Context, goals: List<Goal>) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = gson.toJson(goals)
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a following loadGoals in the same process sees the new list.
        sharedPref.edit().putString(KEY_GOALS, json).apply()
    }

    /**
     * 加载目标列表
     */
    fun loadGoals(context: Context): List<Goal> {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // A missing key returns an empty list without parsing anything.
        val json = sharedPref.getString(KEY_GOALS, null) ?: return emptyList()
        return try {
            // The TypeToken keeps the generic element type, so Gson builds Goal objects rather
            // than untyped maps.
            val type = object : TypeToken<List<Goal>>() {}.type
            // A null result from Gson also becomes an empty list.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            // Unreadable JSON yields an empty list; the text is kept under its own key, so the
            // next save does not lose it.
            sharedPref.edit().putString("${KEY_GOALS}_unreadable", json).apply()
            emptyList()
        }
    }

    /**
     * 添加目标
     */
    fun addGoal(context: Context, goal: Goal) {
        // There is no check for an existing id, so adding a goal twice stores two entries with
        // that id, and updateGoal and getGoalById then only reach the first one.
        val goals = loadGoals(context).toMutableList()
        goals.add(goal)
        saveGoals(context, goals)
    }

    /**
     * 更新目标
     */
    fun updateGoal(context: Context, goal: Goal) {
        val goals = loadGoals(context).toMutableList()
        // Only the first entry with a matching id is replaced; an unknown id saves nothing and
        // raises no error.
        val index = goals.indexOfFirst { it.id == goal.id }
        if (index >= 0) {
            // Whatever updatedAt the caller passed is replaced with the current time.
            goals[index] = goal.copy(updatedAt = System.currentTimeMillis())
            saveGoals(context, goals)
        }
    }

    /**
     * 删除目标
     */
    fun deleteGoal(context: Context, goalId: String) {
        val goals = loadGoals(context).toMutableList()
        // Removes every entry with that id, and the list is saved even when nothing matched.
        goals.removeAll { it.id == goalId }
        saveGoals(context, goals)
    }

    /**
     * 获取单个目标
     */
    fun getGoalById(context: Context, goalId: String): Goal? {
        return loadGoals(context).find { it.id == goalId }
    }

    /**
     * 更新目标进度
     */
    fun updateGoalProgress(context: Context, goalId: String, progressValue: Int) {
        val goal = getGoalById(context, goalId) ?: return
        val updatedGoal = goal.copy(currentValue = progressValue)

        // 检查是否完成
        val newStatus = if (progressValue >= goal.targetValue) {
            GoalStatus.COMPLETED
        } else {
            goal.status
        }

        updateGoal(context, updatedGoal.copy(status = newStatus))
    }

    /**
     * 增加目标进度
     */
    fun incrementGoalProgress(context: Context, goalId: String, increment: Int = 1) {
        val goal = getGoalById(context, goalId) ?: return
        // The increment is not bounded, so a negative value lowers the progress.
        updateGoalProgress(context, goalId, goal.currentValue + increment)
    }

    /**
     * 根据学习统计自动更新目标进度
     * 负责联动设计：根据当前目标类型自动更新 currentValue
     */
    fun autoUpdateGoalProgress(context: Context, goal: Goal): Goal {
        // Returns a new copy and saves nothing, so the caller must persist the result. Types that
        // are not computed from records keep their stored value.
        val newCurrentValue = when (goal.targetType) {
            GoalTargetType.VOCABULARY -> {
                // 词汇目标：需要手动更新或从练习结果获取
                goal.currentValue
            }
            GoalTargetType.STUDY_DAYS -> {
                // 学习天数：从打卡记录计算
                TodoDataManager.getCheckInRecords(context).size
            }
            GoalTargetType.STUDY_HOURS -> {
                // 学习时长：从专注时长计算（分钟转小时）
                val focusMinutes = TodoDataManager.getFocusDuration(context)
                // Integer division floors the result: 150 focus minutes give 2 hours.
                focusMinutes / 60
            }
            GoalTargetType.EXERCISES -> {
                // 练习量：需要手动更新或从练习记录计算
                goal.currentValue
            }
            GoalTargetType.CHECK_IN_DAYS -> {
                // 打卡天数：从打卡记录计算
                TodoDataManager.getCheckInRecords(context).size
            }
            GoalTargetType.READING_PAGES -> {
                // 阅读页数：需要手动更新
                goal.currentValue
            }
            GoalTargetType.LISTENING_MINUTES -> {
                // 听力时长：需要手动更新或从听力记录计算
                goal.currentValue
            }
            GoalTargetType.CUSTOM -> {
                // 自定义：需要手动更新
                goal.currentValue
            }
        }

        // 计算新状态
        val newStatus = when {
            // Completion is checked before expiry, so an expired ACTIVE goal that has reached its
            // target becomes COMPLETED, not PAUSED.
            newCurrentValue >= goal.targetValue -> GoalStatus.COMPLETED
            goal.isExpired && goal.status == GoalStatus.ACTIVE -> GoalStatus.PAUSED
            else -> goal.status
        }

        return goal.copy(
            currentValue = newCurrentValue,
            status = newStatus
        )
    }

    /**
     * 同步所有目标的进度（从统计数据中更新）
     */
    fun syncAllGoals(context: Context) {
        // Only ACTIVE goals are recomputed, so COMPLETED or PAUSED goals keep their stored values.
        val goals = loadGoals(context).map { goal ->
            // 只自动更新进行中的目标
            if (goal.status == GoalStatus.ACTIVE) {
                autoUpdateGoalProgress(context, goal)
            } else if (goal.isExpired && goal.status == GoalStatus.ACTIVE) {
                goal.copy(status = GoalStatus.PAUSED)
            } else {
                goal
            }
        }
        // The whole list is written back even when no goal changed.
        saveGoals(context, goals)
    }

    /**
     * 获取进行中的目标（自动更新进度）
     */
    fun getActiveGoals(context: Context): List<Goal> {
        // 先同步所有目标
        syncAllGoals(context)
        // Each getter first syncs and saves, then loads the list a second time to read the
        // refreshed values.
        return loadGoals(context).filter { it.status == GoalStatus.ACTIVE }
    }

    /**
     * 获取已完成的目标
     */
    fun getCompletedGoals(context: Context): List<Goal> {
        syncAllGoals(context)
        return loadGoals(context).filter { it.status == GoalStatus.COMPLETED }
    }

    /**
     * 获取所有目标（按创建时间降序）
     */
    fun getAllGoals(context: Context): List<Goal> {
        syncAllGoals(context)
        // createdAt is compared numerically, so the newest goals come first.
        return loadGoals(context).sortedByDescending { it.createdAt }
    }
}
