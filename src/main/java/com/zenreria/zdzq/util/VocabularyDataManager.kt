/*
 * Keeps the whole vocabulary list as one JSON array string in a private SharedPreferences file.
 * Every read goes through loadVocabularies, which parses the full list on each call. Every change
 * loads the list, edits a mutable copy and writes the full list back through saveVocabularies.
 * Nothing is cached between calls, so each query or change re-reads the stored state.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Vocabulary

/**
 * 词汇数据管理工具类
 */
object VocabularyDataManager {

    /**
     * The file name and the single key that holds the serialized list; loadVocabularies builds a
     * backup key by appending a suffix to KEY_VOCABULARY.
     */
    private const val PREF_NAME = "vocabulary_prefs"
    private const val KEY_VOCABULARY = "vocabulary"

    private val gson = Gson()

    /**
     * 保存词汇数据到SharedPreferences
     */
    fun saveVocabularies(context: Context, vocabularies: List<Vocabulary>) {
        // Replaces the stored list as a whole. apply() updates the in-memory preferences at once
        // and writes to disk in the background, so a load made right after this call already sees
        // the new list.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_VOCABULARY, gson.toJson(vocabularies))
            .apply()
    }

    /**
     * 从SharedPreferences加载词汇数据
     */
    fun loadVocabularies(context: Context): List<Vocabulary> {
        val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_VOCABULARY, null)

        // When nothing has been saved yet, the result is an empty list rather than an error.
        if (json == null) {
            return emptyList()
        }

        // Any parse failure is treated as having no vocabulary. The unreadable text is kept under
        // its own key, so the next add or update does not lose it.
        return try {
            // The anonymous TypeToken subclass keeps the List<Vocabulary> element type at runtime,
            // so Gson builds Vocabulary objects. A null result from Gson also becomes an empty
            // list.
            val type = object : TypeToken<List<Vocabulary>>() {}.type
            gson.fromJson<List<Vocabulary>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString("${KEY_VOCABULARY}_unreadable", json)
                .apply()
            emptyList()
        }
    }

    /**
     * 添加词汇
     */
    fun addVocabulary(context: Context, vocabulary: Vocabulary) {
        // No id check is made, so adding an entry whose id already exists leaves two entries with
        // that id.
        val vocabularies = loadVocabularies(context).toMutableList()
        vocabularies.add(vocabulary)
        saveVocabularies(context, vocabularies)
    }

    /**
     * 更新词汇
     */
    fun updateVocabulary(context: Context, vocabulary: Vocabulary) {
        val vocabularies = loadVocabularies(context).toMutableList()
        // Only the first entry with a matching id is replaced. An unknown id writes nothing.
        val index = vocabularies.indexOfFirst { it.id == vocabulary.id }
        if (index >= 0) {
            // The caller's object replaces the stored one entirely, with only updatedAt restamped.
            // The mark methods below instead copy the stored entry and change one flag.
            vocabularies[index] = vocabulary.copy(updatedAt = System.currentTimeMillis())
            saveVocabularies(context, vocabularies)
        }
    }

    /**
     * 删除词汇
     */
    fun deleteVocabulary(context: Context, vocabularyId: String) {
        val vocabularies = loadVocabularies(context).toMutableList()
        // Removes every entry with this id, duplicates included. The list is written back even
        // when nothing matched.
        vocabularies.removeAll { it.id == vocabularyId }
        saveVocabularies(context, vocabularies)
    }

    /**
     * 按语言类型筛选词汇
     */
    fun getVocabulariesByLanguage(context: Context, languageType: LanguageType): List<Vocabulary> {
        return loadVocabularies(context).filter { it.languageType == languageType }
    }

    /**
     * 搜索词汇
     */
    fun searchVocabularies(
        context: Context,
        keyword: String,
        languageType: LanguageType? = null
    ): List<Vocabulary> {
        val vocabularies = if (languageType != null) {
            getVocabulariesByLanguage(context, languageType)
        } else {
            loadVocabularies(context)
        }

        // A blank keyword, for example "  ", returns the language-filtered or full list without
        // further filtering.
        if (keyword.isBlank()) {
            return vocabularies
        }

        // Matching is a case-insensitive substring test over the text fields and each tag. For
        // example, keyword "Ab" becomes "ab" and matches a foreign value of "CAB".
        val lowerKeyword = keyword.lowercase()
        return vocabularies.filter {
            it.chinese.lowercase().contains(lowerKeyword) ||
            it.foreign.lowercase().contains(lowerKeyword) ||
            it.ipa.lowercase().contains(lowerKeyword) ||
            it.foreignShort.lowercase().contains(lowerKeyword) ||
            it.tags.any { tag -> tag.lowercase().contains(lowerKeyword) }
        }
    }

    /**
     * 获取掌握的词汇
     */
    fun getMasteredVocabularies(context: Context, languageType: LanguageType? = null): List<Vocabulary> {
        val vocabularies = if (languageType != null) {
            getVocabulariesByLanguage(context, languageType)
        } else {
            loadVocabularies(context)
        }
        // Reads the mastered flag stored on each entry, as last written by the mark methods or by
        // updateVocabulary.
        return vocabularies.filter { it.mastered }
    }

    /**
     * 获取学习中的词汇
     */
    fun getLearningVocabularies(context: Context, languageType: LanguageType? = null): List<Vocabulary> {
        val vocabularies = if (languageType != null) {
            getVocabulariesByLanguage(context, languageType)
        } else {
            loadVocabularies(context)
        }
        return vocabularies.filter { it.learning }
    }

    /**
     * 标记为掌握
     */
    fun markAsMastered(context: Context, vocabularyId: String) {
        val vocabularies = loadVocabularies(context).toMutableList()
        val index = vocabularies.indexOfFirst { it.id == vocabularyId }
        // Saving happens only when the id is found, so marking an unknown id writes nothing.
        if (index >= 0) {
            // Copying the stored entry keeps its other fields as saved. The mastered and learning
            // flags are separate, so marking an entry as mastered leaves learning unchanged.
            vocabularies[index] = vocabularies[index].copy(
                mastered = true,
                updatedAt = System.currentTimeMillis()
            )
            saveVocabularies(context, vocabularies)
        }
    }

    /**
     * 取消掌握标记
     */
    fun unmarkAsMastered(context: Context, vocabularyId: String) {
        val vocabularies = loadVocabularies(context).toMutableList()
        val index = vocabularies.indexOfFirst { it.id == vocabularyId }
        if (index >= 0) {
            vocabularies[index] = vocabularies[index].copy(
                mastered = false,
                updatedAt = System.currentTimeMillis()
            )
            saveVocabularies(context, vocabularies)
        }
    }

    /**
     * 标记为学习中
     */
    fun markAsLearning(context: Context, vocabularyId: String) {
        val vocabularies = loadVocabularies(context).toMutableList()
        val index = vocabularies.indexOfFirst { it.id == vocabularyId }
        if (index >= 0) {
            vocabularies[index] = vocabularies[index].copy(
                learning = true,
                updatedAt = System.currentTimeMillis()
            )
            saveVocabularies(context, vocabularies)
        }
    }

    /**
     * 取消学习标记
     */
    fun unmarkAsLearning(context: Context, vocabularyId: String) {
        val vocabularies = loadVocabularies(context).toMutableList()
        val index = vocabularies.indexOfFirst { it.id == vocabularyId }
        if (index >= 0) {
            vocabularies[index] = vocabularies[index].copy(
                learning = false,
                updatedAt = System.currentTimeMillis()
            )
            saveVocabularies(context, vocabularies)
        }
    }

    /**
     * 获取词汇数量统计
     */
    fun getVocabularyCount(context: Context, languageType: LanguageType? = null): Int {
        // Counting loads and parses the full list, so the cost grows with the size of the stored
        // list.
        return if (languageType != null) {
            getVocabulariesByLanguage(context, languageType).size
        } else {
            loadVocabularies(context).size
        }
    }
}
