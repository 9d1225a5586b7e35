/*
 * Gives the add challenge dialog typed references to its eight input and button views under a
 * LinearLayout root. Either inflate overload builds the tree and calls bind, which looks up each
 * child by ID in order. bind then either creates the binding through the private constructor or
 * throws for the first missing view. The edit fields, spinner and buttons are exposed as final
 * fields.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogAddChallengeBinding implements ViewBinding {
  /**
   * Unlike the screen bindings above, this root is a plain LinearLayout. bind casts to it, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText challengeDescriptionEdit;

  @NonNull
  public final EditText challengeDurationEdit;

  @NonNull
  public final EditText challengeTitleEdit;

  @NonNull
  public final Spinner challengeTypeSpinner;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText targetValueEdit;

  /**
   * Private so the only path to an instance is bind, which has checked each view for null.
   */
  private DialogAddChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText challengeDescriptionEdit,
      @NonNull EditText challengeDurationEdit, @NonNull EditText challengeTitleEdit,
      @NonNull Spinner challengeTypeSpinner, @NonNull TextView dialogTitle,
      @NonNull TextView saveButton, @NonNull EditText targetValueEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.challengeDescriptionEdit = challengeDescriptionEdit;
    this.challengeDurationEdit = challengeDurationEdit;
    this.challengeTitleEdit = challengeTitleEdit;
    this.challengeTypeSpinner = challengeTypeSpinner;
    this.dialogTitle = dialogTitle;
    this.saveButton = saveButton;
    this.targetValueEdit = targetValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog's own root for bind. A given parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_add_challenge, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it points at the first view not found.
    // Example: if the four lookups from cancelButton to challengeTitleEdit succeed but
    // challengeTypeSpinner is missing, the fifth check breaks with id equal to
    // R.id.challengeTypeSpinner.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.challengeDescriptionEdit;
      EditText challengeDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.challengeDurationEdit;
      EditText challengeDurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (challengeDurationEdit == null) {
        break missingId;
      }

      id = R.id.challengeTitleEdit;
      EditText challengeTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitleEdit == null) {
        break missingId;
      }

      id = R.id.challengeTypeSpinner;
      Spinner challengeTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (challengeTypeSpinner == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.targetValueEdit;
      EditText targetValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (targetValueEdit == null) {
        break missingId;
      }

      // Reached only when all eight views were found.
      return new DialogAddChallengeBinding((LinearLayout) rootView, cancelButton,
          challengeDescriptionEdit, challengeDurationEdit, challengeTitleEdit, challengeTypeSpinner,
          dialogTitle, saveButton, targetValueEdit);
    }
    // The exception names the resource rather than the number, so the missing view can be traced
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
