/*
 * Immutable record of one study target; its progress, remaining days, completion and expiry are
 * recomputed on every read from its fields and the current clock.
 */
package com.zenreria.zdzq.entity

/**
 * 学习目标实体类
 * 用于追踪用户的学习目标进度
 */
data class Goal(
    val id: String,
    
    val title: String,
    
    val description: String = "",
    
    val targetType: GoalTargetType,
    
    val targetValue: Int,
    
    val currentValue: Int = 0,
    
    val startDate: Long,
    
    val endDate: Long? = null,
    
    val status: GoalStatus = GoalStatus.ACTIVE,
    
    val createdAt: Long = System.currentTimeMillis(),
    
    val updatedAt: Long = System.currentTimeMillis()
) {
    /**
     * Integer percent capped at 100, so 45 of 60 gives 75; a target of zero or below gives 0.
     */
    val progress: Int
        get() = if (targetValue > 0) {
            (currentValue * 100 / targetValue).coerceAtMost(100)
        } else 0
    
    val remainingDays: Int?
        get() = endDate?.let {
            val diff = it - System.currentTimeMillis()
            // Whole days left plus one, so 1.5 days left gives 2; an end date already passed gives
            // 0.
            if (diff > 0) (diff / (1000 * 60 * 60 * 24)).toInt() + 1 else 0
        }
    
    val isCompleted: Boolean
        get() = currentValue >= targetValue || status == GoalStatus.COMPLETED
    
    val isExpired: Boolean
        get() = endDate?.let { System.currentTimeMillis() > it } ?: false
}
