package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemWeekReviewDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final TextView completionRateText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView todoCountText;

  private ItemWeekReviewDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkInIcon, @NonNull TextView completionRateText,
      @NonNull TextView dateText, @NonNull ProgressBar progressBar,
      @NonNull TextView todoCountText) {
    this.rootView = rootView;
    this.checkInIcon = checkInIcon;
    this.completionRateText = completionRateText;
    this.dateText = dateText;
    this.progressBar = progressBar;
    this.todoCountText = todoCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view tree; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemWeekReviewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekReviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_week_review_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekReviewDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkInIcon;
      ImageView checkInIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.completionRateText;
      TextView completionRateText = ViewBindings.findChildViewById(rootView, id);
      if (completionRateText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.todoCountText;
      TextView todoCountText = ViewBindings.findChildViewById(rootView, id);
      if (todoCountText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new ItemWeekReviewDayBinding((LinearLayout) rootView, checkInIcon, completionRateText,
          dateText, progressBar, todoCountText);
    }
    // Resolves the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
