/*
 * Lists example sentences as Lan entries in a RecyclerView and wires each row to favorite,
 * pronounce, note and share actions. The adapter keeps the list and gives each holder the shared
 * speech helper, language and note callback when the holder is created. The item-click callback
 * comes with each bind. Favorite state lives outside the row and is looked up in FavoriteHelper by
 * entry id on every bind and tap, using the example-specific calls.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemExampleLibraryBinding
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.util.FavoriteHelper
import com.zenreria.zdzq.util.ShareHelper
import com.zenreria.zdzq.util.SpeechHelper

class ExampleLibraryAdapter(
    private var examples: List<Lan> = emptyList(),
    private val onItemClick: (Lan) -> Unit = {},
    private val speechHelper: SpeechHelper? = null,
    private val language: String = "french",
    private val onNoteClick: ((Lan) -> Unit)? = null
) : RecyclerView.Adapter<ExampleLibraryAdapter.ExampleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val binding = ItemExampleLibraryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Only values common to every row go into the holder; the entry itself is supplied later
        // by bind.
        return ExampleViewHolder(binding, speechHelper, language, onNoteClick)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.bind(examples[position], onItemClick)
    }

    override fun getItemCount(): Int = examples.size

    // Replaces the list and redraws every row without a diff, so each row rebinds and re-reads its
    // favorite label.
    fun updateExamples(newExamples: List<Lan>) {
        examples = newExamples
        notifyDataSetChanged()
    }

    class ExampleViewHolder(
        private val binding: ItemExampleLibraryBinding,
        private val speechHelper: SpeechHelper?,
        private val language: String,
        private val onNoteClick: ((Lan) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(example: Lan, onItemClick: (Lan) -> Unit) {
            binding.wordText.text = example.value
            binding.definitionText.text = example.zn
            // Unlike the vocabulary rows, info is shown as is, so an empty info leaves the example
            // line blank.
            binding.exampleText.text = example.info

            // 检查收藏状态
            updateFavoriteButton(example)

            // 点击事件
            binding.root.setOnClickListener {
                onItemClick(example)
            }

            // 收藏按钮
            binding.favoriteButton.setOnClickListener {
                toggleFavorite(example)
            }

            // 发音按钮
            binding.pronounceButton.setOnClickListener {
                // Language is set before each speak because one helper serves every row; a null
                // helper makes the button do nothing.
                speechHelper?.setLanguage(language)
                speechHelper?.speak(example.value)
            }
            
            // 笔记按钮
            binding.noteButton.setOnClickListener {
                onNoteClick?.invoke(example)
            }

            // 分享按钮
            binding.shareButton.setOnClickListener {
                val context = binding.root.context
                ShareHelper.shareExample(
                    context,
                    example.value,
                    example.zn,
                    example.info
                )
            }
        }

        private fun updateFavoriteButton(example: Lan) {
            val isFavorite = FavoriteHelper.isExampleFavorite(example.id)
            binding.favoriteButton.text = if (isFavorite) "已收藏" else "收藏"
        }

        /**
         * Checks the current favorite state on each tap. The toast and label change only when the
         * add or remove call returns true, and adding records the adapter's language.
         */
        private fun toggleFavorite(example: Lan) {
            if (FavoriteHelper.isExampleFavorite(example.id)) {
                // 取消收藏
                if (FavoriteHelper.removeExampleFavorite(example.id)) {
                    Toast.makeText(binding.root.context, "已取消收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(example)
                }
            } else {
                // 添加收藏
                if (FavoriteHelper.addExampleFavorite(example, language)) {
                    Toast.makeText(binding.root.context, "已收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(example)
                }
            }
        }
    }
}
