/*
 * Shows a horizontally paged deck of multiple-choice grammar cards for French or German and
 * records each answer in StatisticsHelper. show() passes the language as an int extra, and
 * doOnInit reads it back, sets the title, wires the adapter's answer callback and then loads the
 * built-in question list for that language. When a card reports an answer, the callback rebuilds
 * questions and filteredQuestions by id, updates statistics only on a card's first completion, and
 * pushes the filtered list back to the adapter. onDestroy records the whole minutes elapsed since
 * doOnInit as study time.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.GrammarCardAdapter
import com.zenreria.zdzq.databinding.ActivityGrammarBinding
import com.zenreria.zdzq.entity.GrammarQuestion
import com.zenreria.zdzq.entity.LanguageType
import com.zenreria.zdzq.util.StatisticsHelper

/**
 * 语法训练页面
 */
class GrammarActivity : AdActivity<ActivityGrammarBinding>() {

	companion object {
		private const val EXTRA_LANGUAGE_TYPE = "language_type"

		/**
		 * Only the int value of the language travels in the intent; doOnInit turns it back into a
		 * LanguageType with fromValue.
		 */
		fun show(context: Context, languageType: LanguageType) {
			val intent = Intent(context, GrammarActivity::class.java)
			intent.putExtra(EXTRA_LANGUAGE_TYPE, languageType.value)
			context.startActivity(intent)
		}
	}

	/**
	 * Assigned in initRecyclerView. It must run before loadQuestions, which calls updateQuestions
	 * on it, or the lateinit access throws.
	 */
	private lateinit var grammarCardAdapter: GrammarCardAdapter
	/**
	 * The full list for the current language. It is never mutated in place: each answer replaces
	 * it with a mapped copy in which only the answered item differs.
	 */
	private var questions: List<GrammarQuestion> = emptyList()
	/**
	 * The list actually shown by the adapter and checked by updateEmptyState. loadQuestions sets
	 * it to the same list as questions. The answer callback keeps it in step by id, so a filter
	 * that drops items would still receive updates only for the ids it contains.
	 */
	private var filteredQuestions: List<GrammarQuestion> = emptyList()
	/**
	 * Placeholder until doOnInit reads the intent extra.
	 */
	private var languageType: LanguageType = LanguageType.FRENCH
	/**
	 * Start of the session in epoch milliseconds, used by onDestroy to compute study time.
	 */
	private var sessionStartTime: Long = 0L

	override fun doOnInit() {
		showFeedAd(binding.fl)
		// A missing extra falls back to the French value, so the page opens in French rather than
		// failing.
		val languageTypeValue = intent.getIntExtra(EXTRA_LANGUAGE_TYPE, LanguageType.FRENCH.value)
		languageType = LanguageType.fromValue(languageTypeValue)
		sessionStartTime = System.currentTimeMillis()

		// The order matters: the title depends on languageType set above, and loadQuestions
		// depends on the adapter created in initRecyclerView.
		initTopBar()
		initRecyclerView()
		loadQuestions()
	}

	private fun initTopBar() {
		binding.topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
			.setOnClickListener { finish() }
		// The when is used as an expression with no else, so adding another LanguageType case
		// requires a branch here and in loadQuestions.
		binding.topbar.setTitle(when (languageType) {
			LanguageType.FRENCH -> "法语语法练习"
			LanguageType.GERMAN -> "德语语法练习"
		})
	}

	private fun initRecyclerView() {
		// The adapter calls this lambda with the answered card's id and the zero-based index of
		// the chosen option. All state changes for an answer happen here.
		grammarCardAdapter = GrammarCardAdapter(emptyList()) { questionId, selectedIndex ->
			// 先获取答题前的状态
			val beforeQuestion = questions.firstOrNull { it.id == questionId }
			// An unknown id counts as not completed. Because the map below changes nothing for
			// such an id, no statistics are written in that case.
			val wasCompleted = beforeQuestion?.completed ?: false
			
			// 更新questions
			questions = questions.map {
				// selectedIndex is compared with the zero-based correctAnswer. For example, fr_2
				// has correctAnswer 3, so choosing "des" at index 3 stores isCorrect = true, while
				// choosing "les" at index 2 stores false. The answer time is refreshed even when
				// the card was already completed.
				if (it.id == questionId) {
					val isCorrect = selectedIndex == it.correctAnswer
					it.copy(
						completed = true,
						isCorrect = isCorrect,
						selectedAnswer = selectedIndex,
						updateTime = System.currentTimeMillis()
					)
				} else it
			}
			
			// 获取更新后的题目
			val updatedQuestion = questions.firstOrNull { it.id == questionId }
			
			// 更新统计
			if (updatedQuestion != null && updatedQuestion.completed && !wasCompleted) {
				// Statistics change only on the transition from not completed to completed.
				// Re-answering a completed card still overwrites its selection and correctness in
				// the lists, but it does not add to the completed, correct or wrong counts.
				StatisticsHelper.incrementCompletedCount(languageType, "GRAMMAR", 1)
				// isCorrect is a nullable Boolean, so all three cases are listed. The null branch
				// deliberately records nothing.
				when (updatedQuestion.isCorrect) {
					true -> {
						StatisticsHelper.updateStatistics(languageType, "GRAMMAR", correctCount = 1)
					}
					false -> {
						// Only a wrong first answer is also saved to the wrong-question store,
						// together with the language it belongs to.
						StatisticsHelper.updateStatistics(languageType, "GRAMMAR", wrongCount = 1)
						// 记录错题
						StatisticsHelper.saveGrammarWrongQuestion(updatedQuestion, languageType)
					}
					null -> {}
				}
			}
			
			// 同步更新 filteredQuestions
			filteredQuestions = filteredQuestions.map {
				// Replaces the matching entry with the freshly updated item from questions. If the
				// id is somehow absent there, the old filtered item is kept unchanged.
				if (it.id == questionId) {
					// 找到更新后的对应题目
					questions.firstOrNull { q -> q.id == questionId } ?: it
				} else {
					it
				}
			}
			
			// 通知适配器数据已更新
			grammarCardAdapter.updateQuestions(filteredQuestions)
		}
		// Horizontal and not reversed, so the first question is the leftmost card.
		val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
		binding.grammarRecyclerView.layoutManager = layoutManager
		binding.grammarRecyclerView.adapter = grammarCardAdapter

		// 使用 PagerSnapHelper 实现卡片滑动效果
		val snapHelper = PagerSnapHelper()
		// The snap helper settles the list on one card per swipe, giving pager-like behaviour
		// without a ViewPager.
		snapHelper.attachToRecyclerView(binding.grammarRecyclerView)
		
		// 添加卡片间距
		val spacing = (16 * resources.displayMetrics.density).toInt()
		// The spacing is 16 dp converted to pixels and applied to both sides of every item. At a
		// density of 3 that is 48 px per side, so adjacent cards are 96 px apart while the outer
		// edges get 48 px.
		binding.grammarRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				outRect.left = spacing
				outRect.right = spacing
			}
		})
	}

	/**
	 * Builds the question list for the current language, syncs the stored totals, then hands the
	 * list to the adapter. It runs once from doOnInit.
	 */
	private fun loadQuestions() {
		questions = when (languageType) {
			LanguageType.FRENCH -> getFrenchQuestions()
			LanguageType.GERMAN -> getGermanQuestions()
		}

		// 初始化总题目数
		StatisticsHelper.setTotalCount(languageType, "GRAMMAR", questions.size)

		// 统计已完成的题目数
		val completedCount = questions.count { it.completed }
		// The stored statistics may be null when this language and category have never been
		// recorded.
		val currentStats = StatisticsHelper.getStatistics(languageType, "GRAMMAR")
		
		// The stored completed count is rewritten only when it is missing or differs from the
		// count in the list just built. For example, if 5 is stored and the list counts 0
		// completed items, the stored value becomes 0 and the total is set to questions.size.
		if (currentStats == null || currentStats.completedCount != completedCount) {
			StatisticsHelper.updateStatistics(languageType, "GRAMMAR", totalCount = questions.size, completedCount = completedCount)
		}

		// No filtering is applied yet, so both references point at the same list until the first
		// answer replaces either one.
		filteredQuestions = questions
		grammarCardAdapter.updateQuestions(filteredQuestions)
		// Must run after filteredQuestions is assigned, because it decides visibility from that
		// list.
		updateEmptyState()
	}

	/**
	 * Each entry gives, in order, the id, the prompt, the options, the zero-based index of the
	 * correct option, the explanation and the language. The answer callback matches cards by id,
	 * so ids need to be unique within the list.
	 */
	private fun getFrenchQuestions(): List<GrammarQuestion> {
		return listOf(
			// 定冠词/不定冠词
			GrammarQuestion("fr_1", "选择正确的冠词：\n___ livre est sur la table.", 
				listOf("Le", "La", "Les", "Un"), 0, 
				"livre（书）是阳性单数名词，所以用定冠词 Le。", LanguageType.FRENCH),
			GrammarQuestion("fr_2", "选择正确的冠词：\nJ'ai acheté ___ pommes.", 
				listOf("le", "la", "les", "des"), 3, 
				"pommes（苹果）是复数，表示一些苹果，用部分冠词 des。", LanguageType.FRENCH),
			GrammarQuestion("fr_3", "选择正确的冠词：\n___ eau est froide.", 
				listOf("Le", "La", "L'", "Une"), 2, 
				"eau（水）以元音开头，定冠词要用 L'。", LanguageType.FRENCH),
			
			// 动词变位
			GrammarQuestion("fr_4", "选择正确的动词形式：\nJe ___ français.", 
				listOf("parle", "parles", "parlent", "parlez"), 0, 
				"Je（我）是第一人称单数，动词 parler 的变位是 parle。", LanguageType.FRENCH),
			GrammarQuestion("fr_5", "选择正确的动词形式：\nNous ___ à Paris.", 
				listOf("habite", "habites", "habitons", "habitez"), 2, 
				"Nous（我们）是第一人称复数，动词 habiter 的变位是 habitons。", LanguageType.FRENCH),
			GrammarQuestion("fr_6", "选择正确的动词形式：\nTu ___ souvent au cinéma.", 
				listOf("vas", "va", "allez", "vont"), 0, 
				"Tu（你）是第二人称单数，动词 aller 的变位是 vas。", LanguageType.FRENCH),
			GrammarQuestion("fr_7", "选择正确的动词形式：\nIls ___ leurs devoirs.", 
				listOf("fait", "fais", "font", "faisez"), 2, 
				"Ils（他们）是第三人称复数，动词 faire 的变位是 font。", LanguageType.FRENCH),
			
			// 时态
			GrammarQuestion("fr_8", "选择正确的时态：\nHier, je ___ au cinéma.", 
				listOf("vais", "suis allé", "irai", "allais"), 1, 
				"Hier（昨天）表示过去，用复合过去时 suis allé。", LanguageType.FRENCH),
			GrammarQuestion("fr_9", "选择正确的时态：\nDemain, nous ___ en France.", 
				listOf("partons", "partirons", "sommes partis", "partions"), 1, 
				"Demain（明天）表示将来，用简单将来时 partirons。", LanguageType.FRENCH),
			GrammarQuestion("fr_10", "选择正确的时态：\nQuand j'étais enfant, je ___ beaucoup de livres.", 
				listOf("lis", "lisais", "lirai", "ai lu"), 1, 
				"Quand j'étais enfant（当我还是孩子时）表示过去的习惯，用未完成过去时 lisais。", LanguageType.FRENCH),
			
			// 代词
			GrammarQuestion("fr_11", "选择正确的代词：\nJe ___ donne un cadeau.", 
				listOf("le", "la", "lui", "leur"), 2, 
				"间接宾语人称代词，第三人称单数用 lui。", LanguageType.FRENCH),
			GrammarQuestion("fr_12", "选择正确的代词：\n___ est très gentil.", 
				listOf("Il", "Elle", "Ils", "Elles"), 0, 
				"根据语境，这里指代阳性单数，用 Il。", LanguageType.FRENCH),
			GrammarQuestion("fr_13", "选择正确的代词：\nJe ___ vois demain.", 
				listOf("te", "vous", "nous", "les"), 1, 
				"根据语境，这里用第二人称复数或尊称 vous。", LanguageType.FRENCH),
			
			// 形容词
			GrammarQuestion("fr_14", "选择正确的形容词形式：\nCes fleurs sont très ___.", 
				listOf("beau", "belle", "beaux", "belles"), 3, 
				"fleurs（花）是阴性复数，形容词要用 belles。", LanguageType.FRENCH),
			GrammarQuestion("fr_15", "选择正确的形容词形式：\nC'est un ___ garçon.", 
				listOf("petit", "petite", "petits", "petites"), 0, 
				"garçon（男孩）是阳性单数，形容词要用 petit。", LanguageType.FRENCH),
			
			// 介词
			GrammarQuestion("fr_16", "选择正确的介词：\nJe vais ___ Paris.", 
				listOf("à", "de", "en", "dans"), 0, 
				"aller à 表示去某个地方，Paris 是城市名，用 à。", LanguageType.FRENCH),
			GrammarQuestion("fr_17", "选择正确的介词：\nJe viens ___ France.", 
				listOf("à", "de", "en", "dans"), 1, 
				"venir de 表示来自某个地方，France 是阴性国家名，用 de。", LanguageType.FRENCH),
			GrammarQuestion("fr_18", "选择正确的介词：\nIl habite ___ Canada.", 
				listOf("à", "de", "au", "du"), 2, 
				"habiter au 表示住在某个国家，Canada 是阳性国家名，用 au。", LanguageType.FRENCH),
			
			// 否定形式
			GrammarQuestion("fr_19", "选择正确的否定形式：\nJe ___ ___ pas de café.", 
				listOf("ne bois", "ne boit", "n'bois", "ne boire"), 0, 
				"否定形式是 ne...pas，boire 的第一人称单数变位是 bois。", LanguageType.FRENCH),
			GrammarQuestion("fr_20", "选择正确的否定形式：\nIl ___ ___ rien.", 
				listOf("ne fait", "ne fait pas", "n'fait", "ne faire"), 0, 
				"ne...rien 表示什么都不，不需要 pas。", LanguageType.FRENCH),
			
			// 疑问形式
			GrammarQuestion("fr_21", "选择正确的疑问形式：\n___ tu viens ?", 
				listOf("D'où", "Où", "Quand", "Comment"), 0, 
				"D'où 表示从哪里来，符合语境。", LanguageType.FRENCH),
			GrammarQuestion("fr_22", "选择正确的疑问词：\n___ est-ce que tu fais ?", 
				listOf("Qui", "Que", "Quoi", "Quel"), 1, 
				"Que 表示什么，用于询问做什么。", LanguageType.FRENCH),
			
			// 数量表达
			GrammarQuestion("fr_23", "选择正确的数量表达：\nIl y a ___ personnes.", 
				listOf("beaucoup", "beaucoup de", "beaucoup des", "beaucoup du"), 1, 
				"beaucoup de 表示很多，后面直接跟名词。", LanguageType.FRENCH),
			GrammarQuestion("fr_24", "选择正确的数量表达：\nJ'ai ___ amis français.", 
				listOf("plusieurs", "plusieurs de", "plusieurs des", "plusieurs du"), 0, 
				"plusieurs 表示几个，后面直接跟名词，不需要介词。", LanguageType.FRENCH),
			
			// 比较级
			GrammarQuestion("fr_25", "选择正确的比较级：\nCette voiture est ___ chère que celle-là.", 
				listOf("plus", "moins", "aussi", "très"), 0, 
				"plus...que 表示比...更，用于比较级。", LanguageType.FRENCH),
			GrammarQuestion("fr_26", "选择正确的最高级：\nC'est le ___ beau paysage.", 
				listOf("plus", "moins", "très", "trop"), 0, 
				"le plus... 表示最...，用于最高级。", LanguageType.FRENCH),
			
			// 条件式
			GrammarQuestion("fr_27", "选择正确的条件式：\nSi j'avais de l'argent, je ___ un voyage.", 
				listOf("ferais", "fais", "ferai", "faisais"), 0, 
				"条件式现在时，表示假设情况下的动作，用 ferais。", LanguageType.FRENCH),
			
			// 关系代词
			GrammarQuestion("fr_28", "选择正确的关系代词：\nLa maison ___ j'habite est grande.", 
				listOf("qui", "que", "où", "dont"), 2, 
				"où 表示地点，habiter 后面不需要介词，直接用 où。", LanguageType.FRENCH),
			GrammarQuestion("fr_29", "选择正确的关系代词：\nLe livre ___ tu m'as donné est intéressant.", 
				listOf("qui", "que", "où", "dont"), 1, 
				"que 作直接宾语，指代 le livre。", LanguageType.FRENCH),
			
			// 命令式
			GrammarQuestion("fr_30", "选择正确的命令式：\n___ la porte, s'il te plaît.", 
				listOf("Ouvre", "Ouvres", "Ouvrir", "Ouvrez"), 0, 
				"命令式第二人称单数，去掉 s，用 Ouvre。", LanguageType.FRENCH),
		)
	}

	/**
	 * Built the same way as the French list: the correct answer is a zero-based index into that
	 * entry's options, and ids use the de_ prefix.
	 */
	private fun getGermanQuestions(): List<GrammarQuestion> {
		return listOf(
			// 冠词
			GrammarQuestion("de_1", "选择正确的冠词：\n___ Buch liegt auf dem Tisch.", 
				listOf("Der", "Die", "Das", "Ein"), 2, 
				"Buch（书）是中性名词，定冠词用 Das。", LanguageType.GERMAN),
			GrammarQuestion("de_2", "选择正确的冠词：\n___ Frau ist sehr nett.", 
				listOf("Der", "Die", "Das", "Eine"), 1, 
				"Frau（女人）是阴性名词，定冠词用 Die。", LanguageType.GERMAN),
			GrammarQuestion("de_3", "选择正确的冠词：\n___ Mann liest eine Zeitung.", 
				listOf("Der", "Die", "Das", "Ein"), 0, 
				"Mann（男人）是阳性名词，定冠词用 Der。", LanguageType.GERMAN),
			
			// 格（Der, Die, Das 的变化）
			GrammarQuestion("de_4", "选择正确的格：\nIch gebe ___ Buch dem Kind.", 
				listOf("der", "die", "das", "dem"), 2, 
				"Buch 是中性，第四格（直接宾语）用 das。", LanguageType.GERMAN),
			GrammarQuestion("de_5", "选择正确的格：\nDas Buch gehört ___ Frau.", 
				listOf("der", "die", "das", "den"), 0, 
				"gehören 支配第三格，Frau 是阴性，第三格用 der。", LanguageType.GERMAN),
			GrammarQuestion("de_6", "选择正确的格：\nIch helfe ___ Studenten.", 
				listOf("der", "die", "dem", "den"), 2, 
				"helfen 支配第三格，Student 是阳性，第三格用 dem。", LanguageType.GERMAN),
			
			// 动词变位
			GrammarQuestion("de_7", "选择正确的动词形式：\nIch ___ Deutsch.", 
				listOf("lerne", "lernst", "lernt", "lernen"), 0, 
				"Ich（我）是第一人称单数，动词 lernen 的变位是 lerne。", LanguageType.GERMAN),
			GrammarQuestion("de_8", "选择正确的动词形式：\nWir ___ nach Berlin.", 
				listOf("fahre", "fährst", "fährt", "fahren"), 3, 
				"Wir（我们）是第一人称复数，动词 fahren 的变位是 fahren。", LanguageType.GERMAN),
			GrammarQuestion("de_9", "选择正确的动词形式：\nDu ___ sehr gut.", 
				listOf("spiele", "spielst", "spielt", "spielen"), 1, 
				"Du（你）是第二人称单数，动词 spielen 的变位是 spielst。", LanguageType.GERMAN),
			GrammarQuestion("de_10", "选择正确的动词形式：\nEr ___ jeden Tag Sport.", 
				listOf("treibt", "treibe", "treibst", "treiben"), 0, 
				"Er（他）是第三人称单数，动词 treiben 的变位是 treibt。", LanguageType.GERMAN),
			
			// 可分动词
			GrammarQuestion("de_11", "选择正确的可分动词形式：\nIch ___ morgen ___.", 
				listOf("komme...an", "ankomme", "komme an", "an...komme"), 2, 
				"ankommen 是可分动词，在陈述句中动词部分放在句末，用 komme an。", LanguageType.GERMAN),
			GrammarQuestion("de_12", "选择正确的可分动词形式：\nWann ___ du ___ ?", 
				listOf("aufstehst", "stehst auf", "auf...stehst", "stehst...auf"), 1, 
				"aufstehen 是可分动词，在疑问句中动词部分放在句末，用 stehst auf。", LanguageType.GERMAN),
			
			// 时态
			GrammarQuestion("de_13", "选择正确的时态：\nGestern ___ ich ins Kino.", 
				listOf("gehe", "ging", "gehe", "werde gehen"), 1, 
				"Gestern（昨天）表示过去，用过去时 ging。", LanguageType.GERMAN),
			GrammarQuestion("de_14", "选择正确的时态：\nMorgen ___ wir nach München.", 
				listOf("fahren", "fuhren", "werden fahren", "sind gefahren"), 2, 
				"Morgen（明天）表示将来，用将来时 werden fahren。", LanguageType.GERMAN),
			GrammarQuestion("de_15", "选择正确的完成时：\nIch ___ das Buch gelesen.", 
				listOf("habe", "hat", "habt", "haben"), 0, 
				"lesen 用 haben 作助动词，第一人称单数用 habe。", LanguageType.GERMAN),
			GrammarQuestion("de_16", "选择正确的完成时：\nEr ___ nach Hause gegangen.", 
				listOf("hat", "habe", "ist", "bin"), 2, 
				"gehen 用 sein 作助动词，第三人称单数用 ist。", LanguageType.GERMAN),
			
			// 形容词变化
			GrammarQuestion("de_17", "选择正确的形容词词尾：\nDas ist ein ___ Auto.", 
				listOf("neu", "neue", "neues", "neuen"), 2, 
				"不定冠词 ein + 中性名词，形容词词尾用 -es，neues。", LanguageType.GERMAN),
			GrammarQuestion("de_18", "选择正确的形容词词尾：\nDie ___ Frau ist meine Mutter.", 
				listOf("alt", "alte", "alten", "altes"), 1, 
				"定冠词 die + 阴性名词，形容词词尾用 -e，alte。", LanguageType.GERMAN),
			GrammarQuestion("de_19", "选择正确的形容词词尾：\nIch sehe den ___ Mann.", 
				listOf("alt", "alte", "alten", "altes"), 2, 
				"定冠词 den + 阳性名词第四格，形容词词尾用 -en，alten。", LanguageType.GERMAN),
			
			// 介词
			GrammarQuestion("de_20", "选择正确的介词：\nIch wohne ___ Berlin.", 
				listOf("in", "auf", "an", "zu"), 0, 
				"wohnen in 表示住在某个城市，用 in。", LanguageType.GERMAN),
			GrammarQuestion("de_21", "选择正确的介词：\nDas Buch liegt ___ dem Tisch.", 
				listOf("in", "auf", "an", "unter"), 1, 
				"auf dem Tisch 表示在桌子上，用 auf。", LanguageType.GERMAN),
			GrammarQuestion("de_22", "选择正确的介词：\nIch fahre ___ der Arbeit.", 
				listOf("zu", "nach", "in", "auf"), 0, 
				"fahren zu 表示去某个地方（非城市名），用 zu。", LanguageType.GERMAN),
			
			// 代词
			GrammarQuestion("de_23", "选择正确的代词：\n___ ist sehr nett.", 
				listOf("Er", "Sie", "Es", "Ihr"), 0, 
				"根据语境，这里指代阳性单数，用 Er。", LanguageType.GERMAN),
			GrammarQuestion("de_24", "选择正确的代词：\nIch gebe ___ das Buch.", 
				listOf("ihm", "ihr", "ihnen", "es"), 0, 
				"第三格人称代词，阳性单数用 ihm。", LanguageType.GERMAN),
			GrammarQuestion("de_25", "选择正确的代词：\nDas ist ___ Auto.", 
				listOf("mein", "meine", "meines", "meinem"), 0, 
				"物主代词，中性单数第一格用 mein。", LanguageType.GERMAN),
			
			// 语序
			GrammarQuestion("de_26", "选择正确的语序：\nGestern ___ ich ___ Kino.", 
				listOf("ging...ins", "ins...ging", "ging ins", "ins ging"), 0, 
				"时间状语在句首，动词在第二位，其他成分在动词后，用 ging...ins。", LanguageType.GERMAN),
			GrammarQuestion("de_27", "选择正确的语序：\nWeil ich müde bin, ___ ich früh ___.", 
				listOf("gehe...schlafen", "schlafe...gehe", "gehe schlafen", "schlafen gehe"), 2, 
				"从句后主句，动词在第二位，用 gehe schlafen。", LanguageType.GERMAN),
			
			// 否定
			GrammarQuestion("de_28", "选择正确的否定形式：\nIch habe ___ Zeit.", 
				listOf("kein", "keine", "keinen", "nicht"), 1, 
				"否定名词用 kein，Zeit 是阴性，用 keine。", LanguageType.GERMAN),
			GrammarQuestion("de_29", "选择正确的否定形式：\nIch ___ das ___.", 
				listOf("weiß...nicht", "nicht...weiß", "weiß nicht", "nicht weiß"), 0, 
				"否定动词用 nicht，放在句末，用 weiß...nicht。", LanguageType.GERMAN),
			
			// 疑问词
			GrammarQuestion("de_30", "选择正确的疑问词：\n___ kommst du ?", 
				listOf("Wo", "Woher", "Wohin", "Wie"), 1, 
				"Woher 表示从哪里来，符合语境。", LanguageType.GERMAN),
			GrammarQuestion("de_31", "选择正确的疑问词：\n___ machst du ?", 
				listOf("Was", "Wer", "Wo", "Wann"), 0, 
				"Was 表示什么，用于询问做什么。", LanguageType.GERMAN),
			
			// 情态动词
			GrammarQuestion("de_32", "选择正确的情态动词：\nIch ___ Deutsch sprechen.", 
				listOf("kann", "muss", "will", "soll"), 0, 
				"können 表示能够，符合语境。", LanguageType.GERMAN),
			GrammarQuestion("de_33", "选择正确的情态动词：\nDu ___ pünktlich sein.", 
				listOf("kannst", "musst", "willst", "sollst"), 1, 
				"müssen 表示必须，符合语境。", LanguageType.GERMAN),
			
			// 被动语态
			GrammarQuestion("de_34", "选择正确的被动形式：\nDas Buch ___ gelesen.", 
				listOf("wird", "ist", "hat", "wurde"), 0, 
				"现在时被动语态用 wird + 过去分词，用 wird。", LanguageType.GERMAN),
			
			// 关系代词
			GrammarQuestion("de_35", "选择正确的关系代词：\nDas ist das Buch, ___ ich gelesen habe.", 
				listOf("das", "die", "der", "den"), 0, 
				"关系代词指代中性名词 das Buch，第四格用 das。", LanguageType.GERMAN),
			GrammarQuestion("de_36", "选择正确的关系代词：\nDie Frau, ___ ich gestern gesehen habe, ist meine Lehrerin.", 
				listOf("die", "der", "das", "den"), 0, 
				"关系代词指代阴性名词 die Frau，第四格用 die。", LanguageType.GERMAN),
		)
	}

	/**
	 * Shows the empty layout in place of the card list when there is nothing to display, and the
	 * reverse otherwise.
	 */
	private fun updateEmptyState() {
		if (filteredQuestions.isEmpty()) {
			binding.emptyLayout.visibility = View.VISIBLE
			binding.grammarRecyclerView.visibility = View.GONE
		} else {
			binding.emptyLayout.visibility = View.GONE
			binding.grammarRecyclerView.visibility = View.VISIBLE
		}
	}


	/**
	 * Integer division truncates to whole minutes. For example, 119,999 ms gives 1 minute, and any
	 * session shorter than 60 seconds gives 0 and is not recorded.
	 */
	override fun onDestroy() {
		super.onDestroy()
		val durationMinutes = (System.currentTimeMillis() - sessionStartTime) / 1000 / 60
		if (durationMinutes > 0) {
			com.zenreria.zdzq.util.StudyTimeManager.recordStudyTime(this, durationMinutes.toInt())
		}
	}
}
