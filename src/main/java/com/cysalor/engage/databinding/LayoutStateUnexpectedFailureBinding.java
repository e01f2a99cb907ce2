/*
 * Inflates or adopts the layout_state_unexpected_failure hierarchy and exposes its retry button,
 * message text view and ConstraintLayout container as final fields. inflate always routes through
 * bind, and bind alone calls the private constructor, so an instance exists only once both
 * children are found. A missing child ends bind with a NullPointerException that names the first
 * absent id. The container is taken from the root itself without a lookup.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutStateUnexpectedFailureBinding implements ViewBinding {
  /**
   * Same object as containerStateUnexpectedFailureView; getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryUnexpected;

  @NonNull
  public final ConstraintLayout containerStateUnexpectedFailureView;

  @NonNull
  public final AppCompatTextView tvUnexpected;

  private LayoutStateUnexpectedFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetryUnexpected,
      @NonNull ConstraintLayout containerStateUnexpectedFailureView,
      @NonNull AppCompatTextView tvUnexpected) {
    this.rootView = rootView;
    this.btnRetryUnexpected = btnRetryUnexpected;
    this.containerStateUnexpectedFailureView = containerStateUnexpectedFailureView;
    this.tvUnexpected = tvUnexpected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_state_unexpected_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateUnexpectedFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnRetryUnexpected;
      AppCompatButton btnRetryUnexpected = (AppCompatButton) rootView.findViewById(id);
      if (btnRetryUnexpected == null) {
        break missingId;
      }

      // The root doubles as the container, so a root of another type throws a ClassCastException
      // here instead of the missing-view NullPointerException.
      ConstraintLayout containerStateUnexpectedFailureView = (ConstraintLayout) rootView;

      id = R.id.tvUnexpected;
      AppCompatTextView tvUnexpected = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnexpected == null) {
        break missingId;
      }

      return new LayoutStateUnexpectedFailureBinding((ConstraintLayout) rootView, btnRetryUnexpected,
          containerStateUnexpectedFailureView, tvUnexpected);
    }
    // id is still set from the failed lookup. If the button is missing, tvUnexpected is never
    // searched, and the message names btnRetryUnexpected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
