package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * 错题本数据模型
 */
class WrongQuestionModel : LitePalSupport() {
    var id: Long = 0

    var languageType: Int = 0  // 语言类型
    var questionId: String = ""  // 题目ID
    var questionType: String = ""  // 题目类型
    var question: String = ""  // 题目内容
    var options: String = ""  // 选项
    var correctAnswer: Int = 0  // 正确答案
    /**
     * Starts at -1 so that a record with no answer chosen is told apart from a real choice.
     */
    var selectedAnswer: Int = -1  // 用户选择的答案
    var explanation: String = ""  // 解释
    var audioUrl: String? = null  // 音频URL
    var createTime: Long = System.currentTimeMillis()  // 创建时间
    var reviewCount: Int = 0  // 复习次数
    /**
     * Stays 0 until a first review is recorded.
     */
    var lastReviewTime: Long = 0  // 上次复习时间
    var isMastered: Boolean = false  // 是否已掌握
}
