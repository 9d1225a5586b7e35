/*
 * Wraps the Android TextToSpeech engine to speak German or French text, with French as the
 * default. The constructor starts the engine, which reports back later through onInit. Until that
 * succeeds, speak only queues text in pendingText. onInit then applies currentLanguage, attaches a
 * progress listener that only logs, and replays the queue. setLanguage may be called at any time:
 * it records the choice and applies it once the engine is ready. After release the instance no
 * longer speaks.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.widget.Toast
import java.util.Locale

/**
 * 语音播放助手类
 * 用于使用TextToSpeech引擎将文本转换为语音播放
 * 支持德语和法语语言包
 */
class SpeechHelper(private val context: Context) : TextToSpeech.OnInitListener {

    /**
     * Null if the constructor threw, and again after release; every use goes through ?., so a null
     * engine turns those calls into no-ops.
     */
    private var tts: TextToSpeech? = null
    /**
     * Set only by a SUCCESS status in onInit and cleared by release; while it is false, speak
     * queues text and setLanguageInternal returns at once.
     */
    private var isInitialized = false
    /**
     * True only when the last setLanguage result was one of the three *_AVAILABLE codes; speak
     * still tries to talk when it is false and just logs a warning.
     */
    private var isLanguageAvailable = false
    /**
     * Texts passed to speak before the engine is ready; onInit replays them in order and then
     * empties the list.
     */
    private val pendingText: MutableList<String> = mutableListOf()
    /**
     * Remembered so that a language chosen before initialisation is applied in onInit; any value
     * other than the German or French keys maps to French.
     */
    private var currentLanguage: String = "french"

    init {
        try {
            // The engine binds asynchronously and reports its status through onInit on this
            // object.
            tts = TextToSpeech(context, this)
        } catch (e: Exception) {
            Log.e("SpeechHelper", "TextToSpeech初始化异常", e)
            Toast.makeText(context, "语音功能初始化失败，请检查系统TTS设置", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * TextToSpeech初始化回调
     */
    override fun onInit(status: Int) {
        // Any other status leaves isInitialized false, so later speak calls keep adding to
        // pendingText.
        if (status == TextToSpeech.SUCCESS) {
            isInitialized = true
            
            // 设置当前语言（默认法语）
            setLanguageInternal(currentLanguage)
            
            // 设置语音播放监听器
            tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    Log.d("SpeechHelper", "开始播放: $utteranceId")
                }

                override fun onDone(utteranceId: String?) {
                    Log.d("SpeechHelper", "播放完成: $utteranceId")
                }

                override fun onError(utteranceId: String?) {
                    Log.e("SpeechHelper", "播放错误: $utteranceId")
                }
            })

            // 如果有待播放的文本，立即播放
            pendingText.forEach { speak(it) }
            // The list is cleared only after the replay; speak does not add to it during the
            // replay because isInitialized is already true.
            pendingText.clear()
        } else {
            Log.e("SpeechHelper", "TextToSpeech初始化失败，状态码: $status")
            // 显示Toast提示用户
            Toast.makeText(context, "语音功能初始化失败，请检查系统TTS设置", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 设置语言内部方法
     */
    private fun setLanguageInternal(language: String) {
        if (!isInitialized) return
        
        // Matching ignores case, so "DE" becomes "de" and selects Locale.GERMAN.
        val locale = when (language.lowercase()) {
            "german", "de" -> Locale.GERMAN
            "french", "fr" -> Locale.FRENCH
            else -> Locale.FRENCH // 默认使用法语
        }

        // A null engine counts as missing data, which makes isLanguageAvailable false.
        val result = tts?.setLanguage(locale) ?: TextToSpeech.LANG_MISSING_DATA

        isLanguageAvailable = when {
            result == TextToSpeech.LANG_AVAILABLE ||
                    result == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                    result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> true
            else -> {
                Log.w("SpeechHelper", "语言不支持: $language, 结果码: $result")
                // 如果指定语言不支持，尝试使用法语作为后备（语言包仍视为不可用）
                if (language.lowercase() != "french") {
                    // The French fallback is applied to the engine, but currentLanguage keeps the
                    // requested value and isLanguageAvailable stays false.
                    tts?.setLanguage(Locale.FRENCH)
                }
                false
            }
        }
        
        if (!isLanguageAvailable) {
            Log.w("SpeechHelper", "当前语言包可能未安装，建议在系统设置中安装相应语言包")
        }
    }

    /**
     * 设置语言
     * @param language 语言代码，例如 "german", "french"
     */
    fun setLanguage(language: String) {
        // Stored before it is applied, so a call made before onInit still takes effect once the
        // engine is ready.
        currentLanguage = language
        setLanguageInternal(language)
    }

    /**
     * 播放语音文本
     * @param text 要播放的文本内容
     */
    fun speak(text: String) {
        if (text.isBlank()) {
            Log.w("SpeechHelper", "播放文本为空")
            return
        }

        // Text is queued rather than dropped while the engine is still starting.
        if (!isInitialized) {
            Log.d("SpeechHelper", "TTS未初始化，添加到待播放列表")
            pendingText.add(text)
            return
        }

        if (!isLanguageAvailable) {
            Log.w("SpeechHelper", "语言包可能未安装，尝试播放")
        }

        // Calling stop and then using QUEUE_FLUSH makes a new call interrupt whatever is speaking
        // instead of waiting behind it.
        try {
            // 停止当前播放
            tts?.stop()

            // 播放文本
            val params = Bundle().apply {
                // 使用最大音量
                putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, 1.0f)
                putFloat(TextToSpeech.Engine.KEY_PARAM_PAN, 0.0f)
            }
            
            // The utterance id is built from the current time in milliseconds and appears only in
            // the listener's log lines; a null engine yields ERROR and the toast below.
            val result = tts?.speak(text, TextToSpeech.QUEUE_FLUSH, params, "speech_${System.currentTimeMillis()}")
                ?: TextToSpeech.ERROR

            if (result == TextToSpeech.ERROR) {
                Log.e("SpeechHelper", "播放失败")
                Toast.makeText(context, "播放失败，请检查系统TTS设置", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("SpeechHelper", "播放异常", e)
            Toast.makeText(context, "播放异常: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 停止播放
     */
    fun stop() {
        try {
            tts?.stop()
        } catch (e: Exception) {
            Log.e("SpeechHelper", "停止播放异常", e)
        }
    }

    /**
     * 检查是否正在播放
     */
    fun isSpeaking(): Boolean {
        // Reports false when there is no engine, including after release.
        return tts?.isSpeaking ?: false
    }

    /**
     * 释放资源
     */
    fun release() {
        try {
            tts?.stop()
            tts?.shutdown()
        } catch (e: Exception) {
            Log.e("SpeechHelper", "释放资源异常", e)
        } finally {
            // This reset runs even if shutdown throws, so after release speak only adds to
            // pendingText, since nothing here creates a new engine.
            tts = null
            isInitialized = false
            isLanguageAvailable = false
            pendingText.clear()
        }
    }
}
