/*
 * Binds the item_goal layout, a CardView root with a CircularProgressView and seven TextViews, to
 * typed final fields. The inflate overloads produce the root and pass it to bind, which resolves
 * the eight children by id in alphabetical order and builds the binding through the private
 * constructor only if none is missing. Any absent id ends in a NullPointerException naming it, and
 * a non-CardView root in a ClassCastException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.widget.CircularProgressView;

public final class ItemGoalBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularProgressView circularProgressView;

  @NonNull
  public final TextView goalDescription;

  @NonNull
  public final TextView goalStatus;

  @NonNull
  public final TextView goalTitle;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView targetType;

  /**
   * Reached only from bind, so all nine arguments are non-null on entry.
   */
  private ItemGoalBinding(@NonNull CardView rootView,
      @NonNull CircularProgressView circularProgressView, @NonNull TextView goalDescription,
      @NonNull TextView goalStatus, @NonNull TextView goalTitle, @NonNull TextView progressPercent,
      @NonNull TextView progressText, @NonNull TextView remainingDays,
      @NonNull TextView targetType) {
    this.rootView = rootView;
    this.circularProgressView = circularProgressView;
    this.goalDescription = goalDescription;
    this.goalStatus = goalStatus;
    this.goalTitle = goalTitle;
    this.progressPercent = progressPercent;
    this.progressText = progressText;
    this.remainingDays = remainingDays;
    this.targetType = targetType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is the separate addView
    // step, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return below and leaves id on the lookup that
    // failed.
    missingId: {
      id = R.id.circularProgressView;
      // The library call is generic, so the result is cast to CircularProgressView at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      CircularProgressView circularProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressView == null) {
        break missingId;
      }

      id = R.id.goalDescription;
      TextView goalDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalDescription == null) {
        break missingId;
      }

      id = R.id.goalStatus;
      TextView goalStatus = ViewBindings.findChildViewById(rootView, id);
      if (goalStatus == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.remainingDays;
      TextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.targetType;
      TextView targetType = ViewBindings.findChildViewById(rootView, id);
      if (targetType == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned views.
      return new ItemGoalBinding((CardView) rootView, circularProgressView, goalDescription,
          goalStatus, goalTitle, progressPercent, progressText, remainingDays, targetType);
    }
    // For example "com.zenreria.zdzq:id/goalStatus" when goalStatus is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
