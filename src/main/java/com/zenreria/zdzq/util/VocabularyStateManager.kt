/*
 * Holds the mastered and learning flags as two independent sets of vocabulary ids, each stored as
 * a JSON array under its own key. Each mark or unmark loads one set, changes it and writes the
 * whole set back. mergeStates applies both sets to Vocabulary objects and overrides whatever flags
 * they already carried.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.Vocabulary

/**
 * 词汇状态管理器
 * 管理"掌握"和"学习中"标记
 */
object VocabularyStateManager {

    /**
     * An id may be in both sets at once; adding an id to one set never removes it from the other.
     */
    private const val PREF_NAME = "vocabulary_state_prefs"
    private const val KEY_MASTERED_IDS = "mastered_ids"
    private const val KEY_LEARNING_IDS = "learning_ids"

    private val gson = Gson()

    // ========== 内部方法 ==========

    private fun getMasteredIds(context: Context): MutableSet<String> {
        val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_MASTERED_IDS, null)

        if (json == null) {
            return mutableSetOf()
        }

        return try {
            val type = object : TypeToken<Set<String>>() {}.type
            // The result is copied into a mutable set so callers can change it before saving.
            // Unparseable text yields an empty set, so the next save under this key stores only
            // the ids added after that.
            gson.fromJson<Set<String>>(json, type)?.toMutableSet() ?: mutableSetOf()
        } catch (e: Exception) {
            mutableSetOf()
        }
    }

    private fun saveMasteredIds(context: Context, ids: Set<String>) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_MASTERED_IDS, gson.toJson(ids))
            .apply()
    }

    private fun getLearningIds(context: Context): MutableSet<String> {
        val json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(KEY_LEARNING_IDS, null)

        if (json == null) {
            return mutableSetOf()
        }

        return try {
            val type = object : TypeToken<Set<String>>() {}.type
            gson.fromJson<Set<String>>(json, type)?.toMutableSet() ?: mutableSetOf()
        } catch (e: Exception) {
            mutableSetOf()
        }
    }

    private fun saveLearningIds(context: Context, ids: Set<String>) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LEARNING_IDS, gson.toJson(ids))
            .apply()
    }

    // ========== 公开方法 ==========

    /**
     * 标记为掌握
     */
    fun markAsMastered(context: Context, vocabularyId: String) {
        val ids = getMasteredIds(context)
        // If the id is already present, the set is unchanged but is still written back.
        ids.add(vocabularyId)
        saveMasteredIds(context, ids)
    }

    /**
     * 取消掌握标记
     */
    fun unmarkAsMastered(context: Context, vocabularyId: String) {
        val ids = getMasteredIds(context)
        ids.remove(vocabularyId)
        saveMasteredIds(context, ids)
    }

    /**
     * 标记为学习中
     */
    fun markAsLearning(context: Context, vocabularyId: String) {
        val ids = getLearningIds(context)
        ids.add(vocabularyId)
        saveLearningIds(context, ids)
    }

    /**
     * 取消学习标记
     */
    fun unmarkAsLearning(context: Context, vocabularyId: String) {
        val ids = getLearningIds(context)
        ids.remove(vocabularyId)
        saveLearningIds(context, ids)
    }

    /**
     * 是否已掌握
     */
    fun isMastered(context: Context, vocabularyId: String): Boolean {
        // Each check parses the stored set again.
        return getMasteredIds(context).contains(vocabularyId)
    }

    /**
     * 是否正在学习
     */
    fun isLearning(context: Context, vocabularyId: String): Boolean {
        return getLearningIds(context).contains(vocabularyId)
    }

    /**
     * 合并状态到词汇列表
     */
    fun mergeStates(context: Context, vocabularies: List<Vocabulary>): List<Vocabulary> {
        // Both sets are read once up front. Each entry's flags are then replaced by set
        // membership, so an entry with mastered = true whose id is not in the set comes back with
        // mastered = false.
        val masteredIds = getMasteredIds(context)
        val learningIds = getLearningIds(context)

        return vocabularies.map { vocab ->
            vocab.copy(
                mastered = masteredIds.contains(vocab.id),
                learning = learningIds.contains(vocab.id)
            )
        }
    }
}
