/*
 * Stores favorites for three kinds of item in one LitePal table, telling them apart by the type
 * string vocabulary, verb or example paired with the item's id. Each add method first runs the
 * matching existence query, then copies display fields from the source item into a new Favorite
 * row. The remove methods delete by the same type and id pair, and the list methods return rows
 * newest first by createTime.
 */
package com.zenreria.zdzq.util

import com.zenreria.zdzq.entity.Favorite
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.VerbConjugation
import org.litepal.LitePal

/**
 * 收藏助手类，用于管理收藏的增删改查
 */
object FavoriteHelper {
    
    /**
     * 检查单词是否已收藏
     */
    fun isVocabularyFavorite(vocabularyId: Long): Boolean {
        // The id is bound as a string argument; findFirst gives null when no row matches, and that
        // becomes false.
        return LitePal.where("type = ? AND itemId = ?", "vocabulary", vocabularyId.toString())
            .findFirst(Favorite::class.java) != null
    }
    
    /**
     * 检查动词是否已收藏
     */
    fun isVerbFavorite(verbId: Long): Boolean {
        return LitePal.where("type = ? AND itemId = ?", "verb", verbId.toString())
            .findFirst(Favorite::class.java) != null
    }
    
    /**
     * 检查例句是否已收藏
     */
    fun isExampleFavorite(exampleId: Long): Boolean {
        return LitePal.where("type = ? AND itemId = ?", "example", exampleId.toString())
            .findFirst(Favorite::class.java) != null
    }
    
    /**
     * 添加单词收藏
     */
    fun addVocabularyFavorite(vocabulary: Lan, language: String = "french"): Boolean {
        // Uniqueness depends on type and id only, and the language argument plays no part: the
        // same vocabulary id saved under another language still counts as present and returns
        // false.
        if (isVocabularyFavorite(vocabulary.id)) {
            return false // 已收藏，不重复添加
        }
        
        val favorite = Favorite()
        favorite.type = "vocabulary"
        favorite.itemId = vocabulary.id
        favorite.content = vocabulary.value
        favorite.meaning = vocabulary.zn
        favorite.language = language
        favorite.extraInfo = vocabulary.info
        favorite.createTime = System.currentTimeMillis()
        
        // save returns LitePal's success flag, so false can mean either a duplicate or a failed
        // insert.
        return favorite.save()
    }
    
    /**
     * 添加动词收藏
     */
    fun addVerbFavorite(verb: VerbConjugation, language: String = "french"): Boolean {
        if (isVerbFavorite(verb.id)) {
            return false // 已收藏，不重复添加
        }
        
        val favorite = Favorite()
        favorite.type = "verb"
        favorite.itemId = verb.id
        favorite.content = verb.verb
        favorite.meaning = verb.meaning
        favorite.language = language
        // For verbs, extraInfo takes the present field, where the other two kinds use info.
        favorite.extraInfo = verb.present
        favorite.createTime = System.currentTimeMillis()
        
        return favorite.save()
    }
    
    /**
     * 添加例句收藏
     */
    fun addExampleFavorite(example: Lan, language: String = "french"): Boolean {
        if (isExampleFavorite(example.id)) {
            return false // 已收藏，不重复添加
        }
        
        val favorite = Favorite()
        favorite.type = "example"
        favorite.itemId = example.id
        favorite.content = example.value
        favorite.meaning = example.zn
        favorite.language = language
        favorite.extraInfo = example.info
        favorite.createTime = System.currentTimeMillis()
        
        return favorite.save()
    }
    
    /**
     * 删除单词收藏
     */
    fun removeVocabularyFavorite(vocabularyId: Long): Boolean {
        // deleteAll returns the number of removed rows; every row with this type and id is removed
        // together, and true means at least one was.
        val deleteCount = LitePal.deleteAll(Favorite::class.java, "type = ? AND itemId = ?", 
                                           "vocabulary", vocabularyId.toString())
        return deleteCount > 0
    }
    
    /**
     * 删除动词收藏
     */
    fun removeVerbFavorite(verbId: Long): Boolean {
        val deleteCount = LitePal.deleteAll(Favorite::class.java, "type = ? AND itemId = ?", 
                                           "verb", verbId.toString())
        return deleteCount > 0
    }
    
    /**
     * 删除例句收藏
     */
    fun removeExampleFavorite(exampleId: Long): Boolean {
        val deleteCount = LitePal.deleteAll(Favorite::class.java, "type = ? AND itemId = ?", 
                                           "example", exampleId.toString())
        return deleteCount > 0
    }
    
    /**
     * 获取所有收藏记录
     */
    fun getAllFavorites(): List<Favorite> {
        // Ordering by createTime desc puts the most recently added favorite first.
        return LitePal.order("createTime desc").find(Favorite::class.java)
    }
    
    /**
     * 根据类型获取收藏记录
     */
    fun getFavoritesByType(type: String): List<Favorite> {
        // Only the type strings written by the add methods will match anything here.
        return LitePal.where("type = ?", type).order("createTime desc").find(Favorite::class.java)
    }
}
