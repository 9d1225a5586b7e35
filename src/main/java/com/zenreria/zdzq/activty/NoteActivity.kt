/*
 * Shows the user's study notes, filters them by category and search text, and lets the user
 * create, edit, view and delete them through dialogs. doOnInit builds the views, and loadNotes
 * then reads the stored list into notes. filterNotes derives filteredNotes from notes,
 * selectedCategory and the search box, and hands the result to the adapter. Each add, update and
 * delete goes through NoteDataManager and is followed by loadNotes, so the list and the empty
 * state are rebuilt from storage. When showWithWord supplies a word and a meaning, a prefilled
 * create dialog opens once the layout has been posted.
 */
package com.zenreria.zdzq.activty

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.NoteAdapter
import com.zenreria.zdzq.databinding.ActivityNoteBinding
import com.zenreria.zdzq.databinding.DialogAddNoteBinding
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.Note
import com.zenreria.zdzq.entity.NoteCategory
import com.zenreria.zdzq.util.NoteDataManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * A screen built on AdActivity with the ActivityNoteBinding view binding; all setup runs in
 * doOnInit, not in a constructor.
 */
class NoteActivity : AdActivity<ActivityNoteBinding>() {

    /**
     * Assigned in initRecyclerView. filterNotes uses it, so any filter call before that assignment
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var noteAdapter: NoteAdapter
    /**
     * Full list as last read from NoteDataManager, replaced on every loadNotes; it is never shown
     * directly, only through filteredNotes.
     */
    private var notes = listOf<Note>()
    /**
     * Notes that match both the category and the search text, sorted by newest updateTime first.
     * Its initial empty value is the list the adapter is constructed with.
     */
    private var filteredNotes = listOf<Note>()
    /**
     * null means the "全部" (all) filter; any other value keeps only notes of that exact category.
     */
    private var selectedCategory: NoteCategory? = null

    /**
     * Intent extra keys written by showWithWord and read back in doOnInit.
     */
    companion object {
        private const val EXTRA_WORD = "extra_word"
        private const val EXTRA_MEANING = "extra_meaning"
        private const val EXTRA_LANGUAGE_TYPE = "extra_language_type"
        private const val EXTRA_EXAMPLE = "extra_example"

        /**
         * Starts the screen with no extras, so doOnInit opens no dialog.
         */
        fun show(context: Context) {
            val intent = Intent(context, NoteActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * 携带单词数据打开页面并弹出创建笔记对话框
         */
        fun showWithWord(
            context: Context,
            word: String,
            meaning: String,
            example: String = "",
            languageType: LanguageType = LanguageType.FRENCH
        ) {
            // The language travels as the enum's name string and is mapped back by the when in
            // doOnInit.
            val intent = Intent(context, NoteActivity::class.java).apply {
                putExtra(EXTRA_WORD, word)
                putExtra(EXTRA_MEANING, meaning)
                putExtra(EXTRA_EXAMPLE, example)
                putExtra(EXTRA_LANGUAGE_TYPE, languageType.name)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Order matters: initRecyclerView must run before loadNotes, because loadNotes calls
     * filterNotes, which uses noteAdapter.
     */
    override fun doOnInit() {
        initTopBar()
        initRecyclerView()
        initCategoryFilters()
        setupClickListeners()
        setupSearchListener()
        loadNotes()
        
        // 检查是否传递了单词数据
        val word = intent.getStringExtra(EXTRA_WORD)
        // The dialog opens only when both word and meaning are non-empty; a missing example
        // becomes "".
        val meaning = intent.getStringExtra(EXTRA_MEANING)
        val example = intent.getStringExtra(EXTRA_EXAMPLE)
        val languageTypeStr = intent.getStringExtra(EXTRA_LANGUAGE_TYPE)
        
        if (!word.isNullOrEmpty() && !meaning.isNullOrEmpty()) {
            // Only the exact string "GERMAN" selects German; null or any other value falls back to
            // French.
            val languageType = when (languageTypeStr) {
                "GERMAN" -> LanguageType.GERMAN
                else -> LanguageType.FRENCH
            }
            // 延迟显示对话框，确保页面已经加载完成
            binding.root.post {
                // Runs after the current message is handled, so the dialog opens on top of a page
                // that is already laid out.
                showAddNoteDialogWithWord(word, meaning, example ?: "", languageType)
            }
        }
    }

    private fun initTopBar() {
        // The left back button simply finishes the activity.
        binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener { finish() }
        binding.topbar.setTitle("学习笔记")
    }

    private fun initRecyclerView() {
        // The first callback opens the read-only detail dialog, and the second opens the
        // edit/delete menu for that note.
        noteAdapter = NoteAdapter(
            filteredNotes,
            { note -> showNoteDetail(note) },
            { note -> showNoteOptions(note) }
        )
        
        binding.noteRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.noteRecyclerView.adapter = noteAdapter
    }

    /**
     * Child 0 is the "全部" button and child i+1 belongs to NoteCategory.values()[i].
     * updateCategoryButtons depends on this positional mapping, so adding children or changing
     * their order would highlight the wrong button. removeAllViews keeps a repeated call from
     * creating duplicates.
     */
    private fun initCategoryFilters() {
        val container = binding.categoryLayout
        container.removeAllViews()
        
        // 添加"全部"选项
        val allButton = createCategoryButton("全部", null)
        container.addView(allButton)
        
        // 添加各个分类选项
        NoteCategory.values().forEach { category ->
            val button = createCategoryButton(category.displayName, category)
            container.addView(button)
        }
        updateCategoryButtons()
    }

    private fun createCategoryButton(text: String, category: NoteCategory?): TextView {
        return TextView(this).apply {
            this.text = text
            textSize = 14f
            // Padding and margin are raw pixel values, not dp.
            setPadding(24, 12, 24, 12)
          setBackgroundResource(R.drawable.button_blue)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
            
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12
            }
            layoutParams = lp
            
            // Each button captures its own category (null for "全部"). A click stores it, restyles
            // all buttons and refilters the list.
            setOnClickListener {
                selectedCategory = category
                updateCategoryButtons()
                filterNotes()
            }
        }
    }

    /**
     * Highlights the button for selectedCategory. For example, if selectedCategory is
     * NoteCategory.values()[2], only child 3 gets the gradient background. Both branches set white
     * text, so only the background changes. Children that are not TextViews are skipped.
     */
    private fun updateCategoryButtons() {
        val container = binding.categoryLayout
        for (i in 0 until container.childCount) {
            val button = container.getChildAt(i) as? TextView ?: continue
            val isSelected = if (i == 0) {
                selectedCategory == null
            } else {
                val category = NoteCategory.values()[i - 1]
                category == selectedCategory
            }
            
            if (isSelected) {
                button.setBackgroundResource(R.drawable.button_gradient_blue_purple)
                button.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            } else {
                button.setBackgroundResource(R.drawable.button_blue)
                button.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            }
        }
    }

    private fun setupClickListeners() {
        binding.addNoteButton.setOnClickListener {
            showAddNoteDialog()
        }
    }

    private fun setupSearchListener() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Refilters after every edit to the search box, including clearing it.
            override fun afterTextChanged(s: Editable?) {
                filterNotes()
            }
        })
    }

    /**
     * Rereads storage and refilters. This is called after each add, update and delete, so the UI
     * always reflects what was saved.
     */
    private fun loadNotes() {
        notes = NoteDataManager.loadNotes(this)
        filterNotes()
    }

    private fun filterNotes() {
        // Trimmed, so a query of only spaces counts as empty and disables text filtering.
        val searchText = binding.searchEditText.text.toString().trim()
        
        // A note must pass both tests. The text test is a case-insensitive substring match on the
        // title, the content or any tag. For example, the search "chat" matches a note tagged
        // "Chatte".
        filteredNotes = notes.filter { note ->
            // 分类过滤
            val categoryMatch = selectedCategory == null || note.category == selectedCategory
            
            // 文本搜索过滤
            val textMatch = searchText.isEmpty() || 
                note.title.contains(searchText, ignoreCase = true) ||
                note.content.contains(searchText, ignoreCase = true) ||
                note.tags.any { it.contains(searchText, ignoreCase = true) }
            
            categoryMatch && textMatch
        }.sortedByDescending { it.updateTime }
        
        // Sorting by updateTime descending moves an edited note to the top.
        noteAdapter.updateNotes(filteredNotes)
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Swaps the empty placeholder and the list, depending on whether anything survived the
        // filter.
        if (filteredNotes.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.noteRecyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.noteRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Always creates a new note, never edits one. The title is prefilled with the word, the
     * content with labelled word/meaning/example lines, the tags with the word, the category with
     * VOCABULARY and the language with the passed type.
     */
    private fun showAddNoteDialogWithWord(
        word: String,
        meaning: String,
        example: String = "",
        languageType: LanguageType = LanguageType.FRENCH
    ) {
        val dialogBinding = DialogAddNoteBinding.inflate(LayoutInflater.from(this))
        
        val dialog = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        
        // 设置分类下拉框
        val categoryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, 
            NoteCategory.values().map { it.displayName })
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.noteCategorySpinner.adapter = categoryAdapter
        
        // 设置语言类型下拉框
        val languageAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, 
            listOf("法语", "德语"))
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.languageTypeSpinner.adapter = languageAdapter
        
        // 设置标题
        dialogBinding.dialogTitle.text = "创建学习笔记"
        
        // 预填充内容
        dialogBinding.noteTitleEdit.setText(word)
        
        // For example, word "chat", meaning "cat" and no example give "单词：chat\n释义：cat\n". The
        // trailing newline is removed by trim() on save.
        val contentBuilder = StringBuilder()
        contentBuilder.append("单词：$word\n")
        contentBuilder.append("释义：$meaning\n")
        if (example.isNotEmpty()) {
            contentBuilder.append("例句：$example\n")
        }
        dialogBinding.noteContentEdit.setText(contentBuilder.toString())
        
        // If the word contains commas, the split on save turns it into several tags.
        dialogBinding.noteTagsEdit.setText(word) // 单词作为标签
        
        // 设置默认分类为词汇
        val vocabularyIndex = NoteCategory.values().indexOf(NoteCategory.VOCABULARY)
        if (vocabularyIndex >= 0) {
            dialogBinding.noteCategorySpinner.setSelection(vocabularyIndex)
        }
        
        // 设置语言类型
        val languageIndex = when (languageType) {
            LanguageType.FRENCH -> 0
            LanguageType.GERMAN -> 1
        }
        dialogBinding.languageTypeSpinner.setSelection(languageIndex)
        
        // 设置按钮点击事件
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        
        // An empty title or content (after trimming) shows a toast and returns, leaving the dialog
        // open for correction. Tags are split on commas, trimmed, and blanks are dropped. For
        // example, "a, ,b" becomes ["a", "b"].
        dialogBinding.saveButton.setOnClickListener {
            val title = dialogBinding.noteTitleEdit.text.toString().trim()
            val content = dialogBinding.noteContentEdit.text.toString().trim()
            val tagsText = dialogBinding.noteTagsEdit.text.toString().trim()
            val categoryPosition = dialogBinding.noteCategorySpinner.selectedItemPosition
            val languageTypePosition = dialogBinding.languageTypeSpinner.selectedItemPosition
            
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(this, "请输入笔记标题", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "请输入笔记内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            val category = NoteCategory.values()[categoryPosition]
            val selectedLanguageType = if (languageTypePosition == 0) LanguageType.FRENCH else LanguageType.GERMAN
            val tags = if (tagsText.isNotEmpty()) {
                tagsText.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            } else {
                emptyList()
            }
            
            // 创建新笔记
            val newNote = Note(
                id = UUID.randomUUID().toString(),
                title = title,
                content = content,
                category = category,
                tags = tags,
                languageType = selectedLanguageType
            )
            
            // Saved first and then reloaded, so the new note appears under the current filters
            // before the dialog closes.
            NoteDataManager.addNote(this, newNote)
            loadNotes()
            Toast.makeText(this, "笔记创建成功！", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        
        dialog.show()
    }

    /**
     * With note null, the dialog creates a new note. With a note, it is prefilled and saving
     * replaces that note. Apart from the prefill, the layout and validation are the same as in
     * showAddNoteDialogWithWord.
     */
    private fun showAddNoteDialog(note: Note? = null) {
        val dialogBinding = DialogAddNoteBinding.inflate(LayoutInflater.from(this))
        
        val dialog = Dialog(this, android.R.style.Theme_Material_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        
        // 设置分类下拉框
        val categoryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, 
            NoteCategory.values().map { it.displayName })
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.noteCategorySpinner.adapter = categoryAdapter
        
        // 设置语言类型下拉框
        val languageAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, 
            listOf("法语", "德语"))
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialogBinding.languageTypeSpinner.adapter = languageAdapter
        
        // 设置标题
        dialogBinding.dialogTitle.text = if (note != null) "编辑学习笔记" else "创建学习笔记"
        
        // 如果是编辑模式，填充现有数据
        note?.let { existingNote ->
            dialogBinding.noteTitleEdit.setText(existingNote.title)
            dialogBinding.noteContentEdit.setText(existingNote.content)
            // Tags are joined with ", " so the comma split on save turns them back into the same
            // list, unless a tag itself contains a comma.
            dialogBinding.noteTagsEdit.setText(existingNote.tags.joinToString(", "))
            
            // 设置分类选择
            val categoryIndex = NoteCategory.values().indexOf(existingNote.category)
            if (categoryIndex >= 0) {
                dialogBinding.noteCategorySpinner.setSelection(categoryIndex)
            }
            
            // 设置语言类型选择
            val languageIndex = when (existingNote.languageType) {
                LanguageType.FRENCH -> 0
                LanguageType.GERMAN -> 1
            }
            dialogBinding.languageTypeSpinner.setSelection(languageIndex)
        }
        
        // 设置按钮点击事件
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        
        dialogBinding.saveButton.setOnClickListener {
            val title = dialogBinding.noteTitleEdit.text.toString().trim()
            val content = dialogBinding.noteContentEdit.text.toString().trim()
            val tagsText = dialogBinding.noteTagsEdit.text.toString().trim()
            val categoryPosition = dialogBinding.noteCategorySpinner.selectedItemPosition
            val languageTypePosition = dialogBinding.languageTypeSpinner.selectedItemPosition
            
            if (TextUtils.isEmpty(title)) {
                Toast.makeText(this, "请输入笔记标题", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(this, "请输入笔记内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            
            val category = NoteCategory.values()[categoryPosition]
            val languageType = if (languageTypePosition == 0) LanguageType.FRENCH else LanguageType.GERMAN
            val tags = if (tagsText.isNotEmpty()) {
                tagsText.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            } else {
                emptyList()
            }
            
            // copy keeps the id, createTime and every field not named here. Only updateTime is
            // refreshed, which moves the note to the top of the sorted list.
            if (note != null) {
                // 更新笔记
                val updatedNote = note.copy(
                    title = title,
                    content = content,
                    category = category,
                    tags = tags,
                    updateTime = System.currentTimeMillis(),
                    languageType = languageType
                )
                NoteDataManager.updateNote(this, updatedNote)
                loadNotes()
                Toast.makeText(this, "笔记更新成功！", Toast.LENGTH_SHORT).show()
            } else {
                // 创建新笔记
                val newNote = Note(
                    id = UUID.randomUUID().toString(),
                    title = title,
                    content = content,
                    category = category,
                    tags = tags,
                    languageType = languageType
                )
                NoteDataManager.addNote(this, newNote)
                loadNotes()
                Toast.makeText(this, "笔记创建成功！", Toast.LENGTH_SHORT).show()
            }
            // Reached only after a successful save; validation failures return before this point.
            dialog.dismiss()
        }
        
        dialog.show()
    }

    /**
     * Builds a plain-text summary of every field and shows it in a single-button dialog. Missing
     * tags are shown as "无".
     */
    private fun showNoteDetail(note: Note) {
        val tagsText = if (note.tags.isNotEmpty()) {
            note.tags.joinToString(", ")
        } else {
            "无"
        }
        
        val languageText = when (note.languageType) {
            LanguageType.FRENCH -> "法语"
            LanguageType.GERMAN -> "德语"
        }
        
        // Epoch-millisecond timestamps are formatted as yyyy-MM-dd HH:mm in the device's default
        // locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val createTime = dateFormat.format(Date(note.createTime))
        val updateTime = dateFormat.format(Date(note.updateTime))
        
        // The content is added after trimIndent: its own unindented lines would keep the
        // template's indent from being stripped.
        val message = """
            标题：${note.title}
            
            分类：${note.category.displayName}
            
            语言：$languageText
            
            标签：$tagsText
            
            创建时间：$createTime
            更新时间：$updateTime
            
            内容：
        """.trimIndent() + "\n" + note.content
        
        // The only action closes the dialog; nothing is changed.
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("笔记详情")
            .setMessage(message)
            .addAction("关闭") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The menu's which index matches the options array: 0 edits and 1 deletes.
     */
    private fun showNoteOptions(note: Note) {
        val options = arrayOf("编辑笔记", "删除笔记")
        
        QMUIDialog.MenuDialogBuilder(this)
            .addItems(options) { dialog, which ->
                when (which) {
                    // Opens the shared dialog in edit mode with this note.
                    0 -> {
                        // 编辑笔记
                        showAddNoteDialog(note)
                    }
                    // Deletion happens only after a second confirmation. Confirming removes the
                    // note by id, then reloads so the list and the empty state update.
                    1 -> {
                        // 删除笔记
                        QMUIDialog.MessageDialogBuilder(this)
                            .setTitle("确认删除")
                            .setMessage("确定要删除「${note.title}」吗？")
                            .addAction("取消") { confirmDialog, _ -> confirmDialog.dismiss() }
                            .addAction("删除") { confirmDialog, _ ->
                                NoteDataManager.deleteNote(this, note.id)
                                loadNotes()
                                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                                confirmDialog.dismiss()
                            }
                            .show()
                    }
                }
                // Dismisses the menu for either choice; the edit or confirmation dialog opened
                // above is a separate window and stays visible.
                dialog.dismiss()
            }
            .show()
    }
}
