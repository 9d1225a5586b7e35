package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * 单词实体类: one French or German word, loaded from assets/lan.json on first start.
 */
class Lan : LitePalSupport() {
    /**
     * Row id, 0 until the record is first saved. Favorites refer to a word by this id.
     */
    var id: Long = 0

    var value: String = ""  // 外语单词
    var zn: String = ""     // 中文释义
    var en: String = ""     // 英文释义
    var info: String = ""   // 例句
}
