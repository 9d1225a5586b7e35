/*
 * Plays one bundled audio resource at a time through a single shared player held by a process-wide
 * instance. Each playPronunciation call first tears down any previous player, then creates a new
 * one, attaches completion and error listeners that tear it down again, and starts it. stop,
 * release and both listeners all end in releaseMediaPlayer, which leaves the field null so the
 * next call starts from a clean state.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import com.zenreria.zdzq.entity.LanguageType

/**
 * 字母发音音频播放工具类
 * 支持按资源ID播放音频资源
 */
class AlphabetAudioPlayer private constructor(private val context: Context) {

    companion object {
        private const val TAG = "AlphabetAudioPlayer"
        
        @Volatile
        private var instance: AlphabetAudioPlayer? = null
        
        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check inside synchronized keeps two racing threads from each building one;
         * only the application context is stored, so no Activity is held.
         */
        fun getInstance(context: Context): AlphabetAudioPlayer {
            return instance ?: synchronized(this) {
                instance ?: AlphabetAudioPlayer(context.applicationContext).also { instance = it }
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放字母发音
     * @param audioResId 音频资源ID
     * @param languageType 语言类型（仅用于日志输出）
     */
    fun playPronunciation(audioResId: Int, languageType: LanguageType) {
        try {
            // 停止当前播放的音频
            stop()

            // 检查音频资源ID是否有效
            if (audioResId == 0) {
                Log.w(TAG, "Audio resource ID is 0, skipping playback")
                return
            }

            // 创建MediaPlayer实例（使用资源ID）
            mediaPlayer = MediaPlayer.create(context, audioResId)
            // MediaPlayer.create returns null instead of throwing when the resource cannot be
            // prepared, so this path logs and leaves the field null.
            if (mediaPlayer == null) {
                Log.e(TAG, "Failed to create MediaPlayer for audio resource: $audioResId")
                return
            }

            // 设置播放完成监听器
            mediaPlayer?.setOnCompletionListener {
                Log.d(TAG, "Audio playback completed for resource: $audioResId")
                releaseMediaPlayer()
            }

            // 设置错误监听器
            mediaPlayer?.setOnErrorListener { _, what, extra ->
                Log.e(TAG, "MediaPlayer error: what=$what, extra=$extra")
                releaseMediaPlayer()
                // Returning true marks the error as handled, so the completion listener is not
                // called after it.
                true
            }

            // 开始播放
            mediaPlayer?.start()

            Log.d(TAG, "Playing audio resource: $audioResId for language: $languageType")

        } catch (e: Exception) {
            Log.e(TAG, "Error playing audio resource: $audioResId", e)
            releaseMediaPlayer()
        }
    }

    /**
     * 停止当前播放的音频并释放资源
     */
    fun stop() {
        releaseMediaPlayer()
    }

    /**
     * 释放MediaPlayer资源
     */
    private fun releaseMediaPlayer() {
        mediaPlayer?.let { player ->
            try {
                // stop is called only while playing, release follows either way, and the field is
                // cleared afterwards even if either call throws.
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            } catch (e: Exception) {
                Log.e(TAG, "Error releasing MediaPlayer", e)
            }
        }
        mediaPlayer = null
    }

    /**
     * 释放播放器资源
     * 建议在应用退出或Activity销毁时调用
     */
    fun release() {
        stop()
    }


}
