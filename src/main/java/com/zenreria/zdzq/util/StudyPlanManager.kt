/*
 * Keeps a free-text study plan for each language in a private SharedPreferences file and edits it
 * through a QMUI text-input dialog. Plans are stored under a key prefix followed by the language
 * value. When nothing is saved for a language, its default task string is returned. The "今日任务:"
 * prefix is removed before editing and added back for display by getTodayTaskText, so text saved
 * from the dialog is stored without it.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.widget.Toast
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zenreria.zdzq.entity.LanguageType

object StudyPlanManager {

    private const val PREFS_NAME = "study_plan_prefs"
    /**
     * The prefix is joined with languageType.value, so each language has its own entry.
     */
    private const val KEY_STUDY_PLAN = "study_plan_"

    fun saveStudyPlan(context: Context, languageType: LanguageType, planContent: String) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val key = KEY_STUDY_PLAN + languageType.value
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so an immediate getStudyPlan sees it.
        sharedPreferences.edit().putString(key, planContent).apply()
    }

    fun getStudyPlan(context: Context, languageType: LanguageType): String {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val key = KEY_STUDY_PLAN + languageType.value
        // Falls back to the language's default plan when nothing is stored.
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
        // Example: a stored "背单词" is shown as "今日任务:背单词", while a default plan already has the
        // prefix and is returned unchanged.
        return if (!plan.startsWith("今日任务:")) "今日任务:$plan" else plan
    }

    /** The dialog that edits today's task of [languageType]; [onSaved] runs after a plan is saved. */
    fun showStudyPlanDialog(context: Context, languageType: LanguageType, onSaved: () -> Unit) {
        // 获取当前计划
        var currentPlan = getStudyPlan(context, languageType)
        
        // 如果当前计划是"今日任务:"格式，只显示任务内容部分
        if (currentPlan.startsWith("今日任务:")) {
            // The prefix is five characters long, so "今日任务:背单词" leaves "背单词" in the edit box.
            currentPlan = currentPlan.substring(5) // 去掉"今日任务:"前缀
        }
        
        // 创建输入对话框
        val builder = QMUIDialog.EditTextDialogBuilder(context)
        builder.setTitle("设置学习计划")
            .setPlaceholder("请输入今日任务内容")
            .setDefaultText(currentPlan)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
            }
            .addAction("确定") { dialog, index ->
                val inputText = builder.editText?.text?.toString()?.trim() ?: ""
                // Input is trimmed first, so text made only of spaces counts as empty and is not
                // saved; onSaved runs only after a successful save.
                if (inputText.isNotEmpty()) {
                    // 保存学习计划（存储任务内容，不包含"今日任务:"前缀）
                    saveStudyPlan(context, languageType, inputText)
                    // 更新显示
                    onSaved()
                    Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "请输入计划内容", Toast.LENGTH_SHORT).show()
                }
            }
            .show()
    }
}
