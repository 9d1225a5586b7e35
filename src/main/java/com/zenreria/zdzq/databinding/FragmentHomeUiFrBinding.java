/*
 * Binds the views of the fragment_home_ui_fr layout to typed public fields, so callers reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required child by ID and builds a binding only when all of them
 * are found. The root must be a QMUIWindowInsetLayout; it is kept both as the private root
 * returned by getRoot and as the public bg field. Every field is final, so a binding stays tied to
 * the one inflated tree it was built from.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

/**
 * Implements ViewBinding, so any code typed against that interface can reach this layout's root
 * through getRoot.
 */
public final class FragmentHomeUiFrBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the same object as bg; it is held privately so getRoot can
   * return it under the ViewBinding contract.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final RecyclerView alphabetRecyclerView;

  @NonNull
  public final TextView alphabetTitle;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so it always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final QMUIWindowInsetLayout bg;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final LinearLayout cardBig;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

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
  public final LinearLayout topview;

  @NonNull
  public final LinearLayout topview2;

  /**
   * Private, so instances come only from bind, which passes every view after checking that none is
   * null; the constructor itself checks nothing and just stores the references.
   */
  private FragmentHomeUiFrBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull RecyclerView alphabetRecyclerView, @NonNull TextView alphabetTitle,
      @NonNull QMUIWindowInsetLayout bg, @NonNull LinearLayout bottomInfoLayout,
      @NonNull CardView card1, @NonNull CardView card2, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull CardView card5, @NonNull LinearLayout cardBig,
      @NonNull ImageView headerIcon, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView studyDurationContent, @NonNull LinearLayout studyDurationLayout,
      @NonNull TextView studyDurationTitle, @NonNull TextView studyPlanContent,
      @NonNull ImageView studyPlanIcon, @NonNull LinearLayout studyPlanLayout,
      @NonNull TextView studyPlanTitle, @NonNull ImageView switchLanguageIcon,
      @NonNull LinearLayout switchLanguageLayout, @NonNull TextView switchLanguageText,
      @NonNull LinearLayout topview, @NonNull LinearLayout topview2) {
    this.rootView = rootView;
    this.alphabetRecyclerView = alphabetRecyclerView;
    this.alphabetTitle = alphabetTitle;
    this.bg = bg;
    this.bottomInfoLayout = bottomInfoLayout;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.cardBig = cardBig;
    this.headerIcon = headerIcon;
    this.headerLayout = headerLayout;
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
    this.topview = topview;
    this.topview2 = topview2;
  }

  /**
   * Narrows the ViewBinding return type to QMUIWindowInsetLayout, so callers get the inset layout
   * without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no LayoutParams from a
   * container; the caller must add it to a view tree later.
   */
  @NonNull
  public static FragmentHomeUiFrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUiFrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // parent, and bind would then cast and search the wrong view. A non-null parent is still used
    // to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_ui_fr, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null, because
      // addView is called on it directly.
      parent.addView(root);
    }
    // Runs after any attach, so if a required child is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from the same layout. The root must be a
   * QMUIWindowInsetLayout or the cast throws ClassCastException, and each listed child must lie
   * under it.
   */
  @NonNull
  public static FragmentHomeUiFrBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is a single exit for failures: any break skips the constructor call and
    // falls through to the throw, with id still holding the ID whose lookup just failed.
    missingId: {
      // The order of the checks decides the message: if both card2 and topview are absent, the
      // break at card2 comes first, so only card2 is named.
      id = R.id.alphabetRecyclerView;
      RecyclerView alphabetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (alphabetRecyclerView == null) {
        break missingId;
      }

      id = R.id.alphabetTitle;
      TextView alphabetTitle = ViewBindings.findChildViewById(rootView, id);
      if (alphabetTitle == null) {
        break missingId;
      }

      // The root itself fills bg, so no lookup or null check is needed and id is left unchanged. A
      // root that is not a QMUIWindowInsetLayout throws ClassCastException here, before the
      // remaining lookups run.
      QMUIWindowInsetLayout bg = (QMUIWindowInsetLayout) rootView;

      id = R.id.bottomInfoLayout;
      LinearLayout bottomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoLayout == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.cardBig;
      LinearLayout cardBig = ViewBindings.findChildViewById(rootView, id);
      if (cardBig == null) {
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

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.topview2;
      LinearLayout topview2 = ViewBindings.findChildViewById(rootView, id);
      if (topview2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what backs the @NonNull
      // marks on the public fields.
      return new FragmentHomeUiFrBinding((QMUIWindowInsetLayout) rootView, alphabetRecyclerView,
          alphabetTitle, bg, bottomInfoLayout, card1, card2, card3, card4, card5, cardBig,
          headerIcon, headerLayout, studyDurationContent, studyDurationLayout, studyDurationTitle,
          studyPlanContent, studyPlanIcon, studyPlanLayout, studyPlanTitle, switchLanguageIcon,
          switchLanguageLayout, switchLanguageText, topview, topview2);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry; for
    // a missing card3, the message ends in id/card3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
