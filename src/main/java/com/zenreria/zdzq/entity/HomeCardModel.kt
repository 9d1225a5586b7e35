package com.zenreria.zdzq.entity

/**
 * 首页卡片数据模型
 */
data class HomeCardModel(
    val type: CardType,
    val title: String,
    val progress: Int = 0,          // 进度百分比
    val progressText: String = "",   // 进度文本，如 "30/100"
    val buttonIcon: Int = 0,         // 按钮图片资源ID
    val detailText: String? = null,  // 详细说明文本
    val cardColor: Int = 0          // 卡片背景颜色
)
