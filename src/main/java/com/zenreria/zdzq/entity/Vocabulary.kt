package com.zenreria.zdzq.entity

/**
 * 词汇数据模型
 */
data class Vocabulary(
    val id: String,
    val chinese: String,
    val foreign: String,
    val languageType: LanguageType,
    val pronunciation: String = "",
    val example: String = "",
    val category: String = "",
    val tags: List<String> = emptyList(),
    val mastered: Boolean = false,
    val learning: Boolean = false,
    val createTime: Long = System.currentTimeMillis(),
    val updateTime: Long = System.currentTimeMillis()
)
