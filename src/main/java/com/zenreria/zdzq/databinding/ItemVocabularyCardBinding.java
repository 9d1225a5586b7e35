/*
 * Holds typed references to the views of the item_vocabulary_card layout, whose root is a
 * CardView, so callers reach each child without repeated id lookups. The two inflate overloads
 * build the view tree and hand it to bind, which looks up all thirteen child ids in a fixed order
 * and only then calls the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemVocabularyCardBinding implements ViewBinding {
  /**
   * The inflated CardView itself, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardActionLayout;

  @NonNull
  public final TextView cardChinese;

  @NonNull
  public final TextView cardExample;

  @NonNull
  public final TextView cardForeign;

  @NonNull
  public final LinearLayout cardForeignLayout;

  @NonNull
  public final TextView cardLanguage;

  @NonNull
  public final TextView cardMarkLearningButton;

  @NonNull
  public final TextView cardMarkMasteredButton;

  @NonNull
  public final ImageView cardPronounceButton;

  @NonNull
  public final TextView cardPronunciation;

  @NonNull
  public final TextView cardStatus;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout statusInfoLayout;

  /**
   * Reached only from bind after every lookup has succeeded; it just stores the references.
   */
  private ItemVocabularyCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardActionLayout, @NonNull TextView cardChinese,
      @NonNull TextView cardExample, @NonNull TextView cardForeign,
      @NonNull LinearLayout cardForeignLayout, @NonNull TextView cardLanguage,
      @NonNull TextView cardMarkLearningButton, @NonNull TextView cardMarkMasteredButton,
      @NonNull ImageView cardPronounceButton, @NonNull TextView cardPronunciation,
      @NonNull TextView cardStatus, @NonNull View divider, @NonNull LinearLayout statusInfoLayout) {
    this.rootView = rootView;
    this.cardActionLayout = cardActionLayout;
    this.cardChinese = cardChinese;
    this.cardExample = cardExample;
    this.cardForeign = cardForeign;
    this.cardForeignLayout = cardForeignLayout;
    this.cardLanguage = cardLanguage;
    this.cardMarkLearningButton = cardMarkLearningButton;
    this.cardMarkMasteredButton = cardMarkMasteredButton;
    this.cardPronounceButton = cardPronounceButton;
    this.cardPronunciation = cardPronunciation;
    this.cardStatus = cardStatus;
    this.divider = divider;
    this.statusInfoLayout = statusInfoLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no container to apply to and
   * the view is returned detached.
   */
  @NonNull
  public static ItemVocabularyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the parent's type
    // while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.item_vocabulary_card, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run top to bottom, so if, say, cardExample and divider are both absent, id still
    // holds R.id.cardExample at the break and that is the only name reported.
    missingId: {
      id = R.id.cardActionLayout;
      // findChildViewById searches rootView's descendants and yields null both for an absent id
      // and when rootView is not a ViewGroup.
      LinearLayout cardActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardActionLayout == null) {
        break missingId;
      }

      id = R.id.cardChinese;
      TextView cardChinese = ViewBindings.findChildViewById(rootView, id);
      if (cardChinese == null) {
        break missingId;
      }

      id = R.id.cardExample;
      TextView cardExample = ViewBindings.findChildViewById(rootView, id);
      if (cardExample == null) {
        break missingId;
      }

      id = R.id.cardForeign;
      TextView cardForeign = ViewBindings.findChildViewById(rootView, id);
      if (cardForeign == null) {
        break missingId;
      }

      id = R.id.cardForeignLayout;
      LinearLayout cardForeignLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardForeignLayout == null) {
        break missingId;
      }

      id = R.id.cardLanguage;
      TextView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.cardMarkLearningButton;
      TextView cardMarkLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMarkLearningButton == null) {
        break missingId;
      }

      id = R.id.cardMarkMasteredButton;
      TextView cardMarkMasteredButton = ViewBindings.findChildViewById(rootView, id);
      if (cardMarkMasteredButton == null) {
        break missingId;
      }

      id = R.id.cardPronounceButton;
      ImageView cardPronounceButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPronounceButton == null) {
        break missingId;
      }

      id = R.id.cardPronunciation;
      TextView cardPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (cardPronunciation == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      TextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.statusInfoLayout;
      LinearLayout statusInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a different root type would fail here with
      // ClassCastException rather than with the missing-view error.
      return new ItemVocabularyCardBinding((CardView) rootView, cardActionLayout, cardChinese,
          cardExample, cardForeign, cardForeignLayout, cardLanguage, cardMarkLearningButton,
          cardMarkMasteredButton, cardPronounceButton, cardPronunciation, cardStatus, divider,
          statusInfoLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full name, such as
    // package:id/cardChinese, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
