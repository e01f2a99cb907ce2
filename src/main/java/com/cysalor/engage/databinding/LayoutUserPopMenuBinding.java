/*
 * Binds the layout_user_pop_menu hierarchy: a LinearLayout root holding a sign-out text view, a
 * ConstraintLayout container, an arrow image and a full-name text view. Every public field, the
 * container included, comes from an id lookup under the root, so none of them is the root itself.
 * Both inflate overloads end in bind. bind resolves the ids in order and throws a
 * NullPointerException naming the first absent one before any instance is built.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutUserPopMenuBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignout;

  @NonNull
  public final ConstraintLayout containerSignout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final AppCompatTextView txtFullName;

  private LayoutUserPopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSignout, @NonNull ConstraintLayout containerSignout,
      @NonNull ImageView imgArrow, @NonNull AppCompatTextView txtFullName) {
    this.rootView = rootView;
    this.btnSignout = btnSignout;
    this.containerSignout = containerSignout;
    this.imgArrow = imgArrow;
    this.txtFullName = txtFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater create matching layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_user_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPopMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSignout;
      AppCompatTextView btnSignout = (AppCompatTextView) rootView.findViewById(id);
      if (btnSignout == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, and the match must be a
      // ConstraintLayout, or the cast throws a ClassCastException.
      id = R.id.containerSignout;
      ConstraintLayout containerSignout = (ConstraintLayout) rootView.findViewById(id);
      if (containerSignout == null) {
        break missingId;
      }

      // The id is img_arrow while the field is imgArrow, so renaming the id in the layout means
      // changing this line, not just the field.
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      AppCompatTextView txtFullName = (AppCompatTextView) rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-LinearLayout root shows up
      // as a ClassCastException only when every child is present.
      return new LayoutUserPopMenuBinding((LinearLayout) rootView, btnSignout, containerSignout,
          imgArrow, txtFullName);
    }
    // For example, with btnSignout present and containerSignout absent, the message names
    // containerSignout, and the image and name views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
