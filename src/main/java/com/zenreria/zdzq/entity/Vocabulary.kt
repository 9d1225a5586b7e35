package com.zenreria.zdzq.entity

/**
 * 词汇数据模型
 */
data class Vocabulary(
    val id: String,
    val chinese: String,
    val foreign: String,
    val languageType: LanguageType,
    val ipa: String = "",
    val foreignShort: String = "",
    val type: String = "",
    val tags: List<String> = emptyList(),
    val mastered: Boolean = false,
    val learning: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
