/*
 * Binds the main screen layout: a linear root holding two frame containers that MainActivity fills
 * with fragments, and three tab labels. inflate() creates the layout, and bind() looks up the five
 * views by id. It returns the binding only when all five exist and otherwise throws an exception
 * that names the first missing one.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dictionaryContainer;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final TextView tabDictionary;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabPlan;

  /**
   * Stores views that bind() already found, so the non-null annotations hold.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dictionaryContainer, @NonNull FrameLayout homeContainer,
      @NonNull TextView tabDictionary, @NonNull TextView tabHome, @NonNull TextView tabPlan) {
    this.rootView = rootView;
    this.dictionaryContainer = dictionaryContainer;
    this.homeContainer = homeContainer;
    this.tabDictionary = tabDictionary;
    this.tabHome = tabHome;
    this.tabPlan = tabPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // AdActivity's inflateBinding finds this method by reflection as inflate(LayoutInflater), so
    // it needs exactly this one-argument signature.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view, skipping the
    // constructor.
    missingId: {
      id = R.id.dictionaryContainer;
      FrameLayout dictionaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryContainer == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.tabDictionary;
      TextView tabDictionary = ViewBindings.findChildViewById(rootView, id);
      if (tabDictionary == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TextView tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabPlan;
      TextView tabPlan = ViewBindings.findChildViewById(rootView, id);
      if (tabPlan == null) {
        break missingId;
      }

      // The cast holds only while the layout root is a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, dictionaryContainer, homeContainer,
          tabDictionary, tabHome, tabPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name goes into the message of a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
