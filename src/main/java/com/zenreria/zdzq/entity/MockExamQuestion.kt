package com.zenreria.zdzq.entity

/**
 * 模拟考试题目数据类
 */
data class MockExamQuestion(
    val id: String,
    val questionType: QuestionType,  // 题型：LISTENING听力、READING阅读、GRAMMAR语法
    val question: String,            // 题目内容
    val options: List<String>,       // 选项列表
    val correctAnswer: Int,          // 正确答案索引
    val explanation: String = "",    // 解析
    val audioUrl: String? = null,    // 听力音频地址
    val languageType: LanguageType,
    var selectedAnswer: Int? = null, // 用户选择的答案
    var isCorrect: Boolean? = null   // 是否答对
)
