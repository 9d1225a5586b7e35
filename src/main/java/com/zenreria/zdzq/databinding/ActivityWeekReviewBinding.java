/*
 * Gives the week review screen typed references to its nine required child views under a
 * QMUIWindowInsetLayout root. inflate produces the view tree and passes the root to bind. bind
 * finds each child by ID in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first missing ID. The binding keeps just these final references
 * and has no other state.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityWeekReviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view to attach or set as content, and every child field was
   * found beneath it.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView averageRateText;

  @NonNull
  public final TextView checkInDaysText;

  @NonNull
  public final CardView dailyCard;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  @NonNull
  public final TextView dailyTitle;

  @NonNull
  public final CardView statsCard;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView totalCompletedText;

  @NonNull
  public final TextView weekRangeText;

  /**
   * Only bind calls this, once every argument has been found, so none of the public fields is
   * null.
   */
  private ActivityWeekReviewBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView averageRateText, @NonNull TextView checkInDaysText,
      @NonNull CardView dailyCard, @NonNull RecyclerView dailyRecyclerView,
      @NonNull TextView dailyTitle, @NonNull CardView statsCard, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView totalCompletedText, @NonNull TextView weekRangeText) {
    this.rootView = rootView;
    this.averageRateText = averageRateText;
    this.checkInDaysText = checkInDaysText;
    this.dailyCard = dailyCard;
    this.dailyRecyclerView = dailyRecyclerView;
    this.dailyTitle = dailyTitle;
    this.statsCard = statsCard;
    this.topbar = topbar;
    this.totalCompletedText = totalCompletedText;
    this.weekRangeText = weekRangeText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root therefore has no parent afterwards and no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_week_review, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the first view not found.
    // Example: if the six views from averageRateText through statsCard are found but topbar is
    // not, the seventh check breaks with id equal to R.id.topbar, and the last two views are never
    // looked up.
    missingId: {
      id = R.id.averageRateText;
      TextView averageRateText = ViewBindings.findChildViewById(rootView, id);
      if (averageRateText == null) {
        break missingId;
      }

      id = R.id.checkInDaysText;
      TextView checkInDaysText = ViewBindings.findChildViewById(rootView, id);
      if (checkInDaysText == null) {
        break missingId;
      }

      id = R.id.dailyCard;
      CardView dailyCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyCard == null) {
        break missingId;
      }

      id = R.id.dailyRecyclerView;
      RecyclerView dailyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyRecyclerView == null) {
        break missingId;
      }

      id = R.id.dailyTitle;
      TextView dailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.statsCard;
      CardView statsCard = ViewBindings.findChildViewById(rootView, id);
      if (statsCard == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.totalCompletedText;
      TextView totalCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (totalCompletedText == null) {
        break missingId;
      }

      id = R.id.weekRangeText;
      TextView weekRangeText = ViewBindings.findChildViewById(rootView, id);
      if (weekRangeText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast fails if the root is not a
      // QMUIWindowInsetLayout.
      return new ActivityWeekReviewBinding((QMUIWindowInsetLayout) rootView, averageRateText,
          checkInDaysText, dailyCard, dailyRecyclerView, dailyTitle, statsCard, topbar,
          totalCompletedText, weekRangeText);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
