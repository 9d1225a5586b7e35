/*
 * Binds the example library layout, with its search card, text field, clear button, list, empty
 * state and top bar, to typed view references. inflate builds the tree and passes its root to
 * bind. bind resolves seven children by ID in order, then constructs the binding, or throws on the
 * first one it cannot find.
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

public final class ActivityExampleLibraryBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView exampleRecyclerView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Reached only from bind, so every argument is known to be non-null.
   */
  private ActivityExampleLibraryBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView clearButton, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView exampleRecyclerView, @NonNull FrameLayout fl,
      @NonNull CardView searchCard, @NonNull EditText searchEditText,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.emptyLayout = emptyLayout;
    this.exampleRecyclerView = exampleRecyclerView;
    this.fl = fl;
    this.searchCard = searchCard;
    this.searchEditText = searchEditText;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExampleLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExampleLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not the parent. The parent, if
    // any, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_example_library, parent, false);
    // Manual attach requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExampleLibraryBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved, so the exception below can name whichever one was missing.
    int id;
    // A null from any lookup breaks out of this block to the exception. The return is reached only
    // if all seven views are found.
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

      id = R.id.exampleRecyclerView;
      RecyclerView exampleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exampleRecyclerView == null) {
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
      // Assigned as EditText. A view under this ID of an unrelated class would fail with
      // ClassCastException rather than reach the missing-view message.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast demands a QMUIWindowInsetLayout root. Any other root type throws
      // ClassCastException after the lookups succeed.
      return new ActivityExampleLibraryBinding((QMUIWindowInsetLayout) rootView, clearButton,
          emptyLayout, exampleRecyclerView, fl, searchCard, searchEditText, topbar);
    }
    // Builds the message from the resource name of the first absent ID. With clearButton and
    // topbar both absent, clearButton is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
