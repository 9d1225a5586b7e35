/*
 * Holds a dated goal's target and progress, deriving percent done, days left and expiry from the
 * system clock.
 */
package com.zenreria.zdzq.entity

data class Challenge(
    val id: String,
    val title: String,
    val description: String = "",
    val targetType: ChallengeTargetType, // 挑战类型（学习天数、词汇量等）
    val targetValue: Int, // 目标值
    val currentValue: Int = 0, // 当前进度
    val startDate: Long, // 开始时间戳
    val endDate: Long, // 结束时间戳
    val status: ChallengeStatus = ChallengeStatus.ONGOING, // 挑战状态
    val reward: String = "", // 挑战奖励描述
    val createdAt: Long = System.currentTimeMillis() // 创建时间
) {
    /**
     * 获取进度百分比
     */
    fun getProgress(): Int {
        // Integer division truncates, then caps at 100: 7 of 30 gives 23; a target of zero or less
        // gives 0.
        return if (targetValue > 0) (currentValue * 100 / targetValue).coerceAtMost(100) else 0
    }

    /**
     * 获取剩余天数
     */
    fun getRemainingDays(): Int {
        val now = System.currentTimeMillis()
        val remaining = endDate - now
        // Any partial day counts as a whole one: 1.5 days left gives 1 + 1 = 2.
        return if (remaining > 0) (remaining / (24 * 60 * 60 * 1000)).toInt() + 1 else 0
    }

    /**
     * 检查挑战是否已过期
     */
    fun isExpired(): Boolean {
        return System.currentTimeMillis() > endDate
    }

    /**
     * 检查挑战是否已完成
     */
    fun isCompleted(): Boolean {
        return currentValue >= targetValue || status == ChallengeStatus.COMPLETED
    }
}
