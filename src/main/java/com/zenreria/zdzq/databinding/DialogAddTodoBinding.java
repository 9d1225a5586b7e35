package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogAddTodoBinding implements ViewBinding {
  /**
   * Bind casts its argument to LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final EditText todoTimeEdit;

  @NonNull
  public final EditText todoTitleEdit;

  private DialogAddTodoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView dialogTitle, @NonNull TextView saveButton, @NonNull EditText todoTimeEdit,
      @NonNull EditText todoTitleEdit) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.saveButton = saveButton;
    this.todoTimeEdit = todoTimeEdit;
    this.todoTitleEdit = todoTitleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView only on request. A true attachToParent with a
    // null parent cannot succeed, because addView is called on parent.
    View root = inflater.inflate(R.layout.dialog_add_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.todoTimeEdit;
      EditText todoTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (todoTimeEdit == null) {
        break missingId;
      }

      id = R.id.todoTitleEdit;
      EditText todoTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (todoTitleEdit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new DialogAddTodoBinding((LinearLayout) rootView, cancelButton, dialogTitle, saveButton,
          todoTimeEdit, todoTitleEdit);
    }
    // Reached only by a break from the block above, so id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
