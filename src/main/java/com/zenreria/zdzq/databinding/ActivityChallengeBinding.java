/*
 * Holds typed references to four views of the challenge layout and to its root. inflate() builds
 * the view tree and hands it to bind(), which looks each view up by id and stops at the first one
 * that is absent. A binding therefore exists only when all four were found, and callers then read
 * the public fields instead of looking views up.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityChallengeBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout addChallengeButton;

  @NonNull
  public final RecyclerView challengeRecyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * This constructor is private; instances come only from bind(), after every lookup succeeded.
   */
  private ActivityChallengeBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout addChallengeButton, @NonNull RecyclerView challengeRecyclerView,
      @NonNull LinearLayout emptyLayout, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.addChallengeButton = addChallengeButton;
    this.challengeRecyclerView = challengeRecyclerView;
    this.emptyLayout = emptyLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the root in the next step, so
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this labelled block. id then still holds that view's id,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.addChallengeButton;
      LinearLayout addChallengeButton = ViewBindings.findChildViewById(rootView, id);
      if (addChallengeButton == null) {
        break missingId;
      }

      id = R.id.challengeRecyclerView;
      RecyclerView challengeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a QMUIWindowInsetLayout or this cast throws.
      return new ActivityChallengeBinding((QMUIWindowInsetLayout) rootView, addChallengeButton,
          challengeRecyclerView, emptyLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
