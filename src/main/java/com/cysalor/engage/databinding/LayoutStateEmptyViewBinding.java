/*
 * Wraps the empty-state layout in an object holding typed references to its root ConstraintLayout,
 * an image view and a text view. The inflate overloads inflate the layout, optionally attach it,
 * and then call bind. bind looks up the two children by ID, and it exposes the root a second time
 * under its own field name instead of searching for it.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutStateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final AppCompatTextView txtEmptyState;

  /**
   * Holds the same object as rootView, because the layout's root element carries this ID; getRoot
   * and this field return one view.
   */
  @NonNull
  public final ConstraintLayout videosNoVideoLayout;

  private LayoutStateEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmptyState, @NonNull AppCompatTextView txtEmptyState,
      @NonNull ConstraintLayout videosNoVideoLayout) {
    this.rootView = rootView;
    this.imgEmptyState = imgEmptyState;
    this.txtEmptyState = txtEmptyState;
    this.videosNoVideoLayout = videosNoVideoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by hand below so that bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.layout_state_empty_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyViewBinding bind(@NonNull View rootView) {
    // id records the ID looked up last, so a break names the missing child in the message below.
    int id;
    missingId: {
      id = R.id.imgEmptyState;
      AppCompatImageView imgEmptyState = rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.txtEmptyState;
      AppCompatTextView txtEmptyState = rootView.findViewById(id);
      if (txtEmptyState == null) {
        break missingId;
      }

      // No lookup is done for this view: it is the root itself, so it can never be reported
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout videosNoVideoLayout = (ConstraintLayout) rootView;

      return new LayoutStateEmptyViewBinding((ConstraintLayout) rootView, imgEmptyState,
          txtEmptyState, videosNoVideoLayout);
    }
    // Reached only when imgEmptyState or txtEmptyState is absent, since those are the only lookups
    // that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
