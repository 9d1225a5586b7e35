/*
 * Binds the views of the activity_grammar layout. The inflate methods turn the layout into a view
 * tree and pass its root to bind, which resolves six child views by ID and builds the object only
 * if every one is found. A missing ID stops the lookups at that view and raises
 * NullPointerException naming it, so the fields of a returned instance are never null. The
 * top-level QMUIWindowInsetLayout is kept private and reached through getRoot.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityGrammarBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView grammarRecyclerView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final HorizontalScrollView statusScrollView;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityGrammarBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull FrameLayout fl,
      @NonNull RecyclerView grammarRecyclerView, @NonNull LinearLayout statusLayout,
      @NonNull HorizontalScrollView statusScrollView, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.grammarRecyclerView = grammarRecyclerView;
    this.statusLayout = statusLayout;
    this.statusScrollView = statusScrollView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrammarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrammarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself; any attaching happens next,
    // and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grammar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrammarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view currently being looked up. If emptyLayout, fl and
    // grammarRecyclerView are found but statusLayout is absent, the message ends in
    // id/statusLayout.
    missingId: {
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

      id = R.id.grammarRecyclerView;
      RecyclerView grammarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (grammarRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusScrollView;
      HorizontalScrollView statusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (statusScrollView == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a QMUIWindowInsetLayout.
      return new ActivityGrammarBinding((QMUIWindowInsetLayout) rootView, emptyLayout, fl,
          grammarRecyclerView, statusLayout, statusScrollView, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
