/*
 * Binds the empty-word-state layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. Inflate inflates R.layout.empty_word_state and passes it to bind, which
 * checks the root for null and casts it.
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

public final class EmptyWordStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyWordStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWordStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_word_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWordStateBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check on rootView is the only validation; it throws
    // with the message "rootView" rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new EmptyWordStateBinding((LinearLayout) rootView);
  }
}
