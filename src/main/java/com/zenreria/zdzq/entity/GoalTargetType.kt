package com.zenreria.zdzq.entity

/**
 * 目标类型
 */
enum class GoalTargetType {
    /**
     * Goal's progress and completion math treats every type alike.
     */
    VOCABULARY,     // 词汇量目标
    STUDY_DAYS,     // 学习天数
    STUDY_HOURS,    // 学习时长（小时）
    EXERCISES,      // 练习题目
    CHECK_IN_DAYS,  // 签到天数
    READING_PAGES,  // 阅读页数
    LISTENING_MINUTES, // 听力时长（分钟）
    CUSTOM          // 自定义
}
