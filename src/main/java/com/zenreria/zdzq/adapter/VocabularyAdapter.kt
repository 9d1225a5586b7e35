/*
 * A RecyclerView adapter that shows a list of Vocabulary entries, one inflated item_vocabulary row
 * each. The view holder looks up its seven text views once and then fills them in bind. Optional
 * parts are hidden when their field is empty, and the learning status picks between a check mark,
 * a badge or nothing. Taps are passed back to the caller through onItemClick. The list is only
 * replaced as a whole, through updateVocabularies, and every row is then redrawn.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Vocabulary

class VocabularyAdapter(
    private var vocabularies: List<Vocabulary> = emptyList(),
    private val onItemClick: (Vocabulary) -> Unit = {}
) : RecyclerView.Adapter<VocabularyAdapter.VocabularyViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vocabulary, parent, false)
        return VocabularyViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: VocabularyViewHolder, position: Int) {
        // Position is expected to be within 0 until getItemCount(), which reads the same list, so
        // the list and the count stay in step.
        val vocabulary = vocabularies[position]
        holder.bind(vocabulary)
    }
    
    override fun getItemCount(): Int = vocabularies.size
    
    fun updateVocabularies(newVocabularies: List<Vocabulary>) {
        vocabularies = newVocabularies
        // This signals a full change with no per-item diff, so every visible row is rebound even
        // if only one entry changed.
        notifyDataSetChanged()
    }
    
    // This returns the list reference the adapter holds, not a copy.
    fun getVocabularies(): List<Vocabulary> = vocabularies
    
    inner class VocabularyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        
        private val vocabChinese: TextView = itemView.findViewById(R.id.vocabChinese)
        private val vocabForeign: TextView = itemView.findViewById(R.id.vocabForeign)
        private val vocabPronunciation: TextView = itemView.findViewById(R.id.vocabPronunciation)
        private val vocabStatusBadge: TextView = itemView.findViewById(R.id.vocabStatusBadge)
        private val vocabCategory: TextView = itemView.findViewById(R.id.vocabCategory)
        private val vocabLanguage: TextView = itemView.findViewById(R.id.vocabLanguage)
        private val vocabStatus: TextView = itemView.findViewById(R.id.vocabStatus)
        
        fun bind(vocabulary: Vocabulary) {
            vocabChinese.text = vocabulary.chinese
            vocabForeign.text = vocabulary.foreign
            
            // Pronunciation
            if (vocabulary.ipa.isNotEmpty()) {
                vocabPronunciation.text = vocabulary.ipa
                vocabPronunciation.visibility = View.VISIBLE
            } else {
                vocabPronunciation.visibility = View.GONE
            }
            
            // Status
            when {
                vocabulary.mastered -> {
                    vocabStatus.visibility = View.VISIBLE
                    vocabStatus.text = "✓"
                    vocabStatusBadge.visibility = View.GONE
                }
                vocabulary.learning -> {
                    vocabStatus.visibility = View.GONE
                    vocabStatusBadge.visibility = View.VISIBLE
                    vocabStatusBadge.text = "学习中"
                    vocabStatusBadge.setBackgroundResource(R.drawable.button_gradient_blue)
                }
                else -> {
                    vocabStatus.visibility = View.GONE
                    vocabStatusBadge.visibility = View.GONE
                }
            }
            
            // Category
            if (vocabulary.type.isNotEmpty()) {
                vocabCategory.text = vocabulary.type
                vocabCategory.visibility = View.VISIBLE
            } else {
                vocabCategory.visibility = View.GONE
            }
            
            // Language type
            vocabLanguage.text = when (vocabulary.languageType) {
                LanguageType.FRENCH -> "法语"
                LanguageType.GERMAN -> "德语"
            }
            
            // 设置点击监听器
            itemView.setOnClickListener {
                onItemClick(vocabulary)
            }
            
            itemView.isClickable = true
            itemView.isFocusable = true
        }
    }
}
