/*
 * Binds the item_vocabulary layout, a CardView holding seven text views. Callers either inflate it
 * through one of the inflate overloads or bind an existing root, and both paths reach bind. bind
 * fetches each text view by id below the root and returns a binding only when all seven exist.
 * Otherwise it throws a NullPointerException whose message names the first missing id.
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

/**
 * One holder per inflated item view; all child references are public final fields.
 */
public final class ItemVocabularyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vocabCategory;

  @NonNull
  public final TextView vocabChinese;

  @NonNull
  public final TextView vocabForeign;

  @NonNull
  public final TextView vocabLanguage;

  @NonNull
  public final TextView vocabPronunciation;

  @NonNull
  public final TextView vocabStatus;

  /**
   * Separate from vocabStatus: the layout must contain both ids, and bind fails if either is
   * absent.
   */
  @NonNull
  public final TextView vocabStatusBadge;

  private ItemVocabularyBinding(@NonNull CardView rootView, @NonNull TextView vocabCategory,
      @NonNull TextView vocabChinese, @NonNull TextView vocabForeign,
      @NonNull TextView vocabLanguage, @NonNull TextView vocabPronunciation,
      @NonNull TextView vocabStatus, @NonNull TextView vocabStatusBadge) {
    this.rootView = rootView;
    this.vocabCategory = vocabCategory;
    this.vocabChinese = vocabChinese;
    this.vocabForeign = vocabForeign;
    this.vocabLanguage = vocabLanguage;
    this.vocabPronunciation = vocabPronunciation;
    this.vocabStatus = vocabStatus;
    this.vocabStatusBadge = vocabStatusBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root. Inflating with attachToRoot
    // true would return the parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.item_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocabularyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before the search so the error path knows which one failed; a null
    // result skips every later lookup.
    missingId: {
      id = R.id.vocabCategory;
      TextView vocabCategory = ViewBindings.findChildViewById(rootView, id);
      if (vocabCategory == null) {
        break missingId;
      }

      id = R.id.vocabChinese;
      TextView vocabChinese = ViewBindings.findChildViewById(rootView, id);
      if (vocabChinese == null) {
        break missingId;
      }

      id = R.id.vocabForeign;
      TextView vocabForeign = ViewBindings.findChildViewById(rootView, id);
      if (vocabForeign == null) {
        break missingId;
      }

      id = R.id.vocabLanguage;
      TextView vocabLanguage = ViewBindings.findChildViewById(rootView, id);
      if (vocabLanguage == null) {
        break missingId;
      }

      id = R.id.vocabPronunciation;
      TextView vocabPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (vocabPronunciation == null) {
        break missingId;
      }

      id = R.id.vocabStatus;
      TextView vocabStatus = ViewBindings.findChildViewById(rootView, id);
      if (vocabStatus == null) {
        break missingId;
      }

      id = R.id.vocabStatusBadge;
      TextView vocabStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vocabStatusBadge == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the root must be a CardView for the cast.
      return new ItemVocabularyBinding((CardView) rootView, vocabCategory, vocabChinese,
          vocabForeign, vocabLanguage, vocabPronunciation, vocabStatus, vocabStatusBadge);
    }
    // Builds the message from the qualified resource name of the id left over from the failing
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
