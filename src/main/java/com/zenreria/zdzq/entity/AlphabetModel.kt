package com.zenreria.zdzq.entity

/**
 * 字母模型
 */
data class AlphabetModel(
    val letter: String,              // 字母文本
    val displayText: String,         // 显示文本
    val pronunciation: String,       // 发音
    val languageType: LanguageType,  // 语言类型
    val audioResId: Int = 0         // 音频资源ID
)
