// A small stand-in for the LitePal library, written from this app's callers: only the members
// the app calls, on Android's own SQLite.
package org.litepal.crud

import org.litepal.Database

/**
 * Base class of the models. Each model gets a table named after its class, with one column per
 * declared field and an `id INTEGER PRIMARY KEY AUTOINCREMENT` column.
 */
abstract class LitePalSupport {
    /** Row id once saved or read from the database; 0 for a new model. */
    @Transient
    internal var baseObjId: Long = 0

    /**
     * Inserts the model when it is new and updates its row when it was already saved. After an
     * insert, the model's `id` field holds the new row id. Returns false if SQLite failed.
     */
    fun save(): Boolean = Database.save(this)

    /** Deletes the model's row; returns the number of rows deleted (0 if it was never saved). */
    fun delete(): Int = Database.delete(this)
}
