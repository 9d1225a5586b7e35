/*
 * Holds typed references to the views of the add-goal dialog layout, so callers can reach them
 * without repeated id lookups. Callers get an instance from one of the inflate methods, which
 * inflate R.layout.dialog_add_goal and pass the root to bind, or they call bind directly on a view
 * tree they already have. Bind resolves eleven required child views by id and hands them, with the
 * root, to the private constructor. Every public field is therefore set once and is never null
 * afterwards. A layout missing any of those ids makes bind throw instead of returning a partial
 * binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogAddGoalBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot. Bind casts the view it receives to LinearLayout, so
   * the layout's root element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final EditText goalDescriptionEdit;

  @NonNull
  public final EditText goalDurationEdit;

  @NonNull
  public final EditText goalTitleEdit;

  @NonNull
  public final Spinner goalTypeSpinner;

  @NonNull
  public final CheckBox hasEndDateCheckBox;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText targetValueEdit;

  /**
   * Private so that bind is the only way to build a binding, which guarantees each argument was
   * already checked for null.
   */
  private DialogAddGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull TextView dialogTitle,
      @NonNull LinearLayout endDateLayout, @NonNull EditText goalDescriptionEdit,
      @NonNull EditText goalDurationEdit, @NonNull EditText goalTitleEdit,
      @NonNull Spinner goalTypeSpinner, @NonNull CheckBox hasEndDateCheckBox,
      @NonNull TextView saveButton, @NonNull EditText targetValueEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.endDateLayout = endDateLayout;
    this.goalDescriptionEdit = goalDescriptionEdit;
    this.goalDurationEdit = goalDurationEdit;
    this.goalTitleEdit = goalTitleEdit;
    this.goalTypeSpinner = goalTypeSpinner;
    this.hasEndDateCheckBox = hasEndDateCheckBox;
    this.saveButton = saveButton;
    this.targetValueEdit = targetValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller places getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without attaching; attaching is then done by addView only when asked. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_add_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is absent the break leaves
    // id naming exactly that view. Lookups run in the order shown and stop at the first miss; if
    // both closeButton and saveButton were absent, the message would name only closeButton.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.goalDescriptionEdit;
      EditText goalDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.goalDurationEdit;
      EditText goalDurationEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalDurationEdit == null) {
        break missingId;
      }

      id = R.id.goalTitleEdit;
      EditText goalTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalTitleEdit == null) {
        break missingId;
      }

      id = R.id.goalTypeSpinner;
      Spinner goalTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (goalTypeSpinner == null) {
        break missingId;
      }

      id = R.id.hasEndDateCheckBox;
      CheckBox hasEndDateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hasEndDateCheckBox == null) {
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

      // Reached only when all eleven lookups succeeded, so the constructor never sees a null view.
      return new DialogAddGoalBinding((LinearLayout) rootView, cancelButton, closeButton,
          dialogTitle, endDateLayout, goalDescriptionEdit, goalDurationEdit, goalTitleEdit,
          goalTypeSpinner, hasEndDateCheckBox, saveButton, targetValueEdit);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message; a missing target value field, for example, yields a message ending in the resource
    // name of R.id.targetValueEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
