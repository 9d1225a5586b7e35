/*
 * Wraps the views of the item_home_card layout as typed final fields, so callers do not repeat
 * lookups. Both inflate overloads and a direct call on an already inflated root end in bind. bind
 * finds each required child by id and fails fast with an exception naming the first absent id;
 * otherwise it hands every view to the private constructor. The instance holds nothing else, so it
 * stays tied to the one view tree it was built from.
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

/**
 * 首页功能卡片布局ViewBinding
 */
public final class ItemHomeCardBinding implements ViewBinding {
  /**
   * The layout's top view; bind also exposes this same object as cardContentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardButton;

  @NonNull
  public final ImageView cardContentBg;

  /**
   * Not found by a child lookup: bind sets this to the root itself, so it always equals getRoot().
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
   * Looked up like the other children, so bind rejects a tree that lacks this guideline.
   */
  @NonNull
  public final Guideline line;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private ItemHomeCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardButton,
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
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the parent still supplies layout params while the add happens
    // below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out, id
    // still names the missing view. Checks run in the listed order, and only the first gap is
    // reported.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining children are checked.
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

      return new ItemHomeCardBinding((ConstraintLayout) rootView, cardButton, cardContentBg,
          cardContentLayout, cardDetailText, cardProgressBar, cardProgressPercent,
          cardProgressText, cardTitle, line);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
