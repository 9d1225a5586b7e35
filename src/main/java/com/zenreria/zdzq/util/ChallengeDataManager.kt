/*
 * Keeps the whole challenge list as one Gson-encoded JSON string in private SharedPreferences.
 * Every change decodes the full list, edits it and re-encodes it, so add, update, delete and
 * progress calls are each a load followed by a save of the complete list. The public getters first
 * run syncChallengeStatus, which rewrites the stored statuses, and then reload the list and filter
 * or sort it.
 */
package com.zenreria.zdzq.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenreria.zdzq.entity.Challenge
import com.zenreria.zdzq.entity.ChallengeStatus

/**
 * 挑战数据管理器
 * 负责挑战数据的存储和读取
 */
object ChallengeDataManager {

    private const val PREF_NAME = "challenge_prefs"
    private const val KEY_CHALLENGES = "challenges"
    private val gson = Gson()

    /**
     * 保存挑战列表
     */
    fun saveChallenges(context: Context, challenges: List<Challenge>) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = gson.toJson(challenges)
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a loadChallenges right after this sees the new list.
        prefs.edit().putString(KEY_CHALLENGES, json).apply()
    }

    /**
     * 加载挑战列表
     */
    fun loadChallenges(context: Context): List<Challenge> {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val json = prefs.getString(KEY_CHALLENGES, null)

        // A missing key and any decoding failure both yield an empty list, so a corrupted entry
        // reads as no challenges and the next save overwrites it.
        return if (json == null) {
            emptyList()
        } else {
            try {
                // The TypeToken subclass keeps the List<Challenge> element type at runtime, which
                // type erasure would otherwise lose.
                val type = object : TypeToken<List<Challenge>>() {}.type
                gson.fromJson(json, type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
    }

    /**
     * 添加挑战
     */
    fun addChallenge(context: Context, challenge: Challenge) {
        val challenges = loadChallenges(context).toMutableList()
        challenges.add(challenge)
        saveChallenges(context, challenges)
    }

    /**
     * 更新挑战
     */
    fun updateChallenge(context: Context, challenge: Challenge) {
        val challenges = loadChallenges(context).toMutableList()
        val index = challenges.indexOfFirst { it.id == challenge.id }
        // An id that is not stored is ignored and nothing is written; if several entries share the
        // id, only the first is replaced.
        if (index >= 0) {
            challenges[index] = challenge
            saveChallenges(context, challenges)
        }
    }

    /**
     * 删除挑战
     */
    fun deleteChallenge(context: Context, challengeId: String) {
        val challenges = loadChallenges(context).toMutableList()
        // Every entry with this id is dropped, and the list is saved even when nothing matched.
        challenges.removeAll { it.id == challengeId }
        saveChallenges(context, challenges)
    }

    /**
     * 根据ID获取挑战
     */
    fun getChallengeById(context: Context, challengeId: String): Challenge? {
        return loadChallenges(context).find { it.id == challengeId }
    }

    /**
     * 更新挑战进度
     */
    fun updateChallengeProgress(context: Context, challengeId: String, progressValue: Int) {
        val challenge = getChallengeById(context, challengeId) ?: return
        val updatedChallenge = challenge.copy(
            currentValue = progressValue,
            status = if (progressValue >= challenge.targetValue) {
                ChallengeStatus.COMPLETED
            } else {
                challenge.status
            }
        )
        updateChallenge(context, updatedChallenge)
    }

    /**
     * 增加挑战进度 (默认+1)
     */
    fun incrementChallengeProgress(context: Context, challengeId: String, increment: Int = 1) {
        val challenge = getChallengeById(context, challengeId) ?: return
        updateChallengeProgress(context, challengeId, challenge.currentValue + increment)
    }

    /**
     * 同步所有挑战状态（检查是否完成或过期）
     */
    fun syncChallengeStatus(context: Context) {
        val challenges = loadChallenges(context)
        val updatedChallenges = challenges.map { challenge ->
            when {
                // The first matching branch wins, so a challenge that satisfies both isCompleted
                // and isExpired becomes COMPLETED, and only ONGOING ones are turned to EXPIRED.
                challenge.isCompleted() -> challenge.copy(status = ChallengeStatus.COMPLETED)
                challenge.isExpired() && challenge.status == ChallengeStatus.ONGOING -> 
                    challenge.copy(status = ChallengeStatus.EXPIRED)
                else -> challenge
            }
        }
        // The list is written back on every sync, even when no status changed.
        saveChallenges(context, updatedChallenges)
    }

    /**
     * 获取进行中的挑战
     */
    fun getOngoingChallenges(context: Context): List<Challenge> {
        syncChallengeStatus(context)
        return loadChallenges(context).filter { it.status == ChallengeStatus.ONGOING }
    }

    /**
     * 获取已完成的挑战
     */
    fun getCompletedChallenges(context: Context): List<Challenge> {
        syncChallengeStatus(context)
        return loadChallenges(context).filter { it.status == ChallengeStatus.COMPLETED }
    }

    /**
     * 获取所有挑战（按创建时间倒序）
     */
    fun getAllChallenges(context: Context): List<Challenge> {
        syncChallengeStatus(context)
        return loadChallenges(context).sortedByDescending { it.createdAt }
    }
}
