package com.zenreria.zdzq.entity

/**
 * 笔记实体类
 */
data class Note(
    val id: String,                    // 笔记ID
    val title: String,                 // 笔记标题
    val content: String,               // 笔记内容
    val category: NoteCategory,        // 笔记分类
    val tags: List<String> = emptyList(), // 笔记标签
    val createTime: Long = System.currentTimeMillis(), // 创建时间
    val updateTime: Long = System.currentTimeMillis(), // 更新时间
    val languageType: LanguageType = LanguageType.FRENCH
)
