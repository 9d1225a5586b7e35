/*
 * Gives the note screen typed access to its views. Either inflate overload builds the view tree
 * from the layout and passes its root to bind, which looks up ten required child views by ID and
 * hands them, with the root, to the private constructor. The resulting object holds only final
 * references that are set once and has no other state. A binding exists only if every listed view
 * was found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityNoteBinding implements ViewBinding {
  /**
   * Root of the view tree that getRoot returns. bind casts the incoming view to this type, so a
   * root of any other type fails with ClassCastException before a binding is made.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final LinearLayout addNoteButton;

  @NonNull
  public final CardView addNoteCard;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final HorizontalScrollView categoryScrollView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView noteListTitle;

  @NonNull
  public final RecyclerView noteRecyclerView;

  @NonNull
  public final CardView searchCard;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityNoteBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull LinearLayout addNoteButton, @NonNull CardView addNoteCard,
      @NonNull LinearLayout categoryLayout, @NonNull HorizontalScrollView categoryScrollView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView noteListTitle,
      @NonNull RecyclerView noteRecyclerView, @NonNull CardView searchCard,
      @NonNull EditText searchEditText, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.addNoteButton = addNoteButton;
    this.addNoteCard = addNoteCard;
    this.categoryLayout = categoryLayout;
    this.categoryScrollView = categoryScrollView;
    this.emptyLayout = emptyLayout;
    this.noteListTitle = noteListTitle;
    this.noteRecyclerView = noteRecyclerView;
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
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout
    // attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attach is always false here, so
    // the call returns the layout root itself, which bind needs, rather than the parent it would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips to the error path. Because id is set before each
    // lookup, it names the first view not found. Example: if the five lookups from addNoteButton
    // to emptyLayout succeed but noteListTitle is absent, the sixth check breaks with id equal to
    // R.id.noteListTitle.
    missingId: {
      id = R.id.addNoteButton;
      LinearLayout addNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addNoteButton == null) {
        break missingId;
      }

      id = R.id.addNoteCard;
      CardView addNoteCard = ViewBindings.findChildViewById(rootView, id);
      if (addNoteCard == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.categoryScrollView;
      HorizontalScrollView categoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (categoryScrollView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.noteListTitle;
      TextView noteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteListTitle == null) {
        break missingId;
      }

      id = R.id.noteRecyclerView;
      RecyclerView noteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noteRecyclerView == null) {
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

      // Reached only when all ten lookups returned views.
      return new ActivityNoteBinding((QMUIWindowInsetLayout) rootView, addNoteButton, addNoteCard,
          categoryLayout, categoryScrollView, emptyLayout, noteListTitle, noteRecyclerView,
          searchCard, searchEditText, topbar);
    }
    // Converts the numeric ID to its full resource name so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
