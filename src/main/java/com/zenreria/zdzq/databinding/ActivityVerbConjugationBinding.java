/*
 * Gives the verb conjugation screen typed references to its views. inflate turns the layout into a
 * view tree and delegates to bind, which resolves seven required children by ID in a fixed order.
 * bind then either builds the binding through the private constructor or throws for the first
 * child it cannot find. Nothing in the binding changes after construction.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityVerbConjugationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind requires the layout root to be a
   * QMUIWindowInsetLayout.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final RecyclerView verbRecyclerView;

  private ActivityVerbConjugationBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView clearButton, @NonNull LinearLayout emptyLayout, @NonNull FrameLayout fl,
      @NonNull CardView searchCard, @NonNull EditText searchEditText,
      @NonNull QMUITopBarLayout topbar, @NonNull RecyclerView verbRecyclerView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.fl = fl;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.topbar = topbar;
    this.verbRecyclerView = verbRecyclerView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerbConjugationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerbConjugationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that is handed to
    // bind. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_verb_conjugation, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerbConjugationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the missing view.
    // Example: with clearButton and emptyLayout present but fl missing, the third check breaks and
    // id is R.id.fl. In that case verbRecyclerView is never searched.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.verbRecyclerView;
      RecyclerView verbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (verbRecyclerView == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed. The cast throws ClassCastException if the
      // root has another type.
      return new ActivityVerbConjugationBinding((QMUIWindowInsetLayout) rootView, clearButton,
          emptyLayout, fl, searchCard, searchEditText, topbar, verbRecyclerView);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
