/*
 * Shows vocabulary entries (Lan) in a RecyclerView, with the word, its definition and an example
 * sentence, plus favorite, pronounce, note and share buttons on each row. The adapter holds the
 * list. When each holder is created, the adapter gives it the shared speech helper, the language
 * and the note callback. The item-click callback is passed on every bind instead. Favorite state
 * is not kept in the row; it is read from FavoriteHelper by entry id each time a row binds or its
 * favorite button is tapped.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemCommonVocabularyBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.util.FavoriteHelper
import com.zenreria.zdzq.util.ShareHelper
import com.zenreria.zdzq.util.SpeechHelper

class CommonVocabularyAdapter(
    private var vocabularies: List<Lan> = emptyList(),
    private val onItemClick: (Lan) -> Unit = {},
    private val speechHelper: SpeechHelper? = null,
    private val language: String = "french",
    private val onNoteClick: ((Lan) -> Unit)? = null
) : RecyclerView.Adapter<CommonVocabularyAdapter.VocabularyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder {
        val binding = ItemCommonVocabularyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Holders are reused across positions, so only values that are the same for every row are
        // fixed here; the row's Lan arrives later through bind.
        return VocabularyViewHolder(binding, speechHelper, language, onNoteClick)
    }

    override fun onBindViewHolder(holder: VocabularyViewHolder, position: Int) {
        holder.bind(vocabularies[position], onItemClick)
    }

    override fun getItemCount(): Int = vocabularies.size

    // Swaps in the new list reference and redraws every row, since no per-item diff is computed;
    // each rebound row also re-reads its favorite label.
    fun updateVocabularies(newVocabularies: List<Lan>) {
        vocabularies = newVocabularies
        notifyDataSetChanged()
    }

    class VocabularyViewHolder(
        private val binding: ItemCommonVocabularyBinding,
        private val speechHelper: SpeechHelper?,
        private val language: String,
        private val onNoteClick: ((Lan) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so all listeners are set again here to capture the current entry;
         * otherwise a recycled holder would act on the entry it showed before.
         */
        fun bind(vocabulary: Lan, onItemClick: (Lan) -> Unit) {
            binding.wordText.text = vocabulary.value
            binding.definitionText.text = vocabulary.zn
            
            // 显示例句（使用 info 字段，如果为空则显示提示）
            binding.exampleText.text = if (vocabulary.info.isNotEmpty()) {
                vocabulary.info
            } else {
                "暂无例句"
            }

            // 检查收藏状态
            updateFavoriteButton(vocabulary)

            // 点击事件
            binding.root.setOnClickListener {
                onItemClick(vocabulary)
            }

            // 收藏按钮
            binding.favoriteButton.setOnClickListener {
                toggleFavorite(vocabulary)
            }

            // 发音按钮
            binding.pronounceButton.setOnClickListener {
                // The language is set before each speak call because one helper instance is handed
                // to every row; with a null helper the tap does nothing.
                speechHelper?.setLanguage(language)
                speechHelper?.speak(vocabulary.value)
            }
            
            // 笔记按钮
            binding.noteButton.setOnClickListener {
                onNoteClick?.invoke(vocabulary)
            }

            // 分享按钮
            binding.shareButton.setOnClickListener {
                val context = binding.root.context
                ShareHelper.shareVocabulary(
                    context,
                    vocabulary.value,
                    vocabulary.zn,
                    vocabulary.info
                )
            }
        }

        private fun updateFavoriteButton(vocabulary: Lan) {
            val isFavorite = FavoriteHelper.isVocabularyFavorite(vocabulary.id)
            binding.favoriteButton.text = if (isFavorite) "已收藏" else "收藏"
        }

        /**
         * Reads favorite state again instead of trusting the button label. The label and toast
         * change only when FavoriteHelper returns true, so a false result leaves the row as it
         * was. Adding passes the adapter's language, which defaults to "french".
         */
        private fun toggleFavorite(vocabulary: Lan) {
            if (FavoriteHelper.isVocabularyFavorite(vocabulary.id)) {
                // 取消收藏
                if (FavoriteHelper.removeVocabularyFavorite(vocabulary.id)) {
                    Toast.makeText(binding.root.context, "已取消收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(vocabulary)
                }
            } else {
                // 添加收藏
                if (FavoriteHelper.addVocabularyFavorite(vocabulary, language)) {
                    Toast.makeText(binding.root.context, "已收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(vocabulary)
                }
            }
        }
    }
}
