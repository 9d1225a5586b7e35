package com.zenreria.zdzq.entity

/**
 * 语法题目实体类
 */
data class GrammarQuestion(
    val id: String,
    val question: String,                    // 题目文本
    val options: List<String>,               // 选项列表
    val correctAnswer: Int,                  // 正确答案索引
    val explanation: String = "",            // 题目解析
    val languageType: LanguageType,          // 语言类型
    val completed: Boolean = false,          // 是否已完成
    val isCorrect: Boolean? = null,          // 用户是否答对
    val selectedAnswer: Int? = null,         // 用户选择的答案
    val createTime: Long = System.currentTimeMillis(),
    val updateTime: Long = System.currentTimeMillis()
)
