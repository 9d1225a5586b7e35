/*
 * Binds the activity_listening layout. bind finds its five named child views by ID and stores them
 * as public final fields next to a private root. Both inflate methods create the view tree from
 * the layout and finish in bind, so they share its checks; bind can also be given a tree inflated
 * elsewhere. The lookups stop at the first absent view and throw NullPointerException with its
 * resource name, so no instance exists with a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityListeningBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView listeningRecyclerView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  private ActivityListeningBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout fl,
      @NonNull RecyclerView listeningRecyclerView, @NonNull LinearLayout loadingLayout,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.listeningRecyclerView = listeningRecyclerView;
    this.loadingLayout = loadingLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the layout's root. Attaching, if asked
    // for, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListeningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in alphabetical ID order and each one sets id first; if loadingLayout is the
      // first absent view, id equals R.id.loadingLayout at the break.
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

      id = R.id.listeningRecyclerView;
      RecyclerView listeningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listeningRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root is cast to the layout's top-level
      // type, which throws ClassCastException if it is another class.
      return new ActivityListeningBinding((QMUIWindowInsetLayout) rootView, emptyLayout, fl,
          listeningRecyclerView, loadingLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
