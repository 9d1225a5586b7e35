/*
 * Binds the item_common_vocabulary layout to final fields: a CardView root holding text views,
 * image views and a LinearLayout. Either inflate overload inflates without attaching, adds the
 * root to the parent if asked, and calls bind. bind looks up the eight children in alphabetical
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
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

public final class ItemCommonVocabularyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView definitionText;

  @NonNull
  public final TextView exampleText;

  /**
   * A TextView here, while the fragment_tab2_ui_fr binding types its favoriteButton as
   * LinearLayout. Each binding class carries its own type, so the two cannot be used
   * interchangeably.
   */
  @NonNull
  public final TextView favoriteButton;

  /**
   * An ImageView here, while the fragment binding's noteButton is a LinearLayout. The same holds
   * for pronounceButton and shareButton below.
   */
  @NonNull
  public final ImageView noteButton;

  @NonNull
  public final ImageView pronounceButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView wordText;

  private ItemCommonVocabularyBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView definitionText,
      @NonNull TextView exampleText, @NonNull TextView favoriteButton, @NonNull ImageView noteButton,
      @NonNull ImageView pronounceButton, @NonNull ImageView shareButton,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.definitionText = definitionText;
    this.exampleText = exampleText;
    this.favoriteButton = favoriteButton;
    this.noteButton = noteButton;
    this.pronounceButton = pronounceButton;
    this.shareButton = shareButton;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView root's layout attributes from the XML stay unapplied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_vocabulary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonVocabularyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.definitionText;
      TextView definitionText = ViewBindings.findChildViewById(rootView, id);
      if (definitionText == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      // The TextView variable casts the generic result. A view with this id of an unrelated class
      // throws ClassCastException rather than the missing-view error.
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.noteButton;
      ImageView noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.pronounceButton;
      ImageView pronounceButton = ViewBindings.findChildViewById(rootView, id);
      if (pronounceButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's CardView root. The arguments follow the
      // constructor's parameter order, which matters because several of them share a type.
      return new ItemCommonVocabularyBinding((CardView) rootView, bottomActionLayout,
          definitionText, exampleText, favoriteButton, noteButton, pronounceButton, shareButton,
          wordText);
    }
    // If, say, noteButton and wordText were both missing, lookup stops at noteButton, and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
