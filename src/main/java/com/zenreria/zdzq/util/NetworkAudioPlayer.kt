/*
 * Streams one audio URL at a time through a single MediaPlayer held by a process-wide singleton.
 * The end of playback or a failure is reported through callbacks posted to the main thread.
 * playAudio always calls stop first, so the previous player is freed before the next one is
 * created. release also drops any callbacks still waiting on the main handler.
 */
package com.zenreria.zdzq.util

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * 网络音频播放工具类
 * 用 MediaPlayer 流式播放音频URL，回调在主线程执行
 */
class NetworkAudioPlayer private constructor(private val context: Context) {

    companion object {
        private const val TAG = "NetworkAudioPlayer"

        @Volatile
        private var instance: NetworkAudioPlayer? = null

        fun getInstance(context: Context): NetworkAudioPlayer {
            return instance ?: synchronized(this) {
                // Double-checked locking on the volatile field. The application context is kept,
                // so the singleton holds no activity.
                instance ?: NetworkAudioPlayer(context.applicationContext).also { instance = it }
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放网络音频，先停止正在播放的音频
     */
    fun playAudio(url: String, onComplete: () -> Unit, onError: (String) -> Unit) {
        stop()
        val player = MediaPlayer()
        // Stored before setup so that the catch branch and both listeners can free it through
        // stop.
        mediaPlayer = player
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
            )
            player.setDataSource(url)
            // Playback begins only once the asynchronous preparation has finished.
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener {
                // Frees the player before the caller is told that playback ended.
                stop()
                mainHandler.post { onComplete() }
            }
            player.setOnErrorListener { _, what, extra ->
                stop()
                mainHandler.post { onError("MediaPlayer error: what=$what, extra=$extra") }
                // Returning true marks the error as handled, so the completion listener is not
                // called as well.
                true
            }
            // Returns at once; the listeners above do the rest.
            player.prepareAsync()
        } catch (e: Exception) {
            Log.e(TAG, "Error playing audio: $url", e)
            stop()
            mainHandler.post { onError(e.message ?: "播放失败") }
        }
    }

    /**
     * 停止播放并释放当前的 MediaPlayer
     */
    fun stop() {
        val player = mediaPlayer ?: return
        // The field is cleared before release, so a repeated stop returns at once. An exception
        // from reset or release is only logged.
        mediaPlayer = null
        try {
            player.reset()
            player.release()
        } catch (e: Exception) {
            Log.e(TAG, "Error stopping audio", e)
        }
    }

    fun release() {
        stop()
        // Removes end or error callbacks that were posted but have not yet run, so none of them
        // fires after release.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
