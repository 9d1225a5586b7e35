/*
 * Binds the item_grammar_card layout, a CardView root with two TextViews and one LinearLayout, to
 * typed final fields. The inflate overloads feed the root to bind, which checks the three ids in
 * order and calls the private constructor only when all are found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemGrammarCardBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardQuestion;

  @NonNull
  public final TextView cardStatus;

  @NonNull
  public final LinearLayout optionsLayout;

  private ItemGrammarCardBinding(@NonNull CardView rootView, @NonNull TextView cardQuestion,
      @NonNull TextView cardStatus, @NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.cardQuestion = cardQuestion;
    this.cardStatus = cardStatus;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrammarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes give no layout params and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrammarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView step below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_grammar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView throws ClassCastException. An absent child throws
   * NullPointerException naming its id, for example "com.zenreria.zdzq:id/optionsLayout".
   */
  @NonNull
  public static ItemGrammarCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup leaves this block with id still set, so the code after it can name the
    // missing view; with cardStatus and optionsLayout both absent, cardStatus is reported.
    missingId: {
      id = R.id.cardQuestion;
      TextView cardQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestion == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      return new ItemGrammarCardBinding((CardView) rootView, cardQuestion, cardStatus,
          optionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
