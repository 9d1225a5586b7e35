/*
 * Keeps every note as one JSON array under a single SharedPreferences key. Add, update and delete
 * each load the whole list, change it in memory and write all of it back. A missing or unparsable
 * value loads as an empty list, and the next save then overwrites it.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.Note

/**
 * 学习笔记数据管理器
 */
object NoteDataManager {

    private const val PREF_NAME = "note_prefs"
    private const val KEY_NOTES = "notes"

    private val gson = Gson()

    private fun saveNotes(context: Context, notes: List<Note>) {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // apply writes to disk in the background, but a later load through the same preferences
        // already sees the new value.
        sharedPref.edit().putString(KEY_NOTES, gson.toJson(notes)).apply()
    }

    fun loadNotes(context: Context): List<Note> {
        val sharedPref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = sharedPref.getString(KEY_NOTES, null) ?: return emptyList()
        return try {
            val type = object : TypeToken<List<Note>>() {}.type
            // A null parse result and a parse failure both give an empty list.
            gson.fromJson(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun addNote(context: Context, note: Note) {
        // There is no duplicate check, so adding a note whose id already exists keeps both notes.
        saveNotes(context, loadNotes(context) + note)
    }

    fun updateNote(context: Context, note: Note) {
        // Replaces every note with the same id. An unknown id leaves the list as it was; the note
        // is not added.
        saveNotes(context, loadNotes(context).map { if (it.id == note.id) note else it })
    }

    fun deleteNote(context: Context, noteId: String) {
        // Removes all notes with that id; an unknown id changes nothing.
        saveNotes(context, loadNotes(context).filter { it.id != noteId })
    }
}
