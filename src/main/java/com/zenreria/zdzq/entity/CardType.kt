package com.zenreria.zdzq.entity

/**
 * 卡片类型枚举
 */
enum class CardType {
    /** 词汇卡 */
    VOCABULARY,
    /** 语法卡 */
    GRAMMAR,
    /** 听力卡 */
    LISTENING,
    /** 模拟考试卡 */
    MOCK_EXAM,
    /** 错题卡 */
    ERROR_REVIEW,
    /** 字母卡 */
    ALPHABET
}
