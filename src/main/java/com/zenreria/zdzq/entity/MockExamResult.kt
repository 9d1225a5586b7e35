package com.zenreria.zdzq.entity

/**
 * 模拟考试结果数据类
 */
data class MockExamResult(
    val totalQuestions: Int,      // 总题目数
    val correctCount: Int,        // 答对数
    val wrongCount: Int,          // 答错数
    val unansweredCount: Int,     // 未答数
    val score: Int,               // 分数
    val listeningScore: Int,      // 听力得分
    val readingScore: Int,        // 阅读得分
    val grammarScore: Int,        // 语法得分
    val timeSpent: Long,          // 耗时
    val questions: List<MockExamQuestion>  // 题目列表（包含答案）
)
