/*
 * Binds Lan rows to card views and hands the tapped card's row back through the onPlayClick
 * callback. updateCards swaps the whole list and redraws every row.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemListeningCardBinding
import com.zenreria.zdzq.entity.Lan

/**
 * 听力卡片适配器: one card per word, with its example, the English meaning and its position.
 */
class ListeningCardAdapter(
    private var cards: List<Lan> = emptyList(),
    private val onPlayClick: (Lan) -> Unit = {}
) : RecyclerView.Adapter<ListeningCardAdapter.ListeningCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListeningCardViewHolder {
        val binding = ItemListeningCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListeningCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListeningCardViewHolder, position: Int) {
        // The total is passed along with the position so each card shows its 1-based place, e.g.
        // the first of 12 shows "1/12".
        holder.bind(cards[position], position, cards.size)
    }

    override fun getItemCount(): Int = cards.size

    fun updateCards(newCards: List<Lan>) {
        cards = newCards
        // The whole list is replaced, so every visible card is rebound rather than animated.
        notifyDataSetChanged()
    }

    inner class ListeningCardViewHolder(
        private val binding: ItemListeningCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lan: Lan, position: Int, total: Int) {
            binding.cardForeign.text = lan.value
            binding.cardChinese.text = lan.zn
            // An empty example shows placeholder text instead of a blank line.
            binding.cardExample.text = if (lan.info.isNotEmpty()) lan.info else "暂无例句"
            binding.cardTranslation.text = lan.en
            binding.cardProgress.text = "${position + 1}/$total"

            // The listener is set on every bind because holders are recycled and the row they show
            // changes.
            binding.playButton.setOnClickListener {
                onPlayClick(lan)
            }
        }
    }
}
