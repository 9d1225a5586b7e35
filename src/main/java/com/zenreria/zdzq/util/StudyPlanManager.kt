package com.zenreria.zdzq.util

import android.content.Context
import com.zenreria.zdzq.entity.LanguageType

object StudyPlanManager {

    private const val PREFS_NAME = "study_plan_prefs"
    /**
     * The full key is this prefix plus languageType.value, one plan per language.
     */
    private const val KEY_STUDY_PLAN = "study_plan_"

    fun saveStudyPlan(context: Context, languageType: LanguageType, planContent: String) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val key = KEY_STUDY_PLAN + languageType.value
        sharedPreferences.edit().putString(key, planContent).apply()
    }

    fun getStudyPlan(context: Context, languageType: LanguageType): String {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val key = KEY_STUDY_PLAN + languageType.value
        // The default is used only when nothing is saved. A saved empty string is returned as is.
        return sharedPreferences.getString(key, null) ?: getDefaultPlan(languageType)
    }

    private fun getDefaultPlan(languageType: LanguageType): String {
        return when (languageType) {
            LanguageType.GERMAN -> "今日任务:完成德语专项练习"
            LanguageType.FRENCH -> "今日任务:完成法语专项练习"
        }
    }

    fun getTodayTaskText(context: Context, languageType: LanguageType): String {
        val plan = getStudyPlan(context, languageType)
        // The prefix is added only when missing. For example, "背单词" becomes "今日任务:背单词".
        return if (!plan.startsWith("今日任务:")) "今日任务:$plan" else plan
    }
}
