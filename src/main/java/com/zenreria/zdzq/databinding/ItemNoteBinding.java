/*
 * Binds the item_note layout: a CardView root with six text views and a LinearLayout child, each
 * looked up once and kept as a final field. Both inflate overloads funnel into bind, so lookup and
 * validation live in one place. A layout missing any of the seven ids makes bind throw instead of
 * returning a partly filled binding.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Instances are built only through bind, either directly or via inflate.
 */
public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView languageType;

  @NonNull
  public final TextView noteCategory;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteTags;

  @NonNull
  public final TextView noteTime;

  @NonNull
  public final TextView noteTitle;

  /**
   * Looked up as a LinearLayout. If the view with this id is some other type, the assignment in
   * bind fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final LinearLayout tagsLayout;

  private ItemNoteBinding(@NonNull CardView rootView, @NonNull TextView languageType,
      @NonNull TextView noteCategory, @NonNull TextView noteContent, @NonNull TextView noteTags,
      @NonNull TextView noteTime, @NonNull TextView noteTitle, @NonNull LinearLayout tagsLayout) {
    this.rootView = rootView;
    this.languageType = languageType;
    this.noteCategory = noteCategory;
    this.noteContent = noteContent;
    this.noteTags = noteTags;
    this.noteTime = noteTime;
    this.noteTitle = noteTitle;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the caller's flag decides attaching below. This way
    // the call returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks proceed in declaration order. The first null jumps past the return to the error path,
    // with id still holding that view's id.
    missingId: {
      id = R.id.languageType;
      TextView languageType = ViewBindings.findChildViewById(rootView, id);
      if (languageType == null) {
        break missingId;
      }

      id = R.id.noteCategory;
      TextView noteCategory = ViewBindings.findChildViewById(rootView, id);
      if (noteCategory == null) {
        break missingId;
      }

      id = R.id.noteContent;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.noteTags;
      TextView noteTags = ViewBindings.findChildViewById(rootView, id);
      if (noteTags == null) {
        break missingId;
      }

      id = R.id.noteTime;
      TextView noteTime = ViewBindings.findChildViewById(rootView, id);
      if (noteTime == null) {
        break missingId;
      }

      id = R.id.noteTitle;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      return new ItemNoteBinding((CardView) rootView, languageType, noteCategory, noteContent,
          noteTags, noteTime, noteTitle, tagsLayout);
    }
    // Only reachable through a break, so id here is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
