/*
 * Speaks short pronunciation strings with the platform text-to-speech engine, choosing a German or
 * French locale on each call. The engine is created in the constructor and becomes usable only
 * after the asynchronous onInit callback reports success, so calls that arrive earlier are dropped
 * with a warning. Each playPronunciation sets the language, flushes any pending speech and queues
 * the new text; release shuts the engine down and clears the shared instance so that a later
 * getInstance starts a fresh one.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import com.zenreria.zdzq.entity.LanguageType
import java.util.Locale

/**
 * 字母发音文本转语音播放工具类
 * 支持法语和德语字母发音
 */
class AlphabetTTSPlayer private constructor(private val context: Context) : TextToSpeech.OnInitListener {

    companion object {
        private const val TAG = "AlphabetTTSPlayer"
        
        @Volatile
        private var instance: AlphabetTTSPlayer? = null
        
        fun getInstance(context: Context): AlphabetTTSPlayer {
            return instance ?: synchronized(this) {
                instance ?: AlphabetTTSPlayer(context.applicationContext).also { instance = it }
            }
        }
    }

    private var tts: TextToSpeech? = null
    private var isInitialized = false

    init {
        // Passing this as the listener means onInit arrives later, after construction has
        // returned, not during it.
        initTTS()
    }

    /**
     * 初始化TextToSpeech
     */
    private fun initTTS() {
        tts = TextToSpeech(context, this)
    }

    /**
     * TextToSpeech初始化完成回调
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            isInitialized = true
            Log.d(TAG, "TextToSpeech initialized successfully")
        } else {
            Log.e(TAG, "TextToSpeech initialization failed")
            isInitialized = false
        }
    }

    /**
     * 播放字母发音
     * @param pronunciation 要播放的文本（如"kah"、"tseh"等）
     * @param languageType 语言类型（法语或德语）
     */
    fun playPronunciation(pronunciation: String, languageType: LanguageType) {
        if (!isInitialized) {
            Log.w(TAG, "TTS not initialized yet")
            return
        }

        // 根据语言类型设置语言
        val locale = when (languageType) {
            LanguageType.GERMAN -> Locale.GERMAN
            LanguageType.FRENCH -> Locale.FRENCH
        }

        Log.d(TAG, "Setting language to: $locale for text: $pronunciation")

        // 设置语言（每次调用都设置，确保语言正确）
        val result = tts?.setLanguage(locale)

        // Only the missing-data and not-supported codes switch to the device default locale; every
        // other result, including null when no engine exists, keeps the requested locale.
        when (result) {
            TextToSpeech.LANG_MISSING_DATA -> {
                Log.e(TAG, "Language data missing for: $locale")
                // 尝试使用默认语言
                tts?.setLanguage(Locale.getDefault())
            }
            TextToSpeech.LANG_NOT_SUPPORTED -> {
                Log.e(TAG, "Language not supported: $locale")
                // 尝试使用默认语言
                tts?.setLanguage(Locale.getDefault())
            }
            else -> {
                Log.d(TAG, "Language set successfully: $locale")
            }
        }

        // 停止当前播放的语音
        stop()

        // 播放语音（使用TextToSpeech自带的方法）
        val speakResult = tts?.speak(pronunciation, TextToSpeech.QUEUE_FLUSH, null, null)

        when (speakResult) {
            TextToSpeech.ERROR -> {
                Log.e(TAG, "Failed to speak: $pronunciation")
            }
            else -> {
                Log.d(TAG, "Speaking: $pronunciation with language: $locale")
            }
        }
    }

    /**
     * 停止当前播放的语音
     */
    fun stop() {
        tts?.stop()
    }

    /**
     * 释放资源
     * 建议在应用退出或Activity销毁时调用
     */
    fun release() {
        tts?.stop()
        // After shutdown, isInitialized is false, so any later call on this old object returns
        // early.
        tts?.shutdown()
        tts = null
        isInitialized = false
        // The next getInstance builds a new player with a new engine.
        instance = null
    }
}
