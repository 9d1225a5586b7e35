/*
 * Maps a home card type to the screen it opens. Each of the five named card types calls its own
 * activity's show helper with the given Context and language, and any other CardType value does
 * nothing.
 */
package com.zenreria.zdzq.util

import android.content.Context

import com.zenreria.zdzq.activty.ErrorReviewActivity
import com.zenreria.zdzq.activty.GrammarActivity
import com.zenreria.zdzq.activty.ListeningActivity
import com.zenreria.zdzq.activty.MockExamActivity
import com.zenreria.zdzq.activty.VocabularyActivity
import com.zenreria.zdzq.entity.CardType
import com.zenreria.zdzq.entity.LanguageType

object HomeNavigationUtil {
    fun navigateToPage(context: Context, languageType: LanguageType, cardType: CardType) {
        when (cardType) {
            CardType.VOCABULARY -> VocabularyActivity.show(context, languageType)
            CardType.GRAMMAR -> GrammarActivity.show(context, languageType)
            CardType.LISTENING -> ListeningActivity.show(context, languageType)
            CardType.MOCK_EXAM -> MockExamActivity.show(context, languageType)
            CardType.ERROR_REVIEW -> ErrorReviewActivity.show(context, languageType)
            else -> {}
        }
    }
}
