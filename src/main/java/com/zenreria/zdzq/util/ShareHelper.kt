/*
 * Formats three kinds of study item as labelled lines and hands the text to the system share
 * chooser as plain text. The three public methods differ only in the labels and the order of the
 * lines.
 */
package com.zenreria.zdzq.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 分享助手类，以纯文本分享单词、动词和例句
 */
object ShareHelper {

    fun shareVocabulary(context: Context, word: String, meaning: String, example: String) {
        // Each line reads "label：value". For example, the word Katze gives a first line of
        // "单词：Katze".
        shareText(context, "单词：$word\n释义：$meaning\n例句：$example")
    }

    fun shareVerb(context: Context, verb: String, meaning: String, present: String) {
        shareText(context, "动词：$verb\n释义：$meaning\n变位：$present")
    }

    fun shareExample(context: Context, word: String, meaning: String, example: String) {
        shareText(context, "例句：$example\n单词：$word\n释义：$meaning")
    }

    private fun shareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(intent, "分享到")
        // Starting an activity from a context that is not an activity, such as the application,
        // needs the new-task flag or Android refuses the launch.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
