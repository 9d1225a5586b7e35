/*
 * Binds the add-note dialog layout, R.layout.dialog_add_note, to typed fields for its eight
 * required child views: two spinners, three text inputs and three text views. Instances come only
 * from bind, which the inflate methods call after inflating. Bind checks each child before the
 * private constructor runs, so a constructed binding has no null fields. A view missing from the
 * layout surfaces as a NullPointerException naming that view's resource.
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

public final class DialogAddNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts its argument to LinearLayout, so a different root element type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Spinner languageTypeSpinner;

  @NonNull
  public final Spinner noteCategorySpinner;

  @NonNull
  public final EditText noteContentEdit;

  @NonNull
  public final EditText noteTagsEdit;

  @NonNull
  public final EditText noteTitleEdit;

  @NonNull
  public final TextView saveButton;

  /**
   * Only bind calls this constructor, after every view has passed its null check.
   */
  private DialogAddNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView dialogTitle, @NonNull Spinner languageTypeSpinner,
      @NonNull Spinner noteCategorySpinner, @NonNull EditText noteContentEdit,
      @NonNull EditText noteTagsEdit, @NonNull EditText noteTitleEdit,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.languageTypeSpinner = languageTypeSpinner;
    this.noteCategorySpinner = noteCategorySpinner;
    this.noteContentEdit = noteContentEdit;
    this.noteTagsEdit = noteTagsEdit;
    this.noteTitleEdit = noteTitleEdit;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. If attachToParent is true, parent must not be
    // null, since the view is then added with addView.
    View root = inflater.inflate(R.layout.dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched for when the lookup came back null.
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

      id = R.id.languageTypeSpinner;
      Spinner languageTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageTypeSpinner == null) {
        break missingId;
      }

      id = R.id.noteCategorySpinner;
      Spinner noteCategorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (noteCategorySpinner == null) {
        break missingId;
      }

      id = R.id.noteContentEdit;
      EditText noteContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteContentEdit == null) {
        break missingId;
      }

      id = R.id.noteTagsEdit;
      EditText noteTagsEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteTagsEdit == null) {
        break missingId;
      }

      id = R.id.noteTitleEdit;
      EditText noteTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleEdit == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // All eight views were found, so the constructor receives only non-null references.
      return new DialogAddNoteBinding((LinearLayout) rootView, cancelButton, dialogTitle,
          languageTypeSpinner, noteCategorySpinner, noteContentEdit, noteTagsEdit, noteTitleEdit,
          saveButton);
    }
    // Only the first missing id in lookup order is reported, and as a resource name rather than a
    // raw integer, e.g. a missing tags field is named by R.id.noteTagsEdit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
