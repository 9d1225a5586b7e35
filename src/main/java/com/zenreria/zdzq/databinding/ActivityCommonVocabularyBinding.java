/*
 * Binds the views of the common-vocabulary layout: a search field with its clear button, a word
 * list, an empty-state block, the FrameLayout fl and the top bar, all under a window-inset root.
 * Callers get the binding from inflate(), which inflates the layout and passes its root to bind().
 * bind() resolves the six views by id and either returns a filled binding or throws, naming the
 * first view it could not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityCommonVocabularyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final RecyclerView vocabularyRecyclerView;

  /**
   * Only bind() calls this, after checking every argument for null.
   */
  private ActivityCommonVocabularyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView clearButton, @NonNull LinearLayout emptyLayout, @NonNull FrameLayout fl,
      @NonNull EditText searchEditText, @NonNull QMUITopBarLayout topbar,
      @NonNull RecyclerView vocabularyRecyclerView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.searchEditText = searchEditText;
    this.topbar = topbar;
    this.vocabularyRecyclerView = vocabularyRecyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters during inflation; the root joins
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonVocabularyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, so whichever view comes up null first in
    // that order is the one reported.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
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

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // Every lookup has succeeded at this point; the root is cast to the inset layout type it is
      // held under.
      return new ActivityCommonVocabularyBinding((QMUIWindowInsetLayout) rootView, clearButton,
          emptyLayout, fl, searchEditText, topbar, vocabularyRecyclerView);
    }
    // Reached only through a break; the error names the missing view's resource rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
