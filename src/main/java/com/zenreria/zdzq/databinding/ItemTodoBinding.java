/*
 * Holds the four child views of the item_todo layout under a CardView root. Callers get an
 * instance through inflate, which creates the view tree and optionally attaches it, or through
 * bind on an existing root. bind requires the delete button, the check box and both text views,
 * and throws naming the first absent one.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * Exposes the children as public final fields; only the root is private and reached through
 * getRoot.
 */
public final class ItemTodoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final CheckBox todoCheckBox;

  @NonNull
  public final TextView todoTime;

  @NonNull
  public final TextView todoTitle;

  private ItemTodoBinding(@NonNull CardView rootView, @NonNull ImageView deleteButton,
      @NonNull CheckBox todoCheckBox, @NonNull TextView todoTime, @NonNull TextView todoTitle) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.todoCheckBox = todoCheckBox;
    this.todoTime = todoTime;
    this.todoTitle = todoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView returns the item's own root even when it is
    // attached, which bind's lookups and cast depend on.
    View root = inflater.inflate(R.layout.item_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the error path below, with id set to the id just searched.
    missingId: {
      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.todoCheckBox;
      CheckBox todoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (todoCheckBox == null) {
        break missingId;
      }

      id = R.id.todoTime;
      TextView todoTime = ViewBindings.findChildViewById(rootView, id);
      if (todoTime == null) {
        break missingId;
      }

      id = R.id.todoTitle;
      TextView todoTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoTitle == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root type throws ClassCastException here
      // after all lookups pass.
      return new ItemTodoBinding((CardView) rootView, deleteButton, todoCheckBox, todoTime,
          todoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
