/*
 * Gives field access to the twenty-two views of the activity_mock_exam layout that carry IDs, plus
 * its QMUIWindowInsetLayout root. Both inflate methods inflate that layout and hand its root to
 * bind, which can also take a tree inflated elsewhere. bind looks up every view by ID in
 * alphabetical order of the ID names and calls the private constructor only when all of them are
 * found. The first absent view ends the lookups with a NullPointerException carrying its resource
 * name, so an instance never has a null field. The object only holds references; the views
 * themselves stay in the tree reachable from getRoot.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMockExamBinding implements ViewBinding {
  /**
   * Private and typed as the root layout class; it is set once, in the constructor, with the value
   * bind cast from its argument.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final TextView answeredCountText;

  @NonNull
  public final ImageView audioPlayIcon;

  @NonNull
  public final LinearLayout audioPlayLayout;

  @NonNull
  public final TextView audioPlayText;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final LinearLayout examInfoLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView questionContentText;

  @NonNull
  public final LinearLayout questionNavLayout;

  @NonNull
  public final HorizontalScrollView questionNavScrollView;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final ScrollView questionScrollView;

  @NonNull
  public final TextView questionTypeLabel;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView timeCountdownText;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Parameters follow the alphabetical field order, with the root first. bind is the only caller,
   * so every argument has passed a null check.
   */
  private ActivityMockExamBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull TextView answeredCountText, @NonNull ImageView audioPlayIcon,
      @NonNull LinearLayout audioPlayLayout, @NonNull TextView audioPlayText,
      @NonNull LinearLayout bottomActionLayout, @NonNull LinearLayout examInfoLayout,
      @NonNull FrameLayout fl, @NonNull LinearLayout loadingLayout, @NonNull Button nextButton,
      @NonNull LinearLayout optionsLayout, @NonNull Button prevButton,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull TextView questionContentText, @NonNull LinearLayout questionNavLayout,
      @NonNull HorizontalScrollView questionNavScrollView, @NonNull TextView questionNumberText,
      @NonNull ScrollView questionScrollView, @NonNull TextView questionTypeLabel,
      @NonNull Button submitButton, @NonNull TextView timeCountdownText,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.answeredCountText = answeredCountText;
    this.audioPlayIcon = audioPlayIcon;
    this.audioPlayLayout = audioPlayLayout;
    this.audioPlayText = audioPlayText;
    this.bottomActionLayout = bottomActionLayout;
    this.examInfoLayout = examInfoLayout;
    this.fl = fl;
    this.loadingLayout = loadingLayout;
    this.nextButton = nextButton;
    this.optionsLayout = optionsLayout;
    this.prevButton = prevButton;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.questionContentText = questionContentText;
    this.questionNavLayout = questionNavLayout;
    this.questionNavScrollView = questionNavScrollView;
    this.questionNumberText = questionNumberText;
    this.questionScrollView = questionScrollView;
    this.questionTypeLabel = questionTypeLabel;
    this.submitButton = submitButton;
    this.timeCountdownText = timeCountdownText;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is this layout's root and not parent;
    // parent, when given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
    // Attaching is optional and done by hand; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read after the labeled block only when a break
    // has left it there.
    int id;
    // Every failed check breaks out of this block, which skips the constructor call and falls
    // through to the error path below.
    missingId: {
      id = R.id.answeredCountText;
      TextView answeredCountText = ViewBindings.findChildViewById(rootView, id);
      if (answeredCountText == null) {
        break missingId;
      }

      id = R.id.audioPlayIcon;
      // findChildViewById searches below rootView, not rootView itself. The result is cast to
      // ImageView on assignment, so a view of another class under this ID throws
      // ClassCastException rather than breaking out.
      ImageView audioPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIcon == null) {
        break missingId;
      }

      id = R.id.audioPlayLayout;
      LinearLayout audioPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayLayout == null) {
        break missingId;
      }

      id = R.id.audioPlayText;
      TextView audioPlayText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayText == null) {
        break missingId;
      }

      id = R.id.bottomActionLayout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.examInfoLayout;
      LinearLayout examInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (examInfoLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.prevButton;
      Button prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      // Suppose answeredCountText through prevButton are all present but no view has this ID. The
      // block then exits here with id equal to R.id.progressBar, and the thrown message ends in
      // id/progressBar.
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

      id = R.id.questionContentText;
      TextView questionContentText = ViewBindings.findChildViewById(rootView, id);
      if (questionContentText == null) {
        break missingId;
      }

      id = R.id.questionNavLayout;
      LinearLayout questionNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionNavLayout == null) {
        break missingId;
      }

      id = R.id.questionNavScrollView;
      // Declared as HorizontalScrollView, unlike questionScrollView below, which is a ScrollView.
      // Each assignment casts to the class named on its own line.
      HorizontalScrollView questionNavScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questionNavScrollView == null) {
        break missingId;
      }

      id = R.id.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.questionScrollView;
      ScrollView questionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (questionScrollView == null) {
        break missingId;
      }

      id = R.id.questionTypeLabel;
      TextView questionTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (questionTypeLabel == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timeCountdownText;
      TextView timeCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (timeCountdownText == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The arguments must stay in the
      // constructor's parameter order: several parameters share a type, so a swap would still
      // compile but bind the wrong view to a field.
      return new ActivityMockExamBinding((QMUIWindowInsetLayout) rootView, answeredCountText,
          audioPlayIcon, audioPlayLayout, audioPlayText, bottomActionLayout, examInfoLayout, fl,
          loadingLayout, nextButton, optionsLayout, prevButton, progressBar, progressText,
          questionContentText, questionNavLayout, questionNavScrollView, questionNumberText,
          questionScrollView, questionTypeLabel, submitButton, timeCountdownText, topbar);
    }
    // getResourceName returns the package:type/entry form of the ID, so the message names the
    // exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller gets either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
