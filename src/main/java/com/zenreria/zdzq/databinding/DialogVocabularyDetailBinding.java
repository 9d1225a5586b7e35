/*
 * Binds the vocabulary-detail dialog layout, whose root is a ScrollView, to typed fields for
 * thirteen required child views: ten text views and three linear layouts. The inflate methods
 * inflate R.layout.dialog_vocabulary_detail and hand the root to bind. Bind resolves each child in
 * a fixed order and builds the binding through the private constructor only when none is missing.
 * Callers then read and update the detail texts and buttons through the public fields. If any view
 * is absent, the NullPointerException names the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogVocabularyDetailBinding implements ViewBinding {
  /**
   * Bind casts the incoming view to ScrollView, so changing the layout's root element type breaks
   * bind with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Container layouts are bound as strictly as the text views, so removing actionLayout,
   * languageLayout or statusLayout from the layout makes bind fail even if no caller reads those
   * fields.
   */
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView detailChinese;

  @NonNull
  public final TextView detailExample;

  @NonNull
  public final TextView detailForeign;

  @NonNull
  public final TextView detailLanguage;

  @NonNull
  public final TextView detailPronunciation;

  @NonNull
  public final TextView detailStatus;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView markLearningButton;

  @NonNull
  public final TextView markMasteredButton;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Private; bind is the only caller, and it passes only views that were found, so all fourteen
   * fields are non-null.
   */
  private DialogVocabularyDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView closeButton,
      @NonNull TextView detailChinese, @NonNull TextView detailExample,
      @NonNull TextView detailForeign, @NonNull TextView detailLanguage,
      @NonNull TextView detailPronunciation, @NonNull TextView detailStatus,
      @NonNull TextView dialogTitle, @NonNull LinearLayout languageLayout,
      @NonNull TextView markLearningButton, @NonNull TextView markMasteredButton,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.closeButton = closeButton;
    this.detailChinese = detailChinese;
    this.detailExample = detailExample;
    this.detailForeign = detailForeign;
    this.detailLanguage = detailLanguage;
    this.detailPronunciation = detailPronunciation;
    this.detailStatus = detailStatus;
    this.dialogTitle = dialogTitle;
    this.languageLayout = languageLayout;
    this.markLearningButton = markLearningButton;
    this.markMasteredButton = markMasteredButton;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVocabularyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the resulting ScrollView has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVocabularyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does so on request, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vocabulary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVocabularyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves id on the view that failed.
    // Lookups stop at the first miss; if detailExample and statusLayout were both missing, only
    // detailExample would be reported, since it is searched first.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.detailChinese;
      TextView detailChinese = ViewBindings.findChildViewById(rootView, id);
      if (detailChinese == null) {
        break missingId;
      }

      id = R.id.detailExample;
      TextView detailExample = ViewBindings.findChildViewById(rootView, id);
      if (detailExample == null) {
        break missingId;
      }

      id = R.id.detailForeign;
      TextView detailForeign = ViewBindings.findChildViewById(rootView, id);
      if (detailForeign == null) {
        break missingId;
      }

      id = R.id.detailLanguage;
      TextView detailLanguage = ViewBindings.findChildViewById(rootView, id);
      if (detailLanguage == null) {
        break missingId;
      }

      id = R.id.detailPronunciation;
      TextView detailPronunciation = ViewBindings.findChildViewById(rootView, id);
      if (detailPronunciation == null) {
        break missingId;
      }

      id = R.id.detailStatus;
      TextView detailStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailStatus == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.markLearningButton;
      TextView markLearningButton = ViewBindings.findChildViewById(rootView, id);
      if (markLearningButton == null) {
        break missingId;
      }

      id = R.id.markMasteredButton;
      TextView markMasteredButton = ViewBindings.findChildViewById(rootView, id);
      if (markMasteredButton == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded, so the binding is complete.
      return new DialogVocabularyDetailBinding((ScrollView) rootView, actionLayout, closeButton,
          detailChinese, detailExample, detailForeign, detailLanguage, detailPronunciation,
          detailStatus, dialogTitle, languageLayout, markLearningButton, markMasteredButton,
          statusLayout);
    }
    // Converts the remembered id into its resource name, making the exception message identify the
    // layout entry that is missing rather than show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
