package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * 收藏实体类
 */
class Favorite : LitePalSupport() {
    /**
     * 主键ID
     */
    var id: Long = 0
    
    /**
     * 关联的原始数据ID
     */
    var itemId: Long = 0
    
    /**
     * 收藏类型
     */
    var type: String = ""
    
    /**
     * 内容
     */
    var content: String = ""
    
    /**
     * 释义
     */
    var meaning: String = ""
    
    /**
     * 语言
     */
    var language: String = ""
    
    /**
     * 收藏时间
     */
    var createTime: Long = System.currentTimeMillis()
    
    /**
     * 额外信息
     */
    var extraInfo: String = ""
}
