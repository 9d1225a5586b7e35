/*
 * Lists the user's favorites from FavoriteHelper with live search, a detail dialog and a
 * confirm-to-delete dialog. loadFavorites() runs in doOnInit() and again in onResume(), so the
 * list is refetched whenever the screen comes back to the foreground. Each load re-applies the
 * text currently in the search box through filterFavorites(), which hands the subset to the
 * adapter and then updates the empty state. allFavorites is the last fetched list and
 * filteredFavorites is the shown subset. Deleting picks a FavoriteHelper removal by the favorite's
 * type string, then reloads.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.FavoriteListAdapter
import com.zenreria.zdzq.databinding.ActivityFavoriteListBinding
import com.zenreria.zdzq.entity.Favorite
import com.zenreria.zdzq.util.FavoriteHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class FavoriteListActivity : AdActivity<ActivityFavoriteListBinding>() {
    private lateinit var favoriteAdapter: FavoriteListAdapter
    private var allFavorites: List<Favorite> = emptyList()
    private var filteredFavorites: List<Favorite> = emptyList()

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, FavoriteListActivity::class.java))
        }
    }

    override fun doOnInit() {
        showFeedAd(binding.fl)
        initTopBar()
        initRecyclerView()
        initSearchView()
        loadFavorites()
    }

    /**
     * Refetching here picks up favorites added or removed on other screens while this one was in
     * the background.
     */
    override fun onResume() {
        super.onResume()
        loadFavorites()
    }

    private fun initTopBar() {
        binding.topbar.addLeftImageButton(
            R.mipmap.back_white_icon,
            R.id.qmui_topbar_item_left_back
        ).setOnClickListener {
            finish()
        }
        binding.topbar.setTitle("我的收藏")
    }

    private fun initRecyclerView() {
        favoriteAdapter = FavoriteListAdapter(
            onItemClick = { favorite ->
                showFavoriteDetail(favorite)
            },
            onDeleteClick = { favorite ->
                deleteFavorite(favorite)
            }
        )

        binding.favoriteRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.favoriteRecyclerView.adapter = favoriteAdapter
    }

    private fun initSearchView() {
        binding.searchEditText.hint = "搜索收藏的单词或中文..."
        
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or whitespace-only text becomes an empty query, which restores the full
                // list.
                val query = s?.toString()?.trim() ?: ""
                filterFavorites(query)
            }
        })

        binding.clearButton.setOnClickListener {
            binding.searchEditText.setText("")
            filterFavorites("")
        }
    }

    /**
     * If getAllFavorites throws, allFavorites keeps its earlier list and the adapter is not
     * updated, so updateEmptyState judges the previously shown subset.
     */
    private fun loadFavorites() {
        try {
            allFavorites = FavoriteHelper.getAllFavorites()
            // The query still in the search box applies to the reloaded list.
            filterFavorites(binding.searchEditText.text.toString().trim())
        } catch (e: Exception) {
            e.printStackTrace()
            updateEmptyState()
        }
    }

    /**
     * A favorite is kept when content, meaning or extraInfo contains the query ignoring case; an
     * empty query returns allFavorites itself.
     */
    private fun filterFavorites(query: String) {
        filteredFavorites = if (query.isEmpty()) {
            allFavorites
        } else {
            allFavorites.filter { favorite ->
                favorite.content.contains(query, ignoreCase = true) ||
                favorite.meaning.contains(query, ignoreCase = true) ||
                favorite.extraInfo.contains(query, ignoreCase = true)
            }
        }
        favoriteAdapter.updateFavorites(filteredFavorites)
        updateEmptyState()
    }

    private fun updateEmptyState() {
        if (filteredFavorites.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.favoriteRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.favoriteRecyclerView.visibility = View.VISIBLE
        }
    }

    private fun showFavoriteDetail(favorite: Favorite) {
        // Unknown type strings fall back to a generic label and unknown languages to an empty
        // prefix, so "german" with "verb" gives "德语动词", and an unknown language with "example"
        // gives just "例句".
        val typeName = when (favorite.type) {
            "verb" -> "动词"
            "vocabulary" -> "词汇"
            "example" -> "例句"
            else -> "收藏"
        }
        
        val languageName = when (favorite.language) {
            "french" -> "法语"
            "german" -> "德语"
            else -> ""
        }
        
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("${languageName}${typeName}")
            .setMessage(
                "${favorite.content}\n\n" +
                "中文释义：${favorite.meaning}\n\n" +
                (if (favorite.extraInfo.isNotEmpty()) "例句：${favorite.extraInfo}" else "")
            )
            .addAction("关闭") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun deleteFavorite(favorite: Favorite) {
        // Nothing is removed until the delete action is confirmed; the type string decides which
        // FavoriteHelper call receives itemId.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("确认删除")
            .setMessage("确定要取消收藏「${favorite.content}」吗？")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("删除") { dialog, _ ->
                when (favorite.type) {
                    "verb" -> FavoriteHelper.removeVerbFavorite(favorite.itemId)
                    "vocabulary" -> FavoriteHelper.removeVocabularyFavorite(favorite.itemId)
                    "example" -> FavoriteHelper.removeExampleFavorite(favorite.itemId)
                }
                dialog.dismiss()
                // Reloading refreshes the list and empty state after the removal while keeping the
                // current search query applied.
                loadFavorites()
                Toast.makeText(this, "已取消收藏", Toast.LENGTH_SHORT).show()
            }
            .show()
    }
}
