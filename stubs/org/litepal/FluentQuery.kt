// A small stand-in for the LitePal library, written from this app's callers: only the members
// the app calls, on Android's own SQLite.
package org.litepal

/** A query built step by step, as in `LitePal.where(...).order(...).limit(...).find(...)`. */
class FluentQuery internal constructor() {
    private var condition: String? = null
    private var conditionArgs: Array<String> = emptyArray()
    private var orderBy: String? = null
    private var limitCount: Int? = null

    fun where(condition: String, vararg args: String): FluentQuery = apply {
        this.condition = condition
        conditionArgs = arrayOf(*args)
    }

    fun order(column: String): FluentQuery = apply { orderBy = column }

    fun limit(value: Int): FluentQuery = apply { limitCount = value }

    fun <T> find(modelClass: Class<T>): List<T> =
        Database.find(modelClass, condition, conditionArgs, orderBy, limitCount?.toString())

    /** The first matching row in the given order, or by id when no order was given. */
    fun <T> findFirst(modelClass: Class<T>): T? =
        Database.find(modelClass, condition, conditionArgs, orderBy ?: "id", "1").firstOrNull()
}
