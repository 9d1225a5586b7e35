/*
 * Binds the item_home_card1 layout, whose root is a ConstraintLayout, to typed final fields for
 * its card views, progress bar and guideline. Both inflate overloads end in bind, which resolves
 * seven children by id and also takes the root itself as cardContentLayout, then builds the
 * binding through the private constructor. Any absent id makes bind throw NullPointerException
 * naming it, so a returned binding has every field set.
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

public final class ItemHomeCard1Binding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardButton;

  @NonNull
  public final ImageView cardContentBg;

  /**
   * Refers to the same object as the root, not to a separate child, so changes made through either
   * field affect one view.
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
   * A Guideline is a ConstraintLayout helper for positioning other views; it is bound like any
   * child and still checked for presence.
   */
  @NonNull
  public final Guideline line;

  private ItemHomeCard1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardButton,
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
  public static ItemHomeCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView step attaches on request and throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_home_card1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCard1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the failed lookup; ids go in alphabetical order, so with cardTitle and
    // line both absent, cardTitle is reported.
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

      // Taken from the root by cast, not by id lookup, so it can never trigger the missing-view
      // error; if the root is not a ConstraintLayout the cast throws ClassCastException here,
      // before cardDetailText and the later ids are checked.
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

      return new ItemHomeCard1Binding((ConstraintLayout) rootView, cardButton, cardContentBg,
          cardContentLayout, cardDetailText, cardProgressBar, cardProgressPercent, cardProgressText,
          cardTitle, line);
    }
    // For example "com.zenreria.zdzq:id/cardTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
