package com.zenreria.zdzq.entity

/**
 * 待办事项实体类
 */
data class TodoItem(
    val id: String,           // 唯一标识
    val title: String,        // 标题，如 "10:00-11:00 朋友聚餐"
    val timeRange: String,    // 时间范围，如 "10:00-11:00"
    var isCompleted: Boolean = false  // 是否已完成
)
