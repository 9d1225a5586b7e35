package com.zenreria.zdzq.entity

/**
 * 笔记分类枚举
 */
enum class NoteCategory(val displayName: String) {
    /**
     * Each category pairs its enum constant with a Chinese label held in displayName.
     */
    GRAMMAR("语法"),      // 语法相关笔记
    VOCABULARY("词汇"),   // 词汇相关笔记
    LISTENING("听力"),    // 听力相关笔记
    READING("阅读"),      // 阅读相关笔记
    WRITING("写作"),      // 写作相关笔记
    CULTURE("文化"),      // 文化相关笔记
    OTHER("其他")         // 其他笔记
}
