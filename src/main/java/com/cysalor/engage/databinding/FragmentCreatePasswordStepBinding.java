/*
 * Wraps the fragment_create_password_step layout: a LinearLayout with two TextInputLayout and
 * TextInputEditText pairs, a Button, a ProgressBar, an ImageView and two TextViews. inflate
 * creates the tree, and bind resolves the nine child views by ID, in field order, before calling
 * the private constructor. If any ID is absent, bind throws a NullPointerException carrying that
 * ID's resource name, so a returned binding has every field set.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.engage.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class FragmentCreatePasswordStepBinding implements ViewBinding {
  // Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
  // element must be one.
  @NonNull
  private final LinearLayout rootView;

  // Each TextInputEditText is looked up separately from its TextInputLayout, so both are reachable
  // without walking the layout's children.
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ProgressBar progressResetPassword;

  @NonNull
  public final Button resetPasswordBtn;

  @NonNull
  public final TextInputEditText setPasswordEt;

  @NonNull
  public final TextInputLayout setPasswordLayout;

  @NonNull
  public final ImageView signInLogoImg;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtUserEmail;

  // Private, so only bind can create an instance, and only after all nine lookups succeed.
  private FragmentCreatePasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull ProgressBar progressResetPassword, @NonNull Button resetPasswordBtn,
      @NonNull TextInputEditText setPasswordEt, @NonNull TextInputLayout setPasswordLayout,
      @NonNull ImageView signInLogoImg, @NonNull TextView txtError, @NonNull TextView txtUserEmail) {
    this.rootView = rootView;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.progressResetPassword = progressResetPassword;
    this.resetPasswordBtn = resetPasswordBtn;
    this.setPasswordEt = setPasswordEt;
    this.setPasswordLayout = setPasswordLayout;
    this.signInLogoImg = signInLogoImg;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs for its
    // LinearLayout cast. Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_create_password_step, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static FragmentCreatePasswordStepBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on a break it holds the ID that was not found. The
    // code after the block converts that ID to a name.
    missingId: {
      id = R.id.confirmPasswordEt;
      TextInputEditText confirmPasswordEt = rootView.findViewById(id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.progressResetPassword;
      ProgressBar progressResetPassword = rootView.findViewById(id);
      if (progressResetPassword == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      Button resetPasswordBtn = rootView.findViewById(id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.setPasswordEt;
      TextInputEditText setPasswordEt = rootView.findViewById(id);
      if (setPasswordEt == null) {
        break missingId;
      }

      id = R.id.setPasswordLayout;
      TextInputLayout setPasswordLayout = rootView.findViewById(id);
      if (setPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signInLogoImg;
      ImageView signInLogoImg = rootView.findViewById(id);
      if (signInLogoImg == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      // This is the last check: reaching the constructor call below means all nine views were
      // found. Example: a layout lacking only txtUserEmail passes eight checks and breaks here
      // with id set to R.id.txtUserEmail.
      id = R.id.txtUserEmail;
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      return new FragmentCreatePasswordStepBinding((LinearLayout) rootView, confirmPasswordEt,
          confirmPasswordLayout, progressResetPassword, resetPasswordBtn, setPasswordEt,
          setPasswordLayout, signInLogoImg, txtError, txtUserEmail);
    }
    // getResourceName gives the package:type/entry form of the ID, which concat appends to the
    // fixed message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
