/*
 * Gives the vocabulary screen typed references to its layout root and five required child views.
 * inflate creates the tree and calls bind, which finds each child by ID in order and passes them
 * to the private constructor. If a child is absent, bind stops at the first one and throws with
 * its resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVocabularyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final HorizontalScrollView statusScrollView;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final RecyclerView vocabularyRecyclerView;

  /**
   * Only bind calls this, after confirming every view is non-null, so the public fields are never
   * null.
   */
  private ActivityVocabularyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout statusLayout,
      @NonNull HorizontalScrollView statusScrollView, @NonNull QMUITopBarLayout topbar,
      @NonNull RecyclerView vocabularyRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.statusLayout = statusLayout;
    this.statusScrollView = statusScrollView;
    this.topbar = topbar;
    this.vocabularyRecyclerView = vocabularyRecyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the result is the layout root that bind expects. The optional
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vocabulary, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabularyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it identifies the missing view. Example:
    // if emptyLayout and statusLayout are found but statusScrollView is not, the third check
    // breaks with id set to R.id.statusScrollView and the last two lookups are skipped.
    missingId: {
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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

      id = R.id.vocabularyRecyclerView;
      RecyclerView vocabularyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIWindowInsetLayout.
      return new ActivityVocabularyBinding((QMUIWindowInsetLayout) rootView, emptyLayout,
          statusLayout, statusScrollView, topbar, vocabularyRecyclerView);
    }
    // Builds the error message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
