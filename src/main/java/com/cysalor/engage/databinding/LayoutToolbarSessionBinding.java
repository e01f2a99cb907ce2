/*
 * Binds the layout_toolbar_session hierarchy, giving typed access to three text views and the
 * ConstraintLayout root, which is exposed as toolbarSession. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an existing root to bind. Both paths end in bind,
 * which fills the final fields through the private constructor. Lookups run in field order and
 * stop at the first missing id, which is reported by resource name in a NullPointerException.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutToolbarSessionBinding implements ViewBinding {
  /**
   * Shares its view with toolbarSession; both are the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final ConstraintLayout toolbarSession;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  private LayoutToolbarSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appTitle, @NonNull ConstraintLayout toolbarSession,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvCompanyName) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.toolbarSession = toolbarSession;
    this.toolbarTitle = toolbarTitle;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from the root's layout_ attributes; the caller must add
    // the result to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind always receives the inflated root itself; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_toolbar_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSessionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appTitle;
      AppCompatTextView appTitle = (AppCompatTextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // Cast of the root rather than a search, so a wrong root type surfaces here as a
      // ClassCastException.
      ConstraintLayout toolbarSession = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = (AppCompatTextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new LayoutToolbarSessionBinding((ConstraintLayout) rootView, appTitle, toolbarSession,
          toolbarTitle, tvCompanyName);
    }
    // For example, with appTitle present and toolbarTitle absent, id holds R.id.toolbarTitle, and
    // tvCompanyName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
