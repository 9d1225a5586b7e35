/*
 * Shows a list of Favorite records in a RecyclerView. The adapter holds the current list and
 * inflates one view-binding row per item, and each FavoriteViewHolder fills that row's word,
 * meaning, type and language tags, optional extra text and date. Taps on a row and on its delete
 * button pass the tapped Favorite to the two callbacks given at construction, and updateFavorites
 * replaces the whole list at once.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.databinding.ItemFavoriteBinding
import com.zenreria.zdzq.entity.Favorite
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both callbacks default to no-ops, so a caller can leave out either one.
 */
class FavoriteListAdapter(
    private var favorites: List<Favorite> = emptyList(),
    private val onItemClick: (Favorite) -> Unit = {},
    private val onDeleteClick: (Favorite) -> Unit = {}
) : RecyclerView.Adapter<FavoriteListAdapter.FavoriteViewHolder>() {

    // One formatter is shared by every row and passed into bind, so rows don't each build their
    // own; it prints year-month-day digits.
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val binding = ItemFavoriteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder gets the callbacks directly, so its click listeners can call them without
        // going through the adapter.
        return FavoriteViewHolder(binding, onItemClick, onDeleteClick)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val favorite = favorites[position]
        holder.bind(favorite, dateFormat)
    }

    override fun getItemCount(): Int = favorites.size

    fun updateFavorites(newFavorites: List<Favorite>) {
        favorites = newFavorites
        // Keeps the passed list as is and makes RecyclerView rebind every visible row, with no
        // per-item diffing or animation.
        notifyDataSetChanged()
    }

    class FavoriteViewHolder(
        private val binding: ItemFavoriteBinding,
        private val onItemClick: (Favorite) -> Unit,
        private val onDeleteClick: (Favorite) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view is set on each call because holders are recycled and would otherwise show an
         * earlier favorite's values.
         */
        fun bind(favorite: Favorite, dateFormat: SimpleDateFormat) {
            binding.wordText.text = favorite.content
            binding.definitionText.text = favorite.meaning

            // 设置类型标签
            binding.typeTag.text = when (favorite.type) {
                "vocabulary" -> "词汇"
                "verb" -> "动词"
                "example" -> "例句"
                else -> "收藏"
            }

            // 设置语言标签
            binding.languageTag.text = when (favorite.language) {
                "french" -> "法语"
                "german" -> "德语"
                else -> ""
            }

            // 设置例句 - 从extraInfo中获取
            if (favorite.extraInfo.isNotEmpty()) {
                binding.exampleText.text = favorite.extraInfo
                binding.exampleText.visibility = View.VISIBLE
            } else {
                // GONE collapses the space, and it must be reset here because a recycled row may
                // still be VISIBLE from an earlier item.
                binding.exampleText.visibility = View.GONE
            }

            // 设置时间
            val date = Date(favorite.createTime)
            // Date(Long) reads createTime as milliseconds since the epoch, so 0 prints as the
            // epoch's day in the default time zone.
            binding.timeText.text = dateFormat.format(date)

            // 点击事件
            binding.root.setOnClickListener {
                // Setting the listener again on each bind replaces the old one, so a recycled row
                // reports its current favorite.
                onItemClick(favorite)
            }

            // 删除按钮
            binding.deleteButton.setOnClickListener {
                onDeleteClick(favorite)
            }
        }
    }
}
