/*
 * Holds direct references to the views of the activity_goal layout, so callers read them as fields
 * instead of searching by ID. Both inflate methods build the view tree and finish in bind. bind
 * can also take a tree that was inflated elsewhere. bind looks up eleven child views by ID, stops
 * at the first one that is absent, and calls the private constructor only when all are present, so
 * every public field of a returned object is non-null. getRoot returns the top-level layout that
 * bind cast and stored.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGoalBinding implements ViewBinding {
  /**
   * Kept private and typed as QMUIWindowInsetLayout; bind casts the root to this type, so a layout
   * whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView activeGoalsText;

  @NonNull
  public final FloatingActionButton addGoalFab;

  @NonNull
  public final TextView completedGoalsText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView goalRecyclerView;

  @NonNull
  public final TextView tabActive;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabCompleted;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView totalGoalsText;

  private ActivityGoalBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView activeGoalsText, @NonNull FloatingActionButton addGoalFab,
      @NonNull TextView completedGoalsText, @NonNull LinearLayout emptyLayout,
      @NonNull FrameLayout fl, @NonNull RecyclerView goalRecyclerView, @NonNull TextView tabActive,
      @NonNull TextView tabAll, @NonNull TextView tabCompleted, @NonNull QMUITopBarLayout topbar,
      @NonNull TextView totalGoalsText) {
    this.rootView = rootView;
    this.activeGoalsText = activeGoalsText;
    this.addGoalFab = addGoalFab;
    this.completedGoalsText = completedGoalsText;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.goalRecyclerView = goalRecyclerView;
    this.tabActive = tabActive;
    this.tabAll = tabAll;
    this.tabCompleted = tabCompleted;
    this.topbar = topbar;
    this.totalGoalsText = totalGoalsText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to the concrete root class, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root element are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent and
    // bind always gets the right view; passing parent still lets the inflater build LayoutParams
    // from it.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so a break leaves id holding the ID of the
    // view that was absent.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID names; if activeGoalsText is found but addGoalFab
      // is absent, id is R.id.addGoalFab when the break fires.
      id = R.id.activeGoalsText;
      // findChildViewById searches below rootView, not rootView itself; the result is cast on
      // assignment, so a view with this ID but of another class throws ClassCastException instead
      // of breaking out.
      TextView activeGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (activeGoalsText == null) {
        break missingId;
      }

      id = R.id.addGoalFab;
      FloatingActionButton addGoalFab = ViewBindings.findChildViewById(rootView, id);
      if (addGoalFab == null) {
        break missingId;
      }

      id = R.id.completedGoalsText;
      TextView completedGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (completedGoalsText == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.goalRecyclerView;
      RecyclerView goalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabActive;
      TextView tabActive = ViewBindings.findChildViewById(rootView, id);
      if (tabActive == null) {
        break missingId;
      }

      id = R.id.tabAll;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabCompleted;
      TextView tabCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tabCompleted == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.totalGoalsText;
      TextView totalGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (totalGoalsText == null) {
        break missingId;
      }

      return new ActivityGoalBinding((QMUIWindowInsetLayout) rootView, activeGoalsText,
          addGoalFab, completedGoalsText, emptyLayout, fl, goalRecyclerView, tabActive, tabAll,
          tabCompleted, topbar, totalGoalsText);
    }
    // getResourceName gives the package:type/entry form, so a missing emptyLayout yields a message
    // ending in id/emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
