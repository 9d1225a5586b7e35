/*
 * Shows a list of AlphabetModel items as tiles: each row's text comes from displayText, its
 * background is picked from a fixed color list by position, and a tap hands the item to the
 * callback given to the constructor. updateAlphabets replaces the whole list and redraws every
 * row.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemAlphabetBinding
import com.zenreria.zdzq.entity.AlphabetModel

class AlphabetAdapter(
    private val onAlphabetClick: (AlphabetModel) -> Unit
) : RecyclerView.Adapter<AlphabetAdapter.AlphabetViewHolder>() {

    /**
     * The adapter's own copy of the items; only updateAlphabets changes it, and it clears first so
     * repeated calls replace the list rather than append to it.
     */
    private val alphabets = mutableListOf<AlphabetModel>()
    private val colors = listOf(
        0xFFFFB6C1.toInt(), // 浅粉色
        0xFFFFFF00.toInt(), // 亮黄色
        0xFF87CEEB.toInt(), // 天蓝色
        0xFF90EE90.toInt(), // 浅绿色
        0xFFFFB6C1.toInt(), // 浅粉色2
        0xFFFFFF00.toInt()  // 亮黄色2
    )

    fun updateAlphabets(newAlphabets: List<AlphabetModel>) {
        alphabets.clear()
        alphabets.addAll(newAlphabets)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder {
        val binding = ItemAlphabetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AlphabetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) {
        val alphabet = alphabets[position]
        // Colors cycle by position, not by item: with six colors, position 7 gives 7 % 6 = 1, the
        // second entry.
        val color = colors[position % colors.size]
        holder.bind(alphabet, color)
    }

    override fun getItemCount(): Int = alphabets.size

    inner class AlphabetViewHolder(
        private val binding: ItemAlphabetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(alphabet: AlphabetModel, backgroundColor: Int) {
            binding.alphabetText.text = alphabet.displayText
            binding.alphabetText.setBackgroundColor(backgroundColor)

            // Set on every bind so a recycled holder reports the item it shows now, not the one it
            // showed before.
            binding.root.setOnClickListener {
                onAlphabetClick(alphabet)
            }
        }
    }
}
