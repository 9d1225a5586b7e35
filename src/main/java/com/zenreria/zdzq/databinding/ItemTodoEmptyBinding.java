/*
 * Wraps the item_todo_empty layout, whose only referenced view is its LinearLayout root, so bind
 * needs no child lookups and only checks and casts the root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.R;

/**
 * Has no child fields; the root is the whole binding.
 */
public final class ItemTodoEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTodoEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_todo_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoEmptyBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter. Without it, casting
    // null would succeed and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTodoEmptyBinding((LinearLayout) rootView);
  }
}
