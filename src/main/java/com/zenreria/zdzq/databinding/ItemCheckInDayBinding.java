/*
 * Binds the item_check_in_day layout to final fields: a ConstraintLayout root holding one CardView
 * and two TextViews. Either inflate overload ends in bind. bind looks up dayCard, dayLabelText and
 * dayNumberText in that order and builds the binding only when all three exist. Otherwise the
 * first missing one is named in a NullPointerException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemCheckInDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dayCard;

  @NonNull
  public final TextView dayLabelText;

  @NonNull
  public final TextView dayNumberText;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has passed
   * its null check.
   */
  private ItemCheckInDayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dayCard,
      @NonNull TextView dayLabelText, @NonNull TextView dayNumberText) {
    this.rootView = rootView;
    this.dayCard = dayCard;
    this.dayLabelText = dayLabelText;
    this.dayNumberText = dayNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the ConstraintLayout root that bind
    // casts, even when the caller asked to attach.
    View root = inflater.inflate(R.layout.item_check_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dayCard;
      CardView dayCard = ViewBindings.findChildViewById(rootView, id);
      if (dayCard == null) {
        break missingId;
      }

      id = R.id.dayLabelText;
      TextView dayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (dayLabelText == null) {
        break missingId;
      }

      id = R.id.dayNumberText;
      TextView dayNumberText = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberText == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root. Passing one of its
      // children throws ClassCastException after the lookups.
      return new ItemCheckInDayBinding((ConstraintLayout) rootView, dayCard, dayLabelText,
          dayNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
