/*
 * Holds one verb's conjugated forms for one language as a LitePal row; every text field starts as
 * an empty string.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * 动词变位实体类
 */
class VerbConjugation : LitePalSupport() {
    /**
     * Zero marks a row not yet saved; LitePal fills in the id on save.
     */
    var id: Long = 0
    
    var verb: String = ""           // 动词
    var language: String = ""       // 语言
    var infinitive: String = ""     // 不定式
    var present: String = ""       // 现在时
    var past: String = ""          // 过去时
    var future: String = ""        // 将来时
    var meaning: String = ""        // 中文含义
    var example: String = ""        // 例句
}
