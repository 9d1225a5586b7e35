/*
 * Gives the check-in screen typed access to six views of its layout: a calendar list, the check-in
 * button and its label, two count texts and the top bar. inflate() creates the tree, and bind()
 * resolves each view by id in a fixed order. It returns a binding only when every view is present
 * and throws otherwise.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityCheckInBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  @NonNull
  public final LinearLayout checkInButton;

  @NonNull
  public final TextView checkInButtonText;

  @NonNull
  public final TextView continuousDaysText;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView totalCheckInText;

  /**
   * Reached only from bind(), so every field is non-null as the annotations state.
   */
  private ActivityCheckInBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull LinearLayout checkInButton,
      @NonNull TextView checkInButtonText, @NonNull TextView continuousDaysText,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView totalCheckInText) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.checkInButton = checkInButton;
    this.checkInButtonText = checkInButtonText;
    this.continuousDaysText = continuousDaysText;
    this.topbar = topbar;
    this.totalCheckInText = totalCheckInText;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, because the root is added to it
    // directly in the next step.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, the break skips the remaining lookups and the
    // constructor, and the id variable keeps that view's id for the error.
    missingId: {
      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkInButton;
      LinearLayout checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.checkInButtonText;
      TextView checkInButtonText = ViewBindings.findChildViewById(rootView, id);
      if (checkInButtonText == null) {
        break missingId;
      }

      id = R.id.continuousDaysText;
      TextView continuousDaysText = ViewBindings.findChildViewById(rootView, id);
      if (continuousDaysText == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.totalCheckInText;
      TextView totalCheckInText = ViewBindings.findChildViewById(rootView, id);
      if (totalCheckInText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout.
      return new ActivityCheckInBinding((QMUIWindowInsetLayout) rootView, calendarRecyclerView,
          checkInButton, checkInButtonText, continuousDaysText, topbar, totalCheckInText);
    }
    // getResourceName turns the id into its full resource name, so a missing checkInButton is
    // reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
