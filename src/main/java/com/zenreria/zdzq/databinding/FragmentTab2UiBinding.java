/*
 * Binds the views of the fragment_tab2_ui layout to final, typed public fields, so a caller can
 * use them directly after a single inflation. Control runs from either inflate overload into bind.
 * bind resolves each child by ID under the root and calls the private constructor only when every
 * lookup has succeeded; otherwise it throws an exception naming the missing ID. The root serves
 * twice, as the private rootView returned by getRoot and as the public bg field, and must be a
 * QMUIWindowInsetLayout. Several IDs, such as headerLayout, studyPlanTitle and switchLanguageText,
 * are also required by FragmentHomeUiFrBinding, but each binding resolves them only within its own
 * root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * As a ViewBinding, it can be handled through getRoot alone by code that does not know this
 * layout. The class is final and its constructor is private, so bind is the only way to obtain an
 * instance.
 */
public final class FragmentTab2UiBinding implements ViewBinding {
  /**
   * Same instance as bg; held in its own private field because getRoot returns it.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  /**
   * Filled by casting the root rather than by an ID lookup, so it can never differ from getRoot()
   * and has no missing-view check.
   */
  @NonNull
  public final QMUIWindowInsetLayout bg;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final CardView commonVocabButton;

  @NonNull
  public final TextView definitionText;

  @NonNull
  public final CardView emptyStateCard;

  @NonNull
  public final CardView exampleButton;

  @NonNull
  public final TextView exampleText;

  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout navButtonsLayout;

  @NonNull
  public final LinearLayout noteButton;

  @NonNull
  public final TextView phoneticText;

  @NonNull
  public final LinearLayout pronounceButton;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout shareButton;

  @NonNull
  public final TextView studyDurationContent;

  @NonNull
  public final LinearLayout studyDurationLayout;

  @NonNull
  public final TextView studyDurationTitle;

  @NonNull
  public final TextView studyPlanContent;

  @NonNull
  public final ImageView studyPlanIcon;

  @NonNull
  public final LinearLayout studyPlanLayout;

  @NonNull
  public final TextView studyPlanTitle;

  @NonNull
  public final ImageView switchLanguageIcon;

  @NonNull
  public final LinearLayout switchLanguageLayout;

  @NonNull
  public final TextView switchLanguageText;

  @NonNull
  public final CardView verbConjButton;

  @NonNull
  public final FrameLayout wordCard;

  @NonNull
  public final TextView wordText;

  @NonNull
  public final TextView wordTypeTag;

  /**
   * Stores the references without checking them; the non-null fields depend on bind having
   * rejected every null first. Arguments must follow this exact order, since many parameters share
   * a type and a swap would still compile.
   */
  private FragmentTab2UiBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull QMUIWindowInsetLayout bg,
      @NonNull LinearLayout bottomInfoLayout, @NonNull CardView commonVocabButton,
      @NonNull TextView definitionText, @NonNull CardView emptyStateCard,
      @NonNull CardView exampleButton, @NonNull TextView exampleText,
      @NonNull LinearLayout favoriteButton, @NonNull FrameLayout fl, @NonNull ImageView headerIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout navButtonsLayout,
      @NonNull LinearLayout noteButton, @NonNull TextView phoneticText,
      @NonNull LinearLayout pronounceButton, @NonNull CardView searchCard,
      @NonNull EditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull LinearLayout shareButton, @NonNull TextView studyDurationContent,
      @NonNull LinearLayout studyDurationLayout, @NonNull TextView studyDurationTitle,
      @NonNull TextView studyPlanContent, @NonNull ImageView studyPlanIcon,
      @NonNull LinearLayout studyPlanLayout, @NonNull TextView studyPlanTitle,
      @NonNull ImageView switchLanguageIcon, @NonNull LinearLayout switchLanguageLayout,
      @NonNull TextView switchLanguageText, @NonNull CardView verbConjButton,
      @NonNull FrameLayout wordCard, @NonNull TextView wordText, @NonNull TextView wordTypeTag) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.bg = bg;
    this.bottomInfoLayout = bottomInfoLayout;
    this.commonVocabButton = commonVocabButton;
    this.definitionText = definitionText;
    this.emptyStateCard = emptyStateCard;
    this.exampleButton = exampleButton;
    this.exampleText = exampleText;
    this.favoriteButton = favoriteButton;
    this.fl = fl;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
    this.navButtonsLayout = navButtonsLayout;
    this.noteButton = noteButton;
    this.phoneticText = phoneticText;
    this.pronounceButton = pronounceButton;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.shareButton = shareButton;
    this.studyDurationContent = studyDurationContent;
    this.studyDurationLayout = studyDurationLayout;
    this.studyDurationTitle = studyDurationTitle;
    this.studyPlanContent = studyPlanContent;
    this.studyPlanIcon = studyPlanIcon;
    this.studyPlanLayout = studyPlanLayout;
    this.studyPlanTitle = studyPlanTitle;
    this.switchLanguageIcon = switchLanguageIcon;
    this.switchLanguageLayout = switchLanguageLayout;
    this.switchLanguageText = switchLanguageText;
    this.verbConjButton = verbConjButton;
    this.wordCard = wordCard;
    this.wordText = wordText;
    this.wordTypeTag = wordTypeTag;
  }

  /**
   * Returns the inflated root with its concrete type, the same object as bg, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given LayoutParams derived
   * from a container, so the caller must add it to a view tree later.
   */
  @NonNull
  public static FragmentTab2UiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent, since parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentTab2UiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind must cast and search. A non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_tab2_ui, parent, false);
    if (attachToParent) {
      // Happens before bind, so if a required child turns out to be missing, the root has already
      // been added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones from inflate. The root must be a
   * QMUIWindowInsetLayout, and every required child must be present beneath it or a
   * NullPointerException results.
   */
  @NonNull
  public static FragmentTab2UiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break from anywhere inside this block lands on the lines after it and skips the return.
    // Because id is reassigned just before each lookup, it then names exactly the view that was
    // not found.
    missingId: {
      // Order matters for the message: with both favoriteButton and wordText absent, id is
      // R.id.favoriteButton at the first break, so only favoriteButton is reported.
      id = R.id.actionButtonsLayout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      // Comes after the actionButtonsLayout check, so a missing actionButtonsLayout is reported by
      // name before a wrongly typed root could fail here with ClassCastException. This step leaves
      // id unchanged.
      QMUIWindowInsetLayout bg = (QMUIWindowInsetLayout) rootView;

      id = R.id.bottomInfoLayout;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.commonVocabButton;
      CardView commonVocabButton = ViewBindings.findChildViewById(rootView, id);
      if (commonVocabButton == null) {
        break missingId;
      }

      id = R.id.definitionText;
      TextView definitionText = ViewBindings.findChildViewById(rootView, id);
      if (definitionText == null) {
        break missingId;
      }

      id = R.id.emptyStateCard;
      // Presence, not visibility, counts here: a child declared GONE or INVISIBLE is still found,
      // and only a view absent from the layout or lying outside rootView makes this null.
      CardView emptyStateCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCard == null) {
        break missingId;
      }

      id = R.id.exampleButton;
      CardView exampleButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleButton == null) {
        break missingId;
      }

      id = R.id.exampleText;
      TextView exampleText = ViewBindings.findChildViewById(rootView, id);
      if (exampleText == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      LinearLayout favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.navButtonsLayout;
      LinearLayout navButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navButtonsLayout == null) {
        break missingId;
      }

      id = R.id.noteButton;
      LinearLayout noteButton = ViewBindings.findChildViewById(rootView, id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.phoneticText;
      TextView phoneticText = ViewBindings.findChildViewById(rootView, id);
      if (phoneticText == null) {
        break missingId;
      }

      id = R.id.pronounceButton;
      LinearLayout pronounceButton = ViewBindings.findChildViewById(rootView, id);
      if (pronounceButton == null) {
        break missingId;
      }

      id = R.id.searchCard;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // The generic lookup is assigned to an EditText, so a view of another class under this ID
      // would make the implicit cast throw ClassCastException here instead of reaching the null
      // check.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.studyDurationContent;
      TextView studyDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (studyDurationContent == null) {
        break missingId;
      }

      id = R.id.studyDurationLayout;
      LinearLayout studyDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyDurationLayout == null) {
        break missingId;
      }

      id = R.id.studyDurationTitle;
      TextView studyDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyDurationTitle == null) {
        break missingId;
      }

      id = R.id.studyPlanContent;
      TextView studyPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanContent == null) {
        break missingId;
      }

      id = R.id.studyPlanIcon;
      ImageView studyPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanIcon == null) {
        break missingId;
      }

      id = R.id.studyPlanLayout;
      LinearLayout studyPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanLayout == null) {
        break missingId;
      }

      id = R.id.studyPlanTitle;
      TextView studyPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanTitle == null) {
        break missingId;
      }

      id = R.id.switchLanguageIcon;
      ImageView switchLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguageIcon == null) {
        break missingId;
      }

      id = R.id.switchLanguageLayout;
      LinearLayout switchLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguageLayout == null) {
        break missingId;
      }

      id = R.id.switchLanguageText;
      TextView switchLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguageText == null) {
        break missingId;
      }

      id = R.id.verbConjButton;
      CardView verbConjButton = ViewBindings.findChildViewById(rootView, id);
      if (verbConjButton == null) {
        break missingId;
      }

      id = R.id.wordCard;
      // The same type rule holds for every lookup: a view under this ID whose class is not
      // FrameLayout or a subclass fails the cast on assignment.
      FrameLayout wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.wordTypeTag;
      TextView wordTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (wordTypeTag == null) {
        break missingId;
      }

      // Reached only once every lookup returned non-null; the root is passed both as rootView and
      // as bg, so the two fields hold one object.
      return new FragmentTab2UiBinding((QMUIWindowInsetLayout) rootView, actionButtonsLayout,
          bg, bottomInfoLayout, commonVocabButton, definitionText,
          emptyStateCard, exampleButton, exampleText, favoriteButton, fl, headerIcon, headerLayout,
          navButtonsLayout, noteButton, phoneticText, pronounceButton, searchCard, searchEditText,
          searchIcon, shareButton, studyDurationContent, studyDurationLayout, studyDurationTitle,
          studyPlanContent, studyPlanIcon, studyPlanLayout, studyPlanTitle, switchLanguageIcon,
          switchLanguageLayout, switchLanguageText, verbConjButton, wordCard, wordText, wordTypeTag);
    }
    // getResourceName converts the failing numeric ID to package:type/entry form, so a missing
    // wordTypeTag yields a message ending in id/wordTypeTag rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a field left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
