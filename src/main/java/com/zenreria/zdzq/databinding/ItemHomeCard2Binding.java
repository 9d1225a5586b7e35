/*
 * Binds the item_home_card2 layout, a ConstraintLayout root, to typed final fields covering its
 * card images, texts, progress bar and guideline. The two inflate overloads hand the inflated root
 * to bind, which looks up seven children by id, reuses the root as cardContentLayout, and calls
 * the private constructor only when every lookup succeeds. An absent id ends in a
 * NullPointerException that names it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemHomeCard2Binding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardButton;

  @NonNull
  public final ImageView cardContentBg;

  /**
   * Holds the root object itself, so it and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout cardContentLayout;

  @NonNull
  public final TextView cardDetailText;

  @NonNull
  public final ProgressBar cardProgressBar;

  @NonNull
  public final TextView cardProgressPercent;

  @NonNull
  public final TextView cardProgressText;

  @NonNull
  public final TextView cardTitle;

  /**
   * A ConstraintLayout Guideline, which positions other views; bind still requires it like any
   * other child.
   */
  @NonNull
  public final Guideline line;

  private ItemHomeCard2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardButton,
      @NonNull ImageView cardContentBg, @NonNull ConstraintLayout cardContentLayout,
      @NonNull TextView cardDetailText, @NonNull ProgressBar cardProgressBar,
      @NonNull TextView cardProgressPercent, @NonNull TextView cardProgressText,
      @NonNull TextView cardTitle, @NonNull Guideline line) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardContentBg = cardContentBg;
    this.cardContentLayout = cardContentLayout;
    this.cardDetailText = cardDetailText;
    this.cardProgressBar = cardProgressBar;
    this.cardProgressPercent = cardProgressPercent;
    this.cardProgressText = cardProgressText;
    this.cardTitle = cardTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no layout params and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it build layout params only; attachment follows
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCard2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break exits with id holding the failed lookup; because ids are checked alphabetically,
    // a layout lacking cardButton and cardTitle reports cardButton.
    missingId: {
      id = R.id.cardButton;
      ImageView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardContentBg;
      ImageView cardContentBg = ViewBindings.findChildViewById(rootView, id);
      if (cardContentBg == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it never leads to the missing-view
      // error; a root of another type throws ClassCastException here, before cardDetailText or any
      // later id is examined.
      ConstraintLayout cardContentLayout = (ConstraintLayout) rootView;

      id = R.id.cardDetailText;
      TextView cardDetailText = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailText == null) {
        break missingId;
      }

      id = R.id.cardProgressBar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.cardProgressPercent;
      TextView cardProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressPercent == null) {
        break missingId;
      }

      id = R.id.cardProgressText;
      TextView cardProgressText = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressText == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views.
      return new ItemHomeCard2Binding((ConstraintLayout) rootView, cardButton, cardContentBg,
          cardContentLayout, cardDetailText, cardProgressBar, cardProgressPercent, cardProgressText,
          cardTitle, line);
    }
    // For example "com.zenreria.zdzq:id/cardProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
