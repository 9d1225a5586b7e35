package com.zenreria.zdzq.entity

/**
 * 目标状态
 */
enum class GoalStatus {
    ACTIVE,     // 进行中
    /**
     * Goal.isCompleted is true for this status whatever currentValue is.
     */
    COMPLETED,  // 已完成
    PAUSED,     // 已暂停
    CANCELLED   // 已取消
}
