// A small stand-in for the LitePal library, written from this app's callers: only the members
// the app calls, on Android's own SQLite.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Locale

/**
 * Maps models to tables by reflection. The table of a model is its simple class name in lower
 * case; its columns are the model's own declared fields of a supported type (String as TEXT,
 * Int, Long, Short and Boolean (0/1) as INTEGER, Float and Double as REAL), leaving out static,
 * transient and synthetic fields and the fields of LitePalSupport. A field named `id` is the
 * primary key.
 */
internal object Database {
    private var helper: SQLiteOpenHelper? = null
    private val readyTables = HashSet<String>()

    @Synchronized
    fun open(context: Context, name: String, version: Int) {
        helper?.close()
        readyTables.clear()
        helper = object : SQLiteOpenHelper(context.applicationContext, name, null, version) {
            // Tables are made on first use, so there is nothing to do here.
            override fun onCreate(db: SQLiteDatabase) = Unit
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
    }

    fun <T> find(
        modelClass: Class<T>,
        condition: String?,
        args: Array<String>,
        orderBy: String?,
        limit: String?
    ): List<T> {
        val fields = fieldsOf(modelClass)
        val cursor = database(modelClass)
            .query(tableOf(modelClass), null, condition, args, null, null, orderBy, limit)
        return cursor.use {
            val rows = ArrayList<T>(it.count)
            while (it.moveToNext()) rows.add(read(it, modelClass, fields))
            rows
        }
    }

    fun delete(modelClass: Class<*>, condition: String?, args: Array<String>): Int =
        database(modelClass).delete(tableOf(modelClass), condition, args)

    fun save(model: LitePalSupport): Boolean {
        val modelClass = model.javaClass
        val fields = fieldsOf(modelClass)
        val values = ContentValues()
        for (field in fields) {
            if (field.name == "id") continue
            when (val value = field.get(model)) {
                null -> values.putNull(field.name)
                is String -> values.put(field.name, value)
                is Boolean -> values.put(field.name, if (value) 1 else 0)
                is Int -> values.put(field.name, value)
                is Long -> values.put(field.name, value)
                is Short -> values.put(field.name, value)
                is Float -> values.put(field.name, value)
                is Double -> values.put(field.name, value)
            }
        }
        return try {
            val db = database(modelClass)
            val table = tableOf(modelClass)
            val id = model.baseObjId
            // A saved model whose row is gone is inserted again.
            if (id <= 0 || db.update(table, values, "id = ?", arrayOf(id.toString())) == 0) {
                setId(model, fields, db.insertOrThrow(table, null, values))
            }
            true
        } catch (e: Exception) {
            Log.e("LitePal", "save of ${modelClass.simpleName} failed", e)
            false
        }
    }

    fun delete(model: LitePalSupport): Int {
        if (model.baseObjId <= 0) return 0
        val modelClass = model.javaClass
        val count = database(modelClass)
            .delete(tableOf(modelClass), "id = ?", arrayOf(model.baseObjId.toString()))
        setId(model, fieldsOf(modelClass), 0)
        return count
    }

    private fun tableOf(modelClass: Class<*>): String = modelClass.simpleName.lowercase(Locale.ROOT)

    /** The open database, with the table of [modelClass] made first. */
    @Synchronized
    private fun database(modelClass: Class<*>): SQLiteDatabase {
        val db = checkNotNull(helper) { "LitePal.initialize(context) has not been called" }
            .writableDatabase
        val table = tableOf(modelClass)
        if (table !in readyTables) {
            val columns = fieldsOf(modelClass).filter { it.name != "id" }
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $table (id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    columns.joinToString("") { ", ${it.name} ${sqlType(it.type)}" } + ")"
            )
            readyTables.add(table)
        }
        return db
    }

    private fun fieldsOf(modelClass: Class<*>): List<Field> {
        val fields = ArrayList<Field>()
        var type: Class<*>? = modelClass
        while (type != null && type != LitePalSupport::class.java && type != Any::class.java) {
            type.declaredFields.filterTo(fields) {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) &&
                    !it.isSynthetic && sqlType(it.type) != null
            }
            type = type.superclass
        }
        fields.forEach { it.isAccessible = true }
        return fields
    }

    private fun sqlType(type: Class<*>): String? = when (type.kotlin.javaObjectType) {
        String::class.java -> "TEXT"
        Int::class.javaObjectType, Long::class.javaObjectType,
        Short::class.javaObjectType, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.javaObjectType, Double::class.javaObjectType -> "REAL"
        else -> null
    }

    /** Builds a model from the cursor's current row. A NULL column leaves the field's default. */
    private fun <T> read(cursor: Cursor, modelClass: Class<T>, fields: List<Field>): T {
        val constructor = try {
            modelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalStateException("${modelClass.name} needs a no-argument constructor", e)
        }
        constructor.isAccessible = true
        val model = constructor.newInstance()
        for (field in fields) {
            val index = cursor.getColumnIndex(field.name)
            if (index < 0 || cursor.isNull(index)) continue
            field.set(model, when (field.type.kotlin.javaObjectType) {
                String::class.java -> cursor.getString(index)
                Int::class.javaObjectType -> cursor.getInt(index)
                Long::class.javaObjectType -> cursor.getLong(index)
                Short::class.javaObjectType -> cursor.getShort(index)
                Boolean::class.javaObjectType -> cursor.getInt(index) != 0
                Float::class.javaObjectType -> cursor.getFloat(index)
                else -> cursor.getDouble(index)
            })
        }
        if (model is LitePalSupport) model.baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        return model
    }

    /** Records [id] as the model's row id, in LitePalSupport and in the model's `id` field. */
    private fun setId(model: LitePalSupport, fields: List<Field>, id: Long) {
        model.baseObjId = id
        val idField = fields.firstOrNull { it.name == "id" } ?: return
        idField.set(model, if (idField.type.kotlin.javaObjectType == Int::class.javaObjectType) id.toInt() else id)
    }
}
