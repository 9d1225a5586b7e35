/*
 * Holds one row of per-language statistics counts; extending LitePalSupport lets LitePal save and
 * query each instance as a database record.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

/**
 * 统计数据实体类
 */
class StatisticsModel : LitePalSupport() {
    var id: Long = 0
    var languageType: Int = 0              // 语言类型
    var statType: String = ""              // 统计类型
    var completedCount: Int = 0            // 完成数
    var totalCount: Int = 0                // 总数
    var correctCount: Int = 0              // 正确数
    var wrongCount: Int = 0                // 错误数
    /**
     * Stamped once at construction and never refreshed by this class when counts change.
     */
    var updateTime: Long = System.currentTimeMillis()  // 更新时间
}
