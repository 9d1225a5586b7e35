/*
 * Binds the views of the fragment_tab2_ui_fr layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout, adds it
 * to a parent if asked, and then calls bind. bind looks up each required child by id in a fixed
 * order and passes all of them to the private constructor. If any id is missing, bind throws a
 * NullPointerException that names the first missing id, so no instance is ever built with a null
 * field. The root is reachable through getRoot and through the bg field, and both hold the same
 * object.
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

public final class FragmentTab2UiFrBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract expects. bind fills it
   * with the view it was given, cast to QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  /**
   * Not a separate child: bind assigns the root view itself here. bg and getRoot() therefore
   * return the same instance, and bg is never checked for absence.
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

  /**
   * Typed LinearLayout in this layout, while the item_common_vocabulary binding types a view with
   * the same id as TextView. Code shared between the two cannot assume one type.
   */
  @NonNull
  public final LinearLayout favoriteButton;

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
   * Called only from bind, after every lookup has returned a non-null view. Many parameters share
   * a type, so a swapped argument in bind's final call would still compile; keep that call in this
   * parameter order.
   */
  private FragmentTab2UiFrBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull QMUIWindowInsetLayout bg,
      @NonNull LinearLayout bottomInfoLayout, @NonNull CardView commonVocabButton,
      @NonNull TextView definitionText, @NonNull CardView emptyStateCard,
      @NonNull CardView exampleButton, @NonNull TextView exampleText,
      @NonNull LinearLayout favoriteButton, @NonNull ImageView headerIcon,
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
   * Returns the view that bind received. After an inflate call with attachToParent true, this is
   * the view that was added to the parent.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentTab2UiFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated from it;
   * attaching is done by hand afterwards. attachToParent true needs a non-null parent, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentTab2UiFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps LayoutInflater from attaching. With true it would return the parent instead
    // of the layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_tab2_ui_fr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be the layout root: it is
   * cast to QMUIWindowInsetLayout, and a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentTab2UiFrBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the shared throw with id still set;
    // reaching the return means every lookup succeeded. Lookups run in alphabetical order. If
    // headerIcon and wordText were both absent, id would hold R.id.headerIcon when the block is
    // left, and only that name would be reported.
    missingId: {
      id = R.id.actionButtonsLayout;
      // findChildViewById returns a generic type, so assigning the result to a LinearLayout
      // variable casts it. A view with this id but an unrelated class throws ClassCastException
      // here, not the missing-view error.
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      // bg takes the root itself instead of a child lookup, which is why id is not set and no null
      // check follows.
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
      FrameLayout wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      id = R.id.wordText;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      // Last required view. Once it is found, every constructor argument is non-null.
      id = R.id.wordTypeTag;
      TextView wordTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (wordTypeTag == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object as bg.
      return new FragmentTab2UiFrBinding((QMUIWindowInsetLayout) rootView, actionButtonsLayout, bg,
          bottomInfoLayout, commonVocabButton, definitionText, emptyStateCard, exampleButton,
          exampleText, favoriteButton, headerIcon, headerLayout, navButtonsLayout, noteButton,
          phoneticText, pronounceButton, searchCard, searchEditText, searchIcon, shareButton,
          studyDurationContent, studyDurationLayout, studyDurationTitle, studyPlanContent,
          studyPlanIcon, studyPlanLayout, studyPlanTitle, switchLanguageIcon, switchLanguageLayout,
          switchLanguageText, verbConjButton, wordCard, wordText, wordTypeTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, for example one ending in id/searchIcon when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces where the binding is created, instead of later when a null field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
