/*
 * Wraps the error-state layout in an object holding typed references to its root LinearLayout and
 * one text view. The inflate overloads inflate the layout, optionally attach it, and call bind.
 * bind looks up only the text view by ID. The root is exposed twice, once through getRoot and once
 * under its own ID-named field.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutStateErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtErrorState;

  /**
   * Refers to the same LinearLayout as rootView, because the root element itself carries this ID.
   */
  @NonNull
  public final LinearLayout videosNoVideoLayout;

  private LayoutStateErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtErrorState, @NonNull LinearLayout videosNoVideoLayout) {
    this.rootView = rootView;
    this.txtErrorState = txtErrorState;
    this.videosNoVideoLayout = videosNoVideoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root for bind, while
    // the parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_state_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorViewBinding bind(@NonNull View rootView) {
    // With a single lookup, a break can only mean txtErrorState is missing, and id then holds its
    // ID.
    int id;
    missingId: {
      id = R.id.txtErrorState;
      AppCompatTextView txtErrorState = rootView.findViewById(id);
      if (txtErrorState == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this view can never be reported missing. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout videosNoVideoLayout = (LinearLayout) rootView;

      return new LayoutStateErrorViewBinding((LinearLayout) rootView, txtErrorState,
          videosNoVideoLayout);
    }
    // Reports the missing text view by its full resource name, for example ending in
    // ":id/txtErrorState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
