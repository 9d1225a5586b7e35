/*
 * Binds the error review layout, including its filter bar, sort controls, counts, empty state and
 * question container, to typed view references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind resolves each of the nineteen required children by
 * ID, in a fixed order, before calling the private constructor. The resulting object only holds
 * final references into that one tree, so it must be rebuilt whenever the layout is inflated
 * again.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityErrorReviewBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final LinearLayout filterAndSortLayout;

  @NonNull
  public final TextView filterGrammar;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterListening;

  @NonNull
  public final TextView filterReading;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView grammarErrorCount;

  @NonNull
  public final TextView listeningErrorCount;

  @NonNull
  public final TextView readingErrorCount;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sortTimeButton;

  @NonNull
  public final TextView sortTypeButton;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final LinearLayout wrongQuestionsContainer;

  /**
   * Private, so the only way to get an instance is through bind, after all nineteen lookups have
   * succeeded.
   */
  private ActivityErrorReviewBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyText, @NonNull TextView filterAll,
      @NonNull LinearLayout filterAndSortLayout, @NonNull TextView filterGrammar,
      @NonNull LinearLayout filterLayout, @NonNull TextView filterListening,
      @NonNull TextView filterReading, @NonNull HorizontalScrollView filterScrollView,
      @NonNull FrameLayout fl, @NonNull TextView grammarErrorCount,
      @NonNull TextView listeningErrorCount, @NonNull TextView readingErrorCount,
      @NonNull ScrollView scrollView, @NonNull TextView sortTimeButton,
      @NonNull TextView sortTypeButton, @NonNull LinearLayout statisticsLayout,
      @NonNull QMUITopBarLayout topbar, @NonNull LinearLayout wrongQuestionsContainer) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.filterAll = filterAll;
    this.filterAndSortLayout = filterAndSortLayout;
    this.filterGrammar = filterGrammar;
    this.filterLayout = filterLayout;
    this.filterListening = filterListening;
    this.filterReading = filterReading;
    this.filterScrollView = filterScrollView;
    this.fl = fl;
    this.grammarErrorCount = grammarErrorCount;
    this.listeningErrorCount = listeningErrorCount;
    this.readingErrorCount = readingErrorCount;
    this.scrollView = scrollView;
    this.sortTimeButton = sortTimeButton;
    this.sortTypeButton = sortTypeButton;
    this.statisticsLayout = statisticsLayout;
    this.topbar = topbar;
    this.wrongQuestionsContainer = wrongQuestionsContainer;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the layout's own root, which is what
    // bind needs. Passing true would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_error_review, parent, false);
    // Attaching is done manually after inflation. parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorReviewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. After a break it identifies the view that was
    // absent.
    int id;
    // Any failed lookup jumps past the return to the exception code after this block. Reaching the
    // return means every one of the nineteen views exists.
    missingId: {
      id = R.id.emptyLayout;
      // findChildViewById looks only below rootView. The lookups go in alphabetical ID order, from
      // emptyLayout to wrongQuestionsContainer.
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filterAll;
      TextView filterAll = ViewBindings.findChildViewById(rootView, id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterAndSortLayout;
      LinearLayout filterAndSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortLayout == null) {
        break missingId;
      }

      id = R.id.filterGrammar;
      TextView filterGrammar = ViewBindings.findChildViewById(rootView, id);
      if (filterGrammar == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterListening;
      TextView filterListening = ViewBindings.findChildViewById(rootView, id);
      if (filterListening == null) {
        break missingId;
      }

      id = R.id.filterReading;
      TextView filterReading = ViewBindings.findChildViewById(rootView, id);
      if (filterReading == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      // The result is assigned to a HorizontalScrollView. If a view with this ID exists but has a
      // different class, the unchecked generic result fails here with ClassCastException instead
      // of reaching the missing-view exception.
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      // This layout also has a view with the ID fl. Each binding resolves it within its own tree
      // only.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.grammarErrorCount;
      TextView grammarErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (grammarErrorCount == null) {
        break missingId;
      }

      id = R.id.listeningErrorCount;
      TextView listeningErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (listeningErrorCount == null) {
        break missingId;
      }

      id = R.id.readingErrorCount;
      TextView readingErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (readingErrorCount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The ScrollView lookup is separate from filterScrollView above. Both must be present, under
      // their distinct IDs.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sortTimeButton;
      TextView sortTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (sortTimeButton == null) {
        break missingId;
      }

      id = R.id.sortTypeButton;
      TextView sortTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeButton == null) {
        break missingId;
      }

      id = R.id.statisticsLayout;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.wrongQuestionsContainer;
      LinearLayout wrongQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionsContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several parameters
      // share the TextView type, so a swap would still compile but would wire the wrong views.
      return new ActivityErrorReviewBinding((QMUIWindowInsetLayout) rootView, emptyLayout,
          emptyText, filterAll, filterAndSortLayout, filterGrammar, filterLayout, filterListening,
          filterReading, filterScrollView, fl, grammarErrorCount, listeningErrorCount,
          readingErrorCount, scrollView, sortTimeButton, sortTypeButton, statisticsLayout, topbar,
          wrongQuestionsContainer);
    }
    // Resolves the failing ID's resource name for the message. For example, if both sortTimeButton
    // and topbar were missing, sortTimeButton is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the resource name, so a layout that lacks a view is caught when binding
    // rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
