/*
 * Binds the item_favorite layout, a CardView root with six required TextViews and one ImageView,
 * to typed final fields. Either inflate overload inflates the layout and passes the root to bind,
 * which looks each child up by id and calls the private constructor only once all seven are
 * present; otherwise it throws, so a caller never holds a binding with a null view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemFavoriteBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView definitionText;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final TextView languageTag;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeTag;

  @NonNull
  public final TextView wordText;

  /**
   * Private, so bind is the only path in and every argument is already non-null.
   */
  private ItemFavoriteBinding(@NonNull CardView rootView, @NonNull TextView definitionText,
      @NonNull ImageView deleteButton, @NonNull TextView exampleText,
      @NonNull TextView languageTag, @NonNull TextView timeText, @NonNull TextView typeTag,
      @NonNull TextView wordText) {
    this.rootView = rootView;
    this.definitionText = definitionText;
    this.deleteButton = deleteButton;
    this.exampleText = exampleText;
    this.languageTag = languageTag;
    this.timeText = timeText;
    this.typeTag = typeTag;
    this.wordText = wordText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from its layout_ attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent build layout params; addView then
    // attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView causes ClassCastException. A missing child causes
   * NullPointerException carrying its resource name, for example "com.zenreria.zdzq:id/timeText".
   */
  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups go in alphabetical id order, so if both timeText and typeTag are absent the break
    // fires at timeText and that id is reported.
    missingId: {
      id = R.id.definitionText;
      TextView definitionText = ViewBindings.findChildViewById(rootView, id);
      if (definitionText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.languageTag;
      TextView languageTag = ViewBindings.findChildViewById(rootView, id);
      if (languageTag == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.typeTag;
      TextView typeTag = ViewBindings.findChildViewById(rootView, id);
      if (typeTag == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Every break above bypasses this return, so it runs only with all seven views found.
      return new ItemFavoriteBinding((CardView) rootView, definitionText, deleteButton, exampleText,
          languageTag, timeText, typeTag, wordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
