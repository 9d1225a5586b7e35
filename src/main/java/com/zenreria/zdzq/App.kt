/*
 * Initializes LitePal when the process starts and seeds the Lan table from a bundled JSON word
 * list whenever that table has no rows.
 */
package com.zenreria.zdzq

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.zenreria.zdzq.entity.Lan
import org.litepal.LitePal

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        LitePal.initialize(this)
        // An empty table is the first-run test, so later launches add no duplicate rows.
        if (LitePal.findFirst(Lan::class.java) == null) loadLanData(this)
    }

    /** Fills the empty Lan table with the words in assets/lan.json. */
    private fun loadLanData(context: Context) {
        val json = context.assets.open("lan.json").bufferedReader().use { it.readText() }
        Gson().fromJson(json, Array<Lan>::class.java).forEach { it.save() }
    }
}
