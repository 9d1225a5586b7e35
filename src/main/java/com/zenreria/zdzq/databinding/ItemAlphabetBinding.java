/*
 * Binds the item_alphabet layout, whose root is a CardView, to a binding with a single TextView
 * field. Either inflate overload ends in bind, which looks up alphabetText and throws a
 * NullPointerException naming it if it is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ItemAlphabetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alphabetText;

  private ItemAlphabetBinding(@NonNull CardView rootView, @NonNull TextView alphabetText) {
    this.rootView = rootView;
    this.alphabetText = alphabetText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view the CardView root, even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alphabetText;
      TextView alphabetText = ViewBindings.findChildViewById(rootView, id);
      if (alphabetText == null) {
        break missingId;
      }

      // rootView must be this layout's CardView root. Another root type throws ClassCastException
      // here, after the child lookup has succeeded.
      return new ItemAlphabetBinding((CardView) rootView, alphabetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
