/*
 * Holds typed references to the eight child views of the item_wrong_question layout, whose root is
 * a CardView. Both inflate overloads route through bind, which resolves each child id in
 * declaration order and constructs the binding only when all are present. The first missing id
 * ends the lookup with a NullPointerException naming it. Because construction is private and gated
 * this way, every public field of an instance refers to a real view.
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

public final class ItemWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * explanationLayout and optionsLayout are LinearLayout containers, while the other six children
   * are TextViews.
   */
  @NonNull
  public final LinearLayout explanationLayout;

  @NonNull
  public final TextView explanationText;

  /**
   * masterButton is typed as a TextView, so only TextView and View methods such as
   * setOnClickListener are reachable through this field.
   */
  @NonNull
  public final TextView masterButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView questionTypeLabel;

  @NonNull
  public final TextView reviewCountText;

  /**
   * Called only from bind; it stores the references without further checks.
   */
  private ItemWrongQuestionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout explanationLayout, @NonNull TextView explanationText,
      @NonNull TextView masterButton, @NonNull LinearLayout optionsLayout,
      @NonNull TextView questionNumber, @NonNull TextView questionText,
      @NonNull TextView questionTypeLabel, @NonNull TextView reviewCountText) {
    this.rootView = rootView;
    this.explanationLayout = explanationLayout;
    this.explanationText = explanationText;
    this.masterButton = masterButton;
    this.optionsLayout = optionsLayout;
    this.questionNumber = questionNumber;
    this.questionText = questionText;
    this.questionTypeLabel = questionTypeLabel;
    this.reviewCountText = reviewCountText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; with a non-null parent the root gets
    // layout parameters for that parent, and with a null one it stays without them.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With every id present, the block ends in the return below; any null lookup jumps past it to
    // the throw, carrying the id that failed, e.g. R.id.questionText if only that view is missing.
    missingId: {
      id = R.id.explanationLayout;
      LinearLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.masterButton;
      TextView masterButton = ViewBindings.findChildViewById(rootView, id);
      if (masterButton == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.questionTypeLabel;
      TextView questionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeLabel == null) {
        break missingId;
      }

      id = R.id.reviewCountText;
      TextView reviewCountText = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountText == null) {
        break missingId;
      }

      // The CardView cast holds only if the layout root is a CardView.
      return new ItemWrongQuestionBinding((CardView) rootView, explanationLayout, explanationText,
          masterButton, optionsLayout, questionNumber, questionText, questionTypeLabel,
          reviewCountText);
    }
    // Converts the failed id to a name like package:id/reviewCountText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
