/*
 * Provides typed references to the item_verb_conjugation layout: a CardView root containing text
 * views, three image views and a LinearLayout. inflate creates the tree detached, adds it to the
 * parent only when asked, and passes it to bind. bind searches below the root for each of the
 * eight child ids. It builds the binding only when all are found, and otherwise throws with the
 * first missing id's resource name.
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

/**
 * 动词变位列表项布局ViewBinding
 */
public final class ItemVerbConjugationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView conjugationPreview;

  /**
   * Typed as a TextView, unlike noteButton, pronounceButton and shareButton, so the view under
   * this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView favoriteButton;

  @NonNull
  public final TextView meaningText;

  @NonNull
  public final ImageView noteButton;

  @NonNull
  public final ImageView pronounceButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView verbText;

  /**
   * Every argument has already been checked non-null by bind.
   */
  private ItemVerbConjugationBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bottomActionLayout, @NonNull TextView conjugationPreview,
      @NonNull TextView favoriteButton, @NonNull TextView meaningText, @NonNull ImageView noteButton,
      @NonNull ImageView pronounceButton, @NonNull ImageView shareButton,
      @NonNull TextView verbText) {
    this.rootView = rootView;
    this.bottomActionLayout = bottomActionLayout;
    this.conjugationPreview = conjugationPreview;
    this.favoriteButton = favoriteButton;
    this.meaningText = meaningText;
    this.noteButton = noteButton;
    this.pronounceButton = pronounceButton;
    this.shareButton = shareButton;
    this.verbText = verbText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerbConjugationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the resulting root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerbConjugationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_verb_conjugation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerbConjugationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, and that order decides which id is reported
    // when several are missing. For example, with both noteButton and verbText absent, the message
    // names noteButton.
    missingId: {
      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.conjugationPreview;
      TextView conjugationPreview = ViewBindings.findChildViewById(rootView, id);
      if (conjugationPreview == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.meaningText;
      TextView meaningText = ViewBindings.findChildViewById(rootView, id);
      if (meaningText == null) {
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

      id = R.id.verbText;
      TextView verbText = ViewBindings.findChildViewById(rootView, id);
      if (verbText == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; all eight children are known to be present at
      // this point.
      return new ItemVerbConjugationBinding((CardView) rootView, bottomActionLayout,
          conjugationPreview, favoriteButton, meaningText, noteButton, pronounceButton, shareButton,
          verbText);
    }
    // Turns the id left from the failing lookup into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
