/*
 * Shows a list of notes, each as a row with its title, content, category badge, optional tags,
 * date and language. Tap and long-press are passed back through caller-supplied callbacks. The
 * list is swapped as a whole through updateNotes and can be read back with getNotes.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Note
import com.zenreria.zdzq.entity.NoteCategory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteAdapter(
    private var notes: List<Note> = emptyList(),
    private val onItemClick: (Note) -> Unit = {},
    private val onItemLongClick: (Note) -> Unit = {}
) : RecyclerView.Adapter<NoteAdapter.NoteViewHolder>() {

    inner class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.noteTitle)
        private val categoryText: TextView = itemView.findViewById(R.id.noteCategory)
        private val contentText: TextView = itemView.findViewById(R.id.noteContent)
        private val tagsLayout: LinearLayout = itemView.findViewById(R.id.tagsLayout)
        private val tagsText: TextView = itemView.findViewById(R.id.noteTags)
        private val timeText: TextView = itemView.findViewById(R.id.noteTime)
        private val languageText: TextView = itemView.findViewById(R.id.languageType)

        /**
         * Each holder owns its own formatter, so bound rows never share one instance.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        fun bind(note: Note) {
            titleText.text = note.title
            contentText.text = note.content

            // 设置分类
            categoryText.text = note.category.displayName
            categoryText.setBackgroundResource(getCategoryBackground(note.category))

            // 设置标签
            if (note.tags.isNotEmpty()) {
                tagsLayout.visibility = View.VISIBLE
                tagsText.text = note.tags.joinToString(", ")
            } else {
                tagsLayout.visibility = View.GONE
            }

            // 设置时间
            timeText.text = dateFormat.format(Date(note.updateTime))

            // 设置语言类型
            languageText.text = when (note.languageType) {
                LanguageType.FRENCH -> "法语"
                LanguageType.GERMAN -> "德语"
            }

            // 设置点击事件
            itemView.setOnClickListener { onItemClick(note) }
            itemView.setOnLongClickListener {
                onItemLongClick(note)
                // Returning true consumes the long press, so a plain click does not also fire.
                true
            }
        }

        /**
         * Maps each category to its badge drawable. The mapping is exhaustive, so a new category
         * will not compile until it gets a background here.
         */
        private fun getCategoryBackground(category: NoteCategory): Int {
            return when (category) {
                NoteCategory.GRAMMAR -> R.drawable.button_gradient_pink
                NoteCategory.VOCABULARY -> R.drawable.button_gradient_blue
                NoteCategory.LISTENING -> R.drawable.button_gradient_green
                NoteCategory.READING -> R.drawable.button_gradient_orange
                NoteCategory.WRITING -> R.drawable.button_gradient_purple
                NoteCategory.CULTURE -> R.drawable.button_yellow
                NoteCategory.OTHER -> R.drawable.button_blue
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_note, parent, false)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.bind(notes[position])
    }

    override fun getItemCount(): Int = notes.size

    fun updateNotes(newNotes: List<Note>) {
        notes = newNotes
        notifyDataSetChanged()
    }

    // Returns the same list reference the adapter currently holds.
    fun getNotes(): List<Note> = notes
}
