package com.zenreria.zdzq.entity

/**
 * Stored status only; isCompleted also treats a reached target as completed.
 */
enum class ChallengeStatus {
    ONGOING, // 进行中
    COMPLETED, // 已完成
    EXPIRED, // 已过期
    PAUSED // 已暂停
}
