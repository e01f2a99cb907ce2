/*
 * Binds the layout_toolbar_session_list hierarchy: a ConstraintLayout root, exposed as
 * toolbarSessionList, with app title, company name and user name text views. Both inflate
 * overloads delegate to bind, which is the only path to the private constructor, so the final
 * fields are set together and only after every lookup succeeds. bind stops at the first missing
 * id, in field order, and throws a NullPointerException carrying that id's resource name.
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

public final class LayoutToolbarSessionListBinding implements ViewBinding {
  /**
   * The same view as toolbarSessionList, returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final ConstraintLayout toolbarSessionList;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView userNameTv;

  private LayoutToolbarSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appTitle, @NonNull ConstraintLayout toolbarSessionList,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.toolbarSessionList = toolbarSessionList;
    this.tvCompanyName = tvCompanyName;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. It must be non-null when attachToParent
    // is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_toolbar_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSessionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appTitle;
      AppCompatTextView appTitle = (AppCompatTextView) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be reported as a missing view.
      ConstraintLayout toolbarSessionList = (ConstraintLayout) rootView;

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = (AppCompatTextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new LayoutToolbarSessionListBinding((ConstraintLayout) rootView, appTitle,
          toolbarSessionList, tvCompanyName, userNameTv);
    }
    // If appTitle and userNameTv are both absent, only appTitle is reported, because the block
    // exits at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
