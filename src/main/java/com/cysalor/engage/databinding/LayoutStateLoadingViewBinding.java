/*
 * Wraps the loading-state layout in an object holding typed references to its root FrameLayout and
 * a progress bar. The inflate overloads inflate the layout, optionally attach it, and call bind.
 * bind casts the root to fill the container field and looks up only the progress bar by ID. Both
 * the container field and getRoot therefore refer to one view.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutStateLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since the layout's root element carries this ID.
   */
  @NonNull
  public final FrameLayout containerStateLoadingView;

  @NonNull
  public final ProgressBar progressBarLoadingItems;

  private LayoutStateLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerStateLoadingView,
      @NonNull ProgressBar progressBarLoadingItems) {
    this.rootView = rootView;
    this.containerStateLoadingView = containerStateLoadingView;
    this.progressBarLoadingItems = progressBarLoadingItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment follows by hand, so that bind always
    // receives the FrameLayout root.
    View root = inflater.inflate(R.layout.layout_state_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateLoadingViewBinding bind(@NonNull View rootView) {
    // id is assigned only just before the progress bar lookup. Since that lookup is the only place
    // that breaks out, id is always set when the error path runs.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so this view never triggers the
      // missing-view error. A root that is not a FrameLayout throws ClassCastException first.
      FrameLayout containerStateLoadingView = (FrameLayout) rootView;

      id = R.id.progressBarLoadingItems;
      ProgressBar progressBarLoadingItems = rootView.findViewById(id);
      if (progressBarLoadingItems == null) {
        break missingId;
      }

      return new LayoutStateLoadingViewBinding((FrameLayout) rootView, containerStateLoadingView,
          progressBarLoadingItems);
    }
    // Reached only when progressBarLoadingItems is absent; the message then ends in
    // ":id/progressBarLoadingItems".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
