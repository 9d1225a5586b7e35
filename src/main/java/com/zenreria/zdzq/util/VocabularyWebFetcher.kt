/*
 * Looks up German or French words by downloading a dictionary page for each word with Jsoup on a
 * shared background pool, then scraping a meaning, a pronunciation and an example into a new
 * Vocabulary. The single and batch fetchers build the page address the same way and pass the page
 * to parseVocabularyFromHtml, which yields null when nothing was found. Results come back through
 * callbacks that run on a pool worker thread. initializeVocabularies feeds getCommonWords into the
 * batch fetcher and signals completion once progress reaches the list size.
 */
package com.zenreria.zdzq.util

import android.util.Log
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Vocabulary
import java.util.UUID
import java.util.concurrent.Executors
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * 词汇网页爬取工具类
 * 用于从互联网获取德语、法语词汇数据
 */
object VocabularyWebFetcher {
    
    private const val TAG = "VocabularyWebFetcher"
    
    // 德语词典网站URL
    private const val GERMAN_DICT_URL = "https://www.godic.net/dicts/de/"
    
    // 法语词典网站URL
    private const val FRENCH_DICT_URL = "https://www.frdic.com/dicts/fr/"
    
    // 线程池用于异步爬取
    private val executor = Executors.newCachedThreadPool()
    
    /**
     * 从网页获取词汇数据
     * @param languageType 语言类型
     * @param word 单词
     * @param callback 回调函数
     */
    fun fetchVocabularyFromWeb(
        languageType: LanguageType,
        word: String,
        callback: (Vocabulary?) -> Unit
    ) {
        executor.execute {
            try {
                // The word is appended to the base address unchanged, so for German "danke" the
                // page requested is the German base followed by "danke".
                val url = when (languageType) {
                    LanguageType.GERMAN -> "$GERMAN_DICT_URL$word"
                    LanguageType.FRENCH -> "$FRENCH_DICT_URL$word"
                }
                
                Log.d(TAG, "开始获取词汇数据: $url")
                
                // 发送HTTP请求
                val doc: Document = Jsoup.connect(url)
                    .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                    .timeout(10000)
                    .get()
                
                // 解析词汇数据
                val vocabulary = parseVocabularyFromHtml(doc.html(), languageType, word)
                
                // This callback runs on the pool thread, so code that updates views must post back
                // to the main thread itself.
                callback(vocabulary)
                
            } catch (e: Exception) {
                Log.e(TAG, "获取词汇数据失败: ${e.message}", e)
                callback(null)
            }
        }
    }
    
    /**
     * 批量从网页获取词汇数据
     * @param languageType 语言类型
     * @param words 单词列表
     * @param callback 回调函数（返回成功获取的词汇列表和进度）
     */
    fun fetchVocabulariesFromWeb(
        languageType: LanguageType,
        words: List<String>,
        callback: (List<Vocabulary>, Int, Int) -> Unit
    ) {
        executor.execute {
            val results = mutableListOf<Vocabulary>()
            
            // Words are fetched one after another on this thread. The callback fires after every
            // word, whether it succeeded, parsed to null or threw, always with the same growing
            // results list and a 1-based position; with 17 words the last call carries 17 and 17.
            // For an empty list the callback never fires.
            words.forEachIndexed { index, word ->
                try {
                    val url = when (languageType) {
                        LanguageType.GERMAN -> "$GERMAN_DICT_URL$word"
                        LanguageType.FRENCH -> "$FRENCH_DICT_URL$word"
                    }
                    
                    val doc: Document = Jsoup.connect(url)
                        .userAgent("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36")
                        .timeout(10000)
                        .get()
                    
                    val vocabulary = parseVocabularyFromHtml(doc.html(), languageType, word)
                    
                    if (vocabulary != null) {
                        results.add(vocabulary)
                    }
                    
                    // 回调进度
                    callback(results, index + 1, words.size)
                    
                    // 间隔请求
                    Thread.sleep(500)
                    
                } catch (e: Exception) {
                    Log.e(TAG, "获取词汇失败: $word, ${e.message}")
                    callback(results, index + 1, words.size)
                }
            }
        }
    }
    
    /**
     * 从HTML解析词汇数据
     */
    private fun parseVocabularyFromHtml(
        html: String,
        languageType: LanguageType,
        word: String
    ): Vocabulary? {
        try {
            // Each query below takes the first element that matches any of its listed selectors,
            // and a missing element becomes an empty string rather than null.
            val doc = Jsoup.parse(html)
            
            // 提取释义
            val meaning = doc.select(".translation, .def, .meaning")
                .firstOrNull()?.text() ?: ""
            
            // 提取音标
            val pronunciation = doc.select(".phonetic, .pronunciation, [class*=phon]")
                .firstOrNull()?.text() ?: ""
            
            // 提取例句
            val example = doc.select(".example, .sentence, [class*=example]")
                .firstOrNull()?.text() ?: ""
            
            // Null comes back only when all three are empty; a page with just a pronunciation
            // still yields an entry, with placeholder text in place of the missing meaning.
            if (meaning.isEmpty() && pronunciation.isEmpty() && example.isEmpty()) {
                Log.w(TAG, "未能从网页解析到有效数据")
                return null
            }
            
            // A new random id is made on every call, so fetching the same word twice gives two
            // entries with different ids; the example goes into foreignShort and the pronunciation
            // into ipa.
            return Vocabulary(
                id = UUID.randomUUID().toString(),
                chinese = meaning.ifEmpty { "暂无释义" },
                foreign = word,
                languageType = languageType,
                ipa = pronunciation,
                foreignShort = example,
                tags = emptyList(),
                mastered = false,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            )
            
        } catch (e: Exception) {
            Log.e(TAG, "解析HTML失败: ${e.message}", e)
            return null
        }
    }
    
    /**
     * 获取常用词汇列表（用于初始化）
     */
    fun getCommonWords(languageType: LanguageType): List<String> {
        // German holds 17 entries and French 18, some of them multi-word phrases.
        return when (languageType) {
            LanguageType.GERMAN -> listOf(
                "hallo", "guten Tag", "guten Morgen", "guten Abend", "auf Wiedersehen",
                "danke", "bitte", "entschuldigung", "ja", "nein", "gute Nacht",
                "wie geht's", "ich heiße", "freut mich", "bis bald", "bis morgen",
                "tschüss"
            )
            LanguageType.FRENCH -> listOf(
                "bonjour", "merci", "bonsoir", "au revoir", "s'il vous plaît",
                "excusez-moi", "pardon", "oui", "non", "bonne nuit",
                "comment allez-vous", "ça va", "je m'appelle", "enchanté", "à bientôt",
                "à demain", "bonne journée", "bonne soirée"
            )
        }
    }
    
    /**
     * 初始化词汇库（从网页获取）
     * @param languageType 语言类型
     * @param onProgress 进度回调
     * @param onComplete 完成回调
     */
    fun initializeVocabularies(
        languageType: LanguageType,
        onProgress: (Int, Int) -> Unit = { _, _ -> },
        onComplete: (List<Vocabulary>) -> Unit
    ) {
        val commonWords = getCommonWords(languageType)
        
        fetchVocabulariesFromWeb(languageType, commonWords) { results, current, total ->
            onProgress(current, total)
            
            // Completion depends on the batch fetcher reporting current equal to total for its
            // last word; results may hold fewer entries than total when pages failed or parsed to
            // nothing.
            if (current == total) {
                onComplete(results)
            }
        }
    }
}
