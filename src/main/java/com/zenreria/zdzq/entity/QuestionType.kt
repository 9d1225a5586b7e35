package com.zenreria.zdzq.entity

/**
 * 题目类型枚举
 */
enum class QuestionType {
    /**
     * Tags MockExamQuestion.questionType; MockExamResult keeps a separate score for each type.
     */
    LISTENING,   // 听力
    READING,     // 阅读
    GRAMMAR      // 语法
}
