package com.zenreria.zdzq.entity

/**
 * Names what targetValue and currentValue measure in a Challenge.
 */
enum class ChallengeTargetType {
    STUDY_DAYS, // 学习天数
    VOCABULARY, // 词汇量
    STUDY_HOURS, // 学习时长
    EXERCISES, // 完成练习数量
    CHECK_IN_DAYS, // 签到天数
    CUSTOM // 自定义
}
