/*
 * Binds the item_example_library layout, whose root is a CardView holding eight required children,
 * to typed final fields so callers reach each view without their own lookups. Both inflate
 * overloads end in bind, which resolves every child by id and hands them to the private
 * constructor only when all are found. The root stays private behind getRoot. A root of the wrong
 * type or any absent id makes bind throw rather than return a partly filled binding.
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

public final class ItemExampleLibraryBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView definitionText;

  @NonNull
  public final TextView exampleText;

  /**
   * Unlike the three ImageView buttons below, this one is a TextView, so callers handle it through
   * the TextView API.
   */
  @NonNull
  public final TextView favoriteButton;

  @NonNull
  public final ImageView noteButton;

  @NonNull
  public final ImageView pronounceButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView wordText;

  private ItemExampleLibraryBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView definitionText,
      @NonNull TextView exampleText, @NonNull TextView favoriteButton,
      @NonNull ImageView noteButton, @NonNull ImageView pronounceButton,
      @NonNull ImageView shareButton, @NonNull TextView wordText) {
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
  public static ItemExampleLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExampleLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching happens
    // below, and with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_example_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExampleLibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // set to the view that was not found.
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

      // Reached only when all eight lookups succeed. Ids are checked in alphabetical order, so a
      // layout lacking both definitionText and wordText reports definitionText. The cast throws
      // ClassCastException if the root is not a CardView.
      return new ItemExampleLibraryBinding((CardView) rootView, bottomActionLayout, definitionText,
          exampleText, favoriteButton, noteButton, pronounceButton, shareButton, wordText);
    }
    // The name has the form package:id/entry, for example
    // "com.zenreria.zdzq:id/bottomActionLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
