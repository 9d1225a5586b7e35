/*
 * Gives typed access to the seven child views of the item_listening_card layout, whose root is a
 * CardView. inflate builds the view tree without attaching it, optionally adds it to the parent,
 * and then delegates to bind. bind looks up each child id in turn below the root. It either
 * constructs the binding or throws with the name of the first id it could not find.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

/**
 * All fields are final and set once, so a binding always refers to the views it was built with.
 */
public final class ItemListeningCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardChinese;

  @NonNull
  public final TextView cardExample;

  @NonNull
  public final TextView cardForeign;

  @NonNull
  public final TextView cardProgress;

  @NonNull
  public final TextView cardTranslation;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView playButton;

  private ItemListeningCardBinding(@NonNull CardView rootView, @NonNull TextView cardChinese,
      @NonNull TextView cardExample, @NonNull TextView cardForeign, @NonNull TextView cardProgress,
      @NonNull TextView cardTranslation, @NonNull View divider, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.cardChinese = cardChinese;
    this.cardExample = cardExample;
    this.cardForeign = cardForeign;
    this.cardProgress = cardProgress;
    this.cardTranslation = cardTranslation;
    this.divider = divider;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListeningCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListeningCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added with addView only on request; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_listening_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListeningCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are assigned before each lookup so the code after this block can report the exact child
    // that broke the chain. For example, if cardProgress is absent, the exception names
    // cardProgress even when later views are also missing.
    missingId: {
      id = R.id.cardChinese;
      TextView cardChinese = ViewBindings.findChildViewById(rootView, id);
      if (cardChinese == null) {
        break missingId;
      }

      id = R.id.cardExample;
      TextView cardExample = ViewBindings.findChildViewById(rootView, id);
      if (cardExample == null) {
        break missingId;
      }

      id = R.id.cardForeign;
      TextView cardForeign = ViewBindings.findChildViewById(rootView, id);
      if (cardForeign == null) {
        break missingId;
      }

      id = R.id.cardProgress;
      TextView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.cardTranslation;
      TextView cardTranslation = ViewBindings.findChildViewById(rootView, id);
      if (cardTranslation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // CardView.
      return new ItemListeningCardBinding((CardView) rootView, cardChinese, cardExample,
          cardForeign, cardProgress, cardTranslation, divider, playButton);
    }
    // Resolves the id recorded at the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
