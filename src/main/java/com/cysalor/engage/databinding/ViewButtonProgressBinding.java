/*
 * Binds the view_button_progress layout, a ConstraintLayout root holding a ProgressBar and a name
 * text view, and exposes the two children as final fields. Both inflate overloads end in bind.
 * bind finds the progress bar, then the text view, and throws a NullPointerException naming the
 * first absent id. The root is exposed only through getRoot, with no separate container field.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ViewButtonProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtName;

  private ViewButtonProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the returned root is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_button_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = (AppCompatTextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type is reported as a ClassCastException
      // only after both children are found.
      return new ViewButtonProgressBinding((ConstraintLayout) rootView, progressBar, txtName);
    }
    // If both children are absent, the message names progressBar, the first id tried, because
    // txtName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
