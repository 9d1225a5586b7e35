/*
 * Counts of grammar, reading and listening errors, each defaulting to zero.
 */
package com.zenreria.zdzq.entity

data class ErrorDetail(
    val grammarErrors: Int = 0, // 语法错误
    val readingErrors: Int = 0, // 阅读错误
    val listeningErrors: Int = 0 // 听力错误
)
