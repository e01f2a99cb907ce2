/*
 * Holds the views of the dialog_signout_confirmation layout: a ConstraintLayout root with four
 * AppCompatTextViews and two plain Views. inflate builds the tree, and bind checks six IDs in
 * field order. bind either returns a fully populated binding or throws with the first missing ID's
 * resource name.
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

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class DialogSignoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelSignOutDialogTV;

  @NonNull
  public final AppCompatTextView signOutContentTV;

  @NonNull
  public final AppCompatTextView signOutDialogTV;

  // Typed as a plain View because bind only needs findViewById to return a non-null View for this
  // ID; any View subclass in the layout satisfies it.
  @NonNull
  public final View signOutHDividerView;

  @NonNull
  public final AppCompatTextView signOutTitleTv;

  @NonNull
  public final View signOutVDividerView;

  // Reachable only from bind, which passes only non-null views.
  private DialogSignoutConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelSignOutDialogTV,
      @NonNull AppCompatTextView signOutContentTV, @NonNull AppCompatTextView signOutDialogTV,
      @NonNull View signOutHDividerView, @NonNull AppCompatTextView signOutTitleTv,
      @NonNull View signOutVDividerView) {
    this.rootView = rootView;
    this.cancelSignOutDialogTV = cancelSignOutDialogTV;
    this.signOutContentTV = signOutContentTV;
    this.signOutDialogTV = signOutDialogTV;
    this.signOutHDividerView = signOutHDividerView;
    this.signOutTitleTv = signOutTitleTv;
    this.signOutVDividerView = signOutVDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the dialog's own root. The optional attach is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_signout_confirmation, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DialogSignoutConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block with that value
    // is how the code reports which view was missing.
    missingId: {
      id = R.id.cancelSignOutDialogTV;
      AppCompatTextView cancelSignOutDialogTV = rootView.findViewById(id);
      if (cancelSignOutDialogTV == null) {
        break missingId;
      }

      id = R.id.signOutContentTV;
      AppCompatTextView signOutContentTV = rootView.findViewById(id);
      if (signOutContentTV == null) {
        break missingId;
      }

      id = R.id.signOutDialogTV;
      AppCompatTextView signOutDialogTV = rootView.findViewById(id);
      if (signOutDialogTV == null) {
        break missingId;
      }

      // The resource ID signOut_H_DividerView maps to the field signOutHDividerView. The
      // underscores appear only in the resource name, which is what the error message would show.
      id = R.id.signOut_H_DividerView;
      View signOutHDividerView = rootView.findViewById(id);
      if (signOutHDividerView == null) {
        break missingId;
      }

      id = R.id.signOutTitleTv;
      AppCompatTextView signOutTitleTv = rootView.findViewById(id);
      if (signOutTitleTv == null) {
        break missingId;
      }

      id = R.id.signOut_V_DividerView;
      View signOutVDividerView = rootView.findViewById(id);
      if (signOutVDividerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a ConstraintLayout,
      // even after all six views were found.
      return new DialogSignoutConfirmationBinding((ConstraintLayout) rootView,
          cancelSignOutDialogTV, signOutContentTV, signOutDialogTV, signOutHDividerView,
          signOutTitleTv, signOutVDividerView);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
