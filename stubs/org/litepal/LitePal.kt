// A small stand-in for the LitePal library, written from this app's callers: only the members
// the app calls, on Android's own SQLite.
package org.litepal

import android.content.Context
import android.util.Xml
import org.xmlpull.v1.XmlPullParser

/**
 * Entry point of the queries. Conditions are SQL fragments with `?` placeholders, and their
 * values are always passed to SQLite as bind parameters.
 */
object LitePal {

    /** Opens the database named in assets/litepal.xml. Call once, from Application.onCreate. */
    @JvmStatic
    fun initialize(context: Context) {
        var name = "litepal"
        var version = 1
        context.assets.open("litepal.xml").use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                val value = parser.getAttributeValue(null, "value") ?: continue
                when (parser.name) {
                    "dbname" -> name = value
                    "version" -> version = value.toInt()
                }
            }
        }
        Database.open(context, if (name.endsWith(".db")) name else "$name.db", version)
    }

    /** For example `where("type = ? AND itemId = ?", "verb", "3")`. */
    @JvmStatic
    fun where(condition: String, vararg args: String): FluentQuery =
        FluentQuery().where(condition, *args)

    /** For example `order("createTime desc")`. */
    @JvmStatic
    fun order(column: String): FluentQuery = FluentQuery().order(column)

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = FluentQuery().find(modelClass)

    /** The row with the smallest id, or null when the table is empty. */
    @JvmStatic
    fun <T> findFirst(modelClass: Class<T>): T? = FluentQuery().findFirst(modelClass)

    /**
     * Deletes the rows matching `conditions[0]`, with the rest of [conditions] as its values;
     * with no conditions, every row. Returns the number of rows deleted.
     */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String): Int =
        Database.delete(modelClass, conditions.firstOrNull(), conditions.drop(1).toTypedArray())
}
