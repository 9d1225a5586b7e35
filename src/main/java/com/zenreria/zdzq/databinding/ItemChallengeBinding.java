/*
 * Binds the item_challenge layout to final fields: a CardView root holding seven TextViews and one
 * ProgressBar. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent if asked, and then calls bind. bind looks up the eight children in alphabetical order and
 * returns a binding only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final TextView challengeStatus;

  @NonNull
  public final TextView challengeTitle;

  /**
   * The only child that is not a TextView. Nothing in this class sets its range or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remainingDays;

  @NonNull
  public final TextView targetType;

  private ItemChallengeBinding(@NonNull CardView rootView,
      @NonNull TextView challengeDescription, @NonNull TextView challengeStatus,
      @NonNull TextView challengeTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercent, @NonNull TextView progressText,
      @NonNull TextView remainingDays, @NonNull TextView targetType) {
    this.rootView = rootView;
    this.challengeDescription = challengeDescription;
    this.challengeStatus = challengeStatus;
    this.challengeTitle = challengeTitle;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.progressText = progressText;
    this.remainingDays = remainingDays;
    this.targetType = targetType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the CardView root. The root's
    // own layout attributes from the XML take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.challengeDescription;
      TextView challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeStatus;
      TextView challengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (challengeStatus == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      TextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Assigned to a ProgressBar variable, so a view with this id but an unrelated class throws
      // ClassCastException instead of the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.remainingDays;
      TextView remainingDays = ViewBindings.findChildViewById(rootView, id);
      if (remainingDays == null) {
        break missingId;
      }

      id = R.id.targetType;
      TextView targetType = ViewBindings.findChildViewById(rootView, id);
      if (targetType == null) {
        break missingId;
      }

      return new ItemChallengeBinding((CardView) rootView, challengeDescription, challengeStatus,
          challengeTitle, progressBar, progressPercent, progressText, remainingDays, targetType);
    }
    // If, say, progressText and targetType are both absent, lookup stops at progressText, and only
    // that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
