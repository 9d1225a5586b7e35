/*
 * Maps stored integer codes to the two languages and their display names.
 */
package com.zenreria.zdzq.entity

/**
 * 语言类型枚举
 */
enum class LanguageType(val value: Int, val displayName: String) {
    GERMAN(0, "德语"),
    FRENCH(1, "法语");
    
    companion object {
        fun fromValue(value: Int): LanguageType {
            // Any unmatched code falls back to GERMAN.
            return values().find { it.value == value } ?: GERMAN
        }
    }
}
