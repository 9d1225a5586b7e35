/*
 * Drives the dictionary tab and the vocabulary, verb, example, note and favorite screens under
 * Robolectric. It makes the same taps and text entries a user would and checks what the screens
 * show, what they store through LitePal and SharedPreferences, and which intents they start.
 * Shared helpers find views by their text, click inside the latest dialog, force a RecyclerView to
 * lay out its rows and read the text handed to the share chooser. Many assertions depend on the
 * word and verb data present at start, such as Katze meaning 猫 and a 100-row German list.
 */
package com.zenreria.zdzq.dictionary

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.activty.CommonVocabularyActivity
import com.zenreria.zdzq.activty.ExampleLibraryActivity
import com.zenreria.zdzq.activty.FavoriteListActivity
import com.zenreria.zdzq.activty.MainActivity
import com.zenreria.zdzq.activty.NoteActivity
import com.zenreria.zdzq.activty.VerbConjugationActivity
import com.zenreria.zdzq.entity.Favorite
import com.zenreria.zdzq.entity.Lan
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.entity.NoteCategory
import com.zenreria.zdzq.entity.VerbConjugation
import com.zenreria.zdzq.util.FavoriteHelper
import com.zenreria.zdzq.util.NoteDataManager
import com.zenreria.zdzq.util.WordPronunciationHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper, so posted UI work and dialog shows have happened
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null if there is none.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) (0 until view.childCount).forEach { i -> find(view.getChildAt(i), text)?.let { return it } }
        return null
    }

    /**
     * Joins the text of every TextView under the view, one view per line, so that assertions can
     * search a dialog's whole content with contains.
     */
    private fun texts(view: View): String = when (view) {
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        is TextView -> view.text.toString()
        else -> ""
    }

    /**
     * Every dialog check goes through the most recently shown dialog, so a newer dialog hides the
     * older ones from these helpers.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Clicks the view showing [text] in the latest dialog, or its nearest ancestor that listens. */
    private fun clickInDialog(text: String) {
        var view: View = find(dialogView(), text)!!
        // Climbs from the label to the first ancestor that has a click listener. A QMUI menu item
        // also ends the climb. The non-null assertion above fails the test if the text is not
        // shown at all.
        while (!view.hasOnClickListeners() && view !is QMUIDialogMenuItemView) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out at a fixed 1080 by 20000 pixels so that holders exist for the
        // requested rows. A row beyond that height would have no holder, and the non-null
        // assertion would fail.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each call removes the next intent from the activity's queue of started activities, so the
     * calls must match the launches one for one.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Asserts that the launch is a chooser wrapping a text/plain send, and returns the text being
     * shared.
     */
    private fun sharedText(activity: Activity): String {
        val chooser = started(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun <T : Activity> open(cls: Class<T>, language: LanguageType): T {
        // setup drives the activity to the resumed state. The language travels in the
        // "language_type" extra as its int value.
        val activity = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("language_type", language.value)).setup().get()
        idle()
        return activity
    }

    /** The favorite, pronounce, note and share buttons of the list row at [position]. */
    private fun checkRowActions(activity: Activity, list: RecyclerView, position: Int, word: String, locale: Locale, isFavorite: () -> Boolean) {
        // The list screens create their speech engine when they open. This takes the latest
        // engine, makes the locale available and reports a successful init by hand so that
        // speaking works.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        ShadowTextToSpeech.addLanguageAvailability(locale)
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val row = list.row(position)
        // The favorite button toggles. This first click must leave exactly one Favorite row, and
        // the last click removes it again, so the favorite table has to be empty when the helper
        // is called.
        row.findViewById<View>(R.id.favoriteButton).performClick()
        assertEquals("已收藏", row.text(R.id.favoriteButton))
        assertTrue(isFavorite())
        assertEquals(if (locale == Locale.GERMAN) "german" else "french", LitePal.findAll(Favorite::class.java).single().language)
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())
        // Speaking must use the row's word and switch the engine to the given locale.
        row.findViewById<View>(R.id.pronounceButton).performClick()
        assertEquals(word, shadowOf(tts).lastSpokenText)
        assertEquals(locale, shadowOf(tts).currentLanguage)
        row.findViewById<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).contains(word))
        row.findViewById<View>(R.id.noteButton).performClick()
        idle()
        assertTrue(texts(dialogView()).contains(word))
        // Confirming the note dialog starts the note screen, which is then checked through the
        // queued intent.
        clickInDialog("确定")
        assertEquals(NoteActivity::class.java.name, started(activity).component!!.className)
        row.findViewById<View>(R.id.favoriteButton).performClick()
        assertEquals("收藏", row.text(R.id.favoriteButton))
        assertFalse(isFavorite())
    }

    @Test
    fun dictionaryTab() {
        // Opens MainActivity's dictionary tab; the local v looks views up only inside that tab's
        // container.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tabDictionary).performClick()
        idle()
        val tab = activity.findViewById<ViewGroup>(R.id.dictionaryContainer)
        fun <T : View> v(id: Int): T = tab.findViewById(id)
        val progress = { v<TextView>(R.id.studyDurationContent).text.toString() }
        // The first word is shown at start and counted once.
        assertEquals("bonjour", v<TextView>(R.id.wordText).text.toString())
        assertEquals("今日已认识1个德语单词", progress())

        // Setting the text searches at once, with no button. A Chinese meaning finds the word
        // whose meaning matches.
        v<EditText>(R.id.searchEditText).setText("猫")
        assertEquals(View.VISIBLE, v<View>(R.id.wordCard).visibility)
        assertEquals("chat", v<TextView>(R.id.wordText).text.toString())
        // Matching ignores case, so katze finds Katze. Each word shown adds one to the count:
        // bonjour, chat and Katze give three.
        v<EditText>(R.id.searchEditText).setText("katze")
        assertEquals("Katze", v<TextView>(R.id.wordText).text.toString())
        assertEquals("今日已认识3个德语单词", progress())
        val katze = LitePal.where("value = ?", "Katze").find(Lan::class.java)[0]

        v<View>(R.id.favoriteButton).performClick()
        // The state label is the second child of the favorite button group.
        assertEquals("已收藏", (v<ViewGroup>(R.id.favoriteButton).getChildAt(1) as TextView).text.toString())
        assertEquals("german", LitePal.findAll(Favorite::class.java).single().language)
        // A second click removes the favorite again.
        v<View>(R.id.favoriteButton).performClick()
        assertEquals("收藏", (v<ViewGroup>(R.id.favoriteButton).getChildAt(1) as TextView).text.toString())
        assertFalse(FavoriteHelper.isVocabularyFavorite(katze.id))

        val helper = WordPronunciationHelper.getInstance(app)
        // Init is reported by hand so the helper's speech engine counts as ready.
        helper.onInit(TextToSpeech.SUCCESS)
        v<View>(R.id.pronounceButton).performClick()
        // The engine is a private field, read by reflection to check what was spoken and in which
        // language.
        val tts = WordPronunciationHelper::class.java.getDeclaredField("tts").apply { isAccessible = true }.get(helper) as TextToSpeech
        assertEquals("Katze", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.GERMAN, shadowOf(tts).currentLanguage)

        v<View>(R.id.shareButton).performClick()
        assertTrue(sharedText(activity).contains("Katze"))

        // The note screen opens with a new note about the word, saved as a German vocabulary note.
        v<View>(R.id.noteButton).performClick()
        // The note button starts NoteActivity, and running that intent opens the edit dialog
        // already filled from the word.
        val noteIntent = started(activity)
        val notes = Robolectric.buildActivity(NoteActivity::class.java, noteIntent).setup().get()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Katze", dialog.findViewById<EditText>(R.id.noteTitleEdit).text.toString())
        assertTrue(dialog.findViewById<EditText>(R.id.noteContentEdit).text.contains("释义：猫"))
        dialog.findViewById<View>(R.id.saveButton).performClick()
        // Saving stores one note tagged with the word, filed under vocabulary and German.
        val note = NoteDataManager.loadNotes(notes).single()
        assertEquals(listOf("Katze"), note.tags)
        assertEquals(NoteCategory.VOCABULARY, note.category)
        assertEquals(LanguageType.GERMAN, note.languageType)

        // A search with no match shows a toast, hides the card and leaves no current word, so the
        // favorite button only shows a hint.
        v<EditText>(R.id.searchEditText).setText("xyzxyz")
        assertEquals("未找到相关单词", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, v<View>(R.id.wordCard).visibility)
        v<View>(R.id.favoriteButton).performClick()
        assertEquals("请先搜索单词", ShadowToast.getTextOfLatestToast())
        v<EditText>(R.id.searchEditText).setText("Haus")
        // Blank text counts as empty: the card found for Haus is hidden and the empty state shows.
        v<EditText>(R.id.searchEditText).setText("  ")
        assertEquals(View.GONE, v<View>(R.id.wordCard).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.emptyStateCard).visibility)

        // The plan dialog's field is found by its default task text and replaced, and confirming
        // updates the tab's task line.
        v<View>(R.id.studyPlanIcon).performClick()
        idle()
        (find(dialogView(), "完成德语专项练习") as EditText).setText("背二十个单词")
        clickInDialog("确定")
        assertEquals("今日任务:背二十个单词", v<TextView>(R.id.studyPlanContent).text.toString())

        // Each shortcut must start its screen with the tab's current language, German at this
        // point.
        for ((id, cls) in listOf(R.id.commonVocabButton to CommonVocabularyActivity::class.java,
                R.id.verbConjButton to VerbConjugationActivity::class.java, R.id.exampleButton to ExampleLibraryActivity::class.java)) {
            v<View>(id).performClick()
            val intent = started(activity)
            assertEquals(cls.name, intent.component!!.className)
            assertEquals(LanguageType.GERMAN.value, intent.getIntExtra("language_type", -1))
        }

        // Switching inflates the French layout (it has no ad container) and keeps the search text.
        v<EditText>(R.id.searchEditText).setText("Katze")
        v<View>(R.id.switchLanguageLayout).performClick()
        // The missing fl view shows that the French layout is now inflated.
        assertNull(activity.findViewById(R.id.fl))
        assertEquals("Katze", v<EditText>(R.id.searchEditText).text.toString())
        assertEquals("切换德语", v<TextView>(R.id.switchLanguageText).text.toString())
        assertEquals("今日已认识4个法语单词", progress())
        v<EditText>(R.id.searchEditText).setText("maison")
        // After the switch a found word is tagged 法语, and the example shortcut carries the French
        // value.
        assertEquals("法语", v<TextView>(R.id.wordTypeTag).text.toString())
        v<View>(R.id.exampleButton).performClick()
        assertEquals(LanguageType.FRENCH.value, started(activity).getIntExtra("language_type", -1))
        // Switching back restores the layout with fl and the label offering French again.
        v<View>(R.id.switchLanguageLayout).performClick()
        assertTrue(activity.findViewById<View>(R.id.fl) != null)
        assertEquals("切换法语", v<TextView>(R.id.switchLanguageText).text.toString())
    }

    @Test
    fun commonVocabulary() {
        // The German vocabulary list opens with 100 rows, with Antwort first.
        val activity = open(CommonVocabularyActivity::class.java, LanguageType.GERMAN)
        val list = activity.findViewById<RecyclerView>(R.id.vocabularyRecyclerView)
        assertEquals(100, list.adapter!!.itemCount)
        assertEquals("Antwort", list.row(0).text(R.id.wordText))
        val search = activity.findViewById<EditText>(R.id.searchEditText)
        // Search ignores case and matches meanings as well as the words themselves: CAT finds both
        // Katze and chat.
        search.setText("CAT")
        assertEquals(listOf("Katze", "chat"), (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.wordText) })
        // No match shows the empty layout and hides the list, and the clear button brings back all
        // 100 rows.
        search.setText("xyzxyz")
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, list.visibility)
        activity.findViewById<View>(R.id.clearButton).performClick()
        assertEquals(100, list.adapter!!.itemCount)
        search.setText("Katze")
        // Tapping a row opens a detail dialog that includes the Chinese meaning.
        list.row(0).performClick()
        idle()
        assertTrue(texts(dialogView()).contains("中文释义：猫"))
        clickInDialog("关闭")
        // The row helper needs the word's stored id to ask FavoriteHelper about it.
        val katze = LitePal.where("value = ?", "Katze").find(Lan::class.java)[0]
        checkRowActions(activity, list, 0, "Katze", Locale.GERMAN) { FavoriteHelper.isVocabularyFavorite(katze.id) }
    }

    @Test
    fun verbConjugation() {
        val activity = open(VerbConjugationActivity::class.java, LanguageType.FRENCH)
        val list = activity.findViewById<RecyclerView>(R.id.verbRecyclerView)
        // French verbs in the order the list shows them, with être last.
        assertEquals(listOf("aller", "avoir", "faire", "venir", "être"), (0 until 5).map { list.row(it).text(R.id.verbText) })
        // The preview joins the first three forms with a comma and two spaces.
        assertEquals("je fais,  tu fais,  il/elle fait", list.row(2).text(R.id.conjugationPreview))
        // A Chinese meaning narrows the list to the single verb faire.
        activity.findViewById<EditText>(R.id.searchEditText).setText("做")
        assertEquals(1, list.adapter!!.itemCount)
        list.row(0).performClick()
        idle()
        assertTrue(texts(dialogView()).contains("现在时变位：\nje fais"))
        clickInDialog("关闭")
        val faire = LitePal.where("verb = ?", "faire").find(VerbConjugation::class.java).single()
        checkRowActions(activity, list, 0, "faire", Locale.FRENCH) { FavoriteHelper.isVerbFavorite(faire.id) }
        // The German samples are stored on their first open, and nothing is stored twice.
        open(VerbConjugationActivity::class.java, LanguageType.GERMAN)
        open(VerbConjugationActivity::class.java, LanguageType.FRENCH)
        assertEquals(5, LitePal.where("language = ?", "german").find(VerbConjugation::class.java).size)
        // Five verbs per language make the total of ten.
        assertEquals(10, LitePal.findAll(VerbConjugation::class.java).size)
    }

    @Test
    fun exampleLibrary() {
        // A word without an example sentence is saved first. The count of 100 below holds with it
        // present.
        Lan().apply { value = "ohneBeispiel"; zn = "无例句" }.save()
        val activity = open(ExampleLibraryActivity::class.java, LanguageType.GERMAN)
        val list = activity.findViewById<RecyclerView>(R.id.exampleRecyclerView)
        assertEquals(100, list.adapter!!.itemCount)
        // Search looks inside the example sentences and ignores case: lowercase garten finds
        // Garten.
        activity.findViewById<EditText>(R.id.searchEditText).setText("großen garten")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Haus", list.row(0).text(R.id.wordText))
        assertEquals("Das Haus hat einen großen Garten.", list.row(0).text(R.id.exampleText))
        list.row(0).performClick()
        idle()
        // The detail dialog also shows the English meaning.
        assertTrue(texts(dialogView()).contains("英文释义：house"))
        clickInDialog("关闭")
        val haus = LitePal.where("value = ?", "Haus").find(Lan::class.java)[0]
        checkRowActions(activity, list, 0, "Haus", Locale.GERMAN) { FavoriteHelper.isExampleFavorite(haus.id) }
    }

    @Test
    fun notes() {
        // No notes are stored at first, so the empty layout shows.
        val activity = open(NoteActivity::class.java, LanguageType.FRENCH)
        val list = activity.findViewById<RecyclerView>(R.id.noteRecyclerView)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyLayout).visibility)
        // Fills in and saves the add dialog. The category spinner is set by enum ordinal, and the
        // language spinner is set to position 1, which the list later labels 德语.
        fun add(title: String, content: String, category: NoteCategory, tags: String) {
            activity.findViewById<View>(R.id.addNoteButton).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.noteTitleEdit).setText(title)
            dialog.findViewById<EditText>(R.id.noteContentEdit).setText(content)
            dialog.findViewById<EditText>(R.id.noteTagsEdit).setText(tags)
            dialog.findViewById<Spinner>(R.id.noteCategorySpinner).setSelection(category.ordinal)
            dialog.findViewById<Spinner>(R.id.languageTypeSpinner).setSelection(1)
            dialog.findViewById<View>(R.id.saveButton).performClick()
        }
        // A blank title is refused with a toast, and the dialog stays open.
        add("  ", "内容", NoteCategory.GRAMMAR, "")
        assertEquals("请输入笔记标题", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Tags are split at commas, trimmed and stripped of empty entries, so "sein, ,Verb"
        // becomes sein and Verb.
        add("动词变位", "sein 是不规则动词", NoteCategory.GRAMMAR, "sein, ,Verb")
        assertEquals("笔记创建成功！", ShadowToast.getTextOfLatestToast())
        add("水果", "Apfel 苹果", NoteCategory.VOCABULARY, "")
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("sein", "Verb"), NoteDataManager.loadNotes(activity).first { it.title == "动词变位" }.tags)

        val categories = activity.findViewById<ViewGroup>(R.id.categoryLayout)
        // Child 0 of the category bar shows every note; each category sits at 1 plus its ordinal.
        categories.getChildAt(1 + NoteCategory.VOCABULARY.ordinal).performClick()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("水果", list.row(0).text(R.id.noteTitle))
        categories.getChildAt(0).performClick()
        // Search ignores case, and VERB matches the tag Verb.
        activity.findViewById<EditText>(R.id.searchEditText).setText("VERB")
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("德语", list.row(0).text(R.id.languageType))
        list.row(0).performClick()
        idle()
        // The detail dialog joins the tags with a comma and a space.
        assertTrue(texts(dialogView()).contains("标签：sein, Verb"))
        clickInDialog("关闭")

        // A long press opens a menu with edit and delete.
        list.row(0).performLongClick()
        idle()
        clickInDialog("编辑笔记")
        val dialog = ShadowDialog.getLatestDialog()
        // The edit dialog shows the stored tags joined back into one string.
        assertEquals("sein, Verb", dialog.findViewById<EditText>(R.id.noteTagsEdit).text.toString())
        dialog.findViewById<EditText>(R.id.noteTitleEdit).setText("Verb sein")
        dialog.findViewById<View>(R.id.saveButton).performClick()
        assertEquals("笔记更新成功！", ShadowToast.getTextOfLatestToast())
        // The edit replaces the note in place rather than adding a second one.
        assertEquals(setOf("Verb sein", "水果"), NoteDataManager.loadNotes(activity).map { it.title }.toSet())
        assertEquals("Verb sein", list.row(0).text(R.id.noteTitle))

        list.row(0).performLongClick()
        idle()
        // The menu item asks for confirmation, and the second click confirms the delete.
        clickInDialog("删除笔记")
        clickInDialog("删除")
        assertEquals(listOf("水果"), NoteDataManager.loadNotes(activity).map { it.title })
        // The remaining note 水果 does not match the search VERB that is still entered, so the list
        // shows its empty layout.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyLayout).visibility)
    }

    @Test
    fun favorites() {
        val words = LitePal.findAll(Lan::class.java)
        // Favorites are seeded through FavoriteHelper directly: one German word and one French
        // verb, with the verb saved before it is added.
        FavoriteHelper.addVocabularyFavorite(words.first { it.value == "Katze" }, "german")
        val verb = VerbConjugation().apply { this.verb = "avoir"; meaning = "有"; language = "french"; present = "j'ai" }
        verb.save()
        FavoriteHelper.addVerbFavorite(verb, "french")
        val activity = Robolectric.buildActivity(FavoriteListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        // Searching by the Chinese meaning leaves only the Katze entry.
        activity.findViewById<EditText>(R.id.searchEditText).setText("猫")
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.row(0)
        // The row tags name the kind of item and its language.
        assertEquals("词汇", row.text(R.id.typeTag))
        assertEquals("德语", row.text(R.id.languageTag))
        row.performClick()
        idle()
        assertTrue(texts(dialogView()).contains("德语词汇"))
        clickInDialog("关闭")
        // Deleting asks for confirmation first.
        row.findViewById<View>(R.id.deleteButton).performClick()
        idle()
        clickInDialog("删除")
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())
        // Only the tapped favorite is removed, and avoir remains.
        assertEquals(listOf("avoir"), FavoriteHelper.getAllFavorites().map { it.content })
        assertEquals(0, list.adapter!!.itemCount) // the reloaded list still follows the search
    }
}
