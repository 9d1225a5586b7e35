/*
 * Lists verb conjugation entries in a RecyclerView, and each row shows the verb, its meaning and a
 * short preview of its present-tense forms. onBindViewHolder passes each entry to
 * VerbViewHolder.bind, which wires the row, favorite, pronounce, note and share buttons. Favorite
 * state is read from FavoriteHelper by verb id on each bind and each toggle, so the button label
 * follows that store rather than any field of the entry. updateVerbs swaps the whole list and
 * redraws every row.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemVerbConjugationBinding
import com.zenreria.zdzq.entity.VerbConjugation
import com.zenreria.zdzq.util.FavoriteHelper
import com.zenreria.zdzq.util.ShareHelper
import com.zenreria.zdzq.util.SpeechHelper

/**
 * Every parameter has a default, so a bare adapter starts empty with no-op row clicks, no speech
 * and no note handling. The language is passed both to the speech helper and to
 * FavoriteHelper.addVerbFavorite.
 */
class VerbConjugationAdapter(
    private var verbs: List<VerbConjugation> = emptyList(),
    private val onItemClick: (VerbConjugation) -> Unit = {},
    private val speechHelper: SpeechHelper? = null,
    private val language: String = "french",
    private val onNoteClick: ((VerbConjugation) -> Unit)? = null
) : RecyclerView.Adapter<VerbConjugationAdapter.VerbViewHolder>() {
    
    class VerbViewHolder(
        private val binding: ItemVerbConjugationBinding,
        private val speechHelper: SpeechHelper?,
        private val language: String,
        private val onNoteClick: ((VerbConjugation) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(verb: VerbConjugation, onItemClick: (VerbConjugation) -> Unit) {
            binding.verbText.text = verb.verb
            binding.meaningText.text = verb.meaning
            
            // Keeps the first three comma-separated forms. For example, "a,b,c,d" becomes "a, b,
            // c", and a string with no commas is shown unchanged.
            val preview = verb.present.split(",").take(3).joinToString(", ")
            binding.conjugationPreview.text = preview
            
            updateFavoriteButton(verb)
            
            binding.root.setOnClickListener {
                onItemClick(verb)
            }
            
            binding.favoriteButton.setOnClickListener {
                toggleFavorite(verb)
            }
            
            binding.pronounceButton.setOnClickListener {
                // The language is set before each speak call, so the helper is switched to this
                // adapter's language whatever it last used. With a null helper the button does
                // nothing.
                speechHelper?.setLanguage(language)
                speechHelper?.speak(verb.verb)
            }
            
            binding.noteButton.setOnClickListener {
                onNoteClick?.invoke(verb)
            }
            
            binding.shareButton.setOnClickListener {
                ShareHelper.shareVerb(
                    binding.root.context,
                    verb.verb,
                    verb.meaning,
                    verb.present
                )
            }
        }
        
        private fun updateFavoriteButton(verb: VerbConjugation) {
            val isFavorite = FavoriteHelper.isVerbFavorite(verb.id)
            binding.favoriteButton.text = if (isFavorite) "已收藏" else "收藏"
        }
        
        private fun toggleFavorite(verb: VerbConjugation) {
            // Re-reads the store instead of trusting the current label, and it updates the label
            // and shows a toast only when the add or remove reports success.
            val isFavorite = FavoriteHelper.isVerbFavorite(verb.id)
            
            if (isFavorite) {
                val removed = FavoriteHelper.removeVerbFavorite(verb.id)
                if (removed) {
                    Toast.makeText(binding.root.context, "已取消收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(verb)
                }
            } else {
                val added = FavoriteHelper.addVerbFavorite(verb, language)
                if (added) {
                    Toast.makeText(binding.root.context, "已收藏", Toast.LENGTH_SHORT).show()
                    updateFavoriteButton(verb)
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerbViewHolder {
        val binding = ItemVerbConjugationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VerbViewHolder(binding, speechHelper, language, onNoteClick)
    }
    
    override fun onBindViewHolder(holder: VerbViewHolder, position: Int) {
        // Binding runs again for recycled rows, and that rerun is what refreshes each favorite
        // label from FavoriteHelper.
        holder.bind(verbs[position], onItemClick)
    }
    
    override fun getItemCount(): Int = verbs.size
    
    fun updateVerbs(newVerbs: List<VerbConjugation>) {
        verbs = newVerbs
        notifyDataSetChanged()
    }
}
