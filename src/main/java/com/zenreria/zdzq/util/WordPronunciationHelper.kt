/*
 * Speaks single German or French words through the platform TextToSpeech engine, using one
 * instance per process built on the application context. The engine is created in the constructor
 * but reports readiness later through onInit. Until that succeeds, setLanguage only stores the
 * choice and speak returns without sound. A successful onInit switches the engine to German, and
 * speak may switch language first and then replaces anything still playing. After release, isReady
 * reports false and speak does nothing.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import com.zenreria.zdzq.entity.LanguageType
import java.util.Locale

/**
 * 单词发音辅助类
 * 使用系统 TTS 发音
 */
class WordPronunciationHelper private constructor(context: Context) : TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    /**
     * Holding the application context keeps the long-lived singleton from keeping an Activity
     * alive.
     */
    private val context = context.applicationContext
    private var isInitialized = false
    private var currentLanguageType: LanguageType = LanguageType.GERMAN

    companion object {
        private const val TAG = "WordPronunciationHelper"

        @Volatile
        private var instance: WordPronunciationHelper? = null

        /**
         * 获取单例实例
         */
        fun getInstance(context: Context): WordPronunciationHelper {
            // The first, unsynchronized read serves the usual case; the second check inside the
            // lock stops two threads that both saw null from creating two engines.
            return instance ?: synchronized(this) {
                instance ?: WordPronunciationHelper(context.applicationContext).also { instance = it }
            }
        }
    }

    init {
        initializeTTS()
    }

    /**
     * 初始化 TTS
     */
    private fun initializeTTS() {
        try {
            // The constructor returns before the engine is ready; this object is passed as the
            // listener, so onInit arrives later and is the only place isInitialized becomes true.
            tts = TextToSpeech(context, this)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to initialize TextToSpeech", e)
        }
    }

    /**
     * TextToSpeech 初始化回调
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            isInitialized = true
            // 默认设置为德语
            setLanguage(LanguageType.GERMAN)
            Log.d(TAG, "TextToSpeech initialized successfully")
        } else {
            isInitialized = false
            Log.e(TAG, "TextToSpeech initialization failed with status: $status")
        }
    }

    /**
     * 设置语言
     */
    fun setLanguage(languageType: LanguageType) {
        // The language is stored even when the engine is not ready, so later log lines name the
        // last request; it reaches the engine only below.
        currentLanguageType = languageType

        if (!isInitialized || tts == null) {
            Log.w(TAG, "TTS not initialized, cannot set language")
            return
        }

        val locale = when (languageType) {
            LanguageType.GERMAN -> Locale.GERMAN
            LanguageType.FRENCH -> Locale.FRENCH
        }

        val result = tts?.setLanguage(locale)

        // Both rejection codes only log a warning, and nothing here stops a later speak call from
        // going ahead.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.w(TAG, "Language not supported: $locale")
        } else {
            Log.d(TAG, "Language set successfully: $locale")
        }
    }

    /**
     * 朗读单词
     *
     * @param word 要朗读的单词
     * @param languageType 语言类型（可选，不传则使用当前设置的语言）
     */
    fun speak(word: String, languageType: LanguageType? = null) {
        if (word.isBlank()) {
            Log.w(TAG, "Word is blank, cannot speak")
            return
        }

        if (!isInitialized || tts == null) {
            Log.w(TAG, "TTS not initialized, cannot speak")
            return
        }

        // 如果指定了语言，则切换语言
        if (languageType != null) {
            // Passing a language changes the stored language for later calls too, not just for
            // this word.
            setLanguage(languageType)
        }

        // The explicit stop and QUEUE_FLUSH both make a new word cut off the previous one instead
        // of waiting behind it.
        try {
            // 停止当前正在播放的内容
            tts?.stop()

            // 朗读单词
            val result = tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)

            if (result == TextToSpeech.ERROR) {
                Log.e(TAG, "Failed to speak word: $word")
            } else {
                Log.d(TAG, "Speaking word: $word in language: $currentLanguageType")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error speaking word: $word", e)
        }
    }

    /**
     * 停止朗读
     */
    fun stop() {
        try {
            tts?.stop()
        } catch (e: Exception) {
            Log.e(TAG, "Error stopping TTS", e)
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            tts?.stop()
            // Clearing tts and the flag after shutdown makes speak, setLanguage and isReady treat
            // the helper as not ready.
            tts?.shutdown()
            tts = null
            isInitialized = false
        } catch (e: Exception) {
            Log.e(TAG, "Error releasing TTS", e)
        }
    }

    /**
     * 检查是否已初始化
     */
    fun isReady(): Boolean {
        // Both checks matter: the flag stays false until onInit succeeds, and tts is null after
        // release or when construction threw.
        return isInitialized && tts != null
    }
}
