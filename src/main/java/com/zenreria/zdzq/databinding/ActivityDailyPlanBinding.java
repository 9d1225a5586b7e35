/*
 * Binds the daily plan layout to typed view references. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up each required child by ID and
 * hands them to the private constructor. Every field is final and set once, so a binding stays
 * tied to the one view tree it was built from. bind either returns a fully populated binding or
 * throws, so callers never receive one with a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityDailyPlanBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout bottomStatsLayout;

  @NonNull
  public final LinearLayout completedTodoLayout;

  @NonNull
  public final TextView completedTodoText;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CardView todoCard;

  @NonNull
  public final RecyclerView todoRecyclerView;

  @NonNull
  public final TextView todoTitle;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityDailyPlanBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout bottomStatsLayout, @NonNull LinearLayout completedTodoLayout,
      @NonNull TextView completedTodoText, @NonNull LinearLayout editButton,
      @NonNull FrameLayout fl, @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull CardView todoCard, @NonNull RecyclerView todoRecyclerView,
      @NonNull TextView todoTitle, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bottomStatsLayout = bottomStatsLayout;
    this.completedTodoLayout = completedTodoLayout;
    this.completedTodoText = completedTodoText;
    this.editButton = editButton;
    this.fl = fl;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.todoCard = todoCard;
    this.todoRecyclerView = todoRecyclerView;
    this.todoTitle = todoTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so LayoutInflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_daily_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPlanBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labelled block on its first null result. Only when all eleven views
    // are found does control reach the return inside it.
    missingId: {
      id = R.id.bottomStatsLayout;
      // findChildViewById searches beneath rootView, not rootView itself. Lookups run in
      // alphabetical ID order.
      LinearLayout bottomStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomStatsLayout == null) {
        break missingId;
      }

      id = R.id.completedTodoLayout;
      LinearLayout completedTodoLayout = ViewBindings.findChildViewById(rootView, id);
      if (completedTodoLayout == null) {
        break missingId;
      }

      id = R.id.completedTodoText;
      TextView completedTodoText = ViewBindings.findChildViewById(rootView, id);
      if (completedTodoText == null) {
        break missingId;
      }

      id = R.id.editButton;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.todoCard;
      CardView todoCard = ViewBindings.findChildViewById(rootView, id);
      if (todoCard == null) {
        break missingId;
      }

      id = R.id.todoRecyclerView;
      RecyclerView todoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todoRecyclerView == null) {
        break missingId;
      }

      id = R.id.todoTitle;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout. Any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new ActivityDailyPlanBinding((QMUIWindowInsetLayout) rootView, bottomStatsLayout,
          completedTodoLayout, completedTodoText, editButton, fl, progressBar, progressText,
          todoCard, todoRecyclerView, todoTitle, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces at bind time as a NullPointerException naming the resource, rather
    // than as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
