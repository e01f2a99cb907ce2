/*
 * Wraps the sign-in header layout in an object holding typed references to its root
 * ConstraintLayout, a FrameLayout container and a title text view. The inflate overloads inflate
 * the layout, optionally attach it, and pass the root to bind. bind resolves both children by
 * resource ID and throws with the missing ID's name if either is absent.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutSigninHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerBtnBack;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  private LayoutSigninHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerBtnBack, @NonNull AppCompatTextView txtHeaderTitle) {
    this.rootView = rootView;
    this.containerBtnBack = containerBtnBack;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, since the inflater has nothing to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSigninHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching here would make the inflater
    // return the parent, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_signin_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSigninHeaderBinding bind(@NonNull View rootView) {
    // id remembers which of the two lookups ran last, so the error below names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.containerBtnBack;
      FrameLayout containerBtnBack = rootView.findViewById(id);
      if (containerBtnBack == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = rootView.findViewById(id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The cast requires the header's root element to be a ConstraintLayout.
      return new LayoutSigninHeaderBinding((ConstraintLayout) rootView, containerBtnBack,
          txtHeaderTitle);
    }
    // Turns the numeric ID into its full name, for example ending in ":id/txtHeaderTitle", so the
    // exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
