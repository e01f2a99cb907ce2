/*
 * Wraps the password-step layout in an object holding typed references to its root LinearLayout
 * and seven child views. Both inflate overloads inflate the layout without attaching it, attach it
 * by hand if asked, and then pass it to bind. bind resolves every child once by resource ID and
 * throws on the first one that is missing. After construction the fields never change, so one
 * instance serves for the whole life of the inflated view.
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

public final class FragmentPasswordStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressSignIn;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final ImageView signInLogoImg;

  @NonNull
  public final TextInputEditText signInPasswordEt;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtUserEmail;

  private FragmentPasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressSignIn, @NonNull Button signInBtn,
      @NonNull ImageView signInLogoImg, @NonNull TextInputEditText signInPasswordEt,
      @NonNull TextInputLayout signInPasswordLayout, @NonNull TextView txtError,
      @NonNull TextView txtUserEmail) {
    this.rootView = rootView;
    this.progressSignIn = progressSignIn;
    this.signInBtn = signInBtn;
    this.signInLogoImg = signInLogoImg;
    this.signInPasswordEt = signInPasswordEt;
    this.signInPasswordLayout = signInPasswordLayout;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, because the inflater has no
    // container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the right layout params. Passing true to the inflater would
    // make it return the parent instead of this layout's root, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_password_step, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordStepBinding bind(@NonNull View rootView) {
    // id tracks the ID just looked up, so after a break the error below reports the first view
    // found missing. For example, if signInBtn is absent, the lookup of signInLogoImg is never
    // reached.
    int id;
    missingId: {
      id = R.id.progressSignIn;
      ProgressBar progressSignIn = rootView.findViewById(id);
      if (progressSignIn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInLogoImg;
      // findViewById infers its return type from the variable, so the unchecked cast happens on
      // this assignment. A view of an incompatible class under this ID throws ClassCastException
      // here, not the missing-view error. This binding types the logo as a plain ImageView, which
      // an AppCompatImageView in the layout would also satisfy.
      ImageView signInLogoImg = rootView.findViewById(id);
      if (signInLogoImg == null) {
        break missingId;
      }

      id = R.id.signInPasswordEt;
      TextInputEditText signInPasswordEt = rootView.findViewById(id);
      if (signInPasswordEt == null) {
        break missingId;
      }

      id = R.id.signInPasswordLayout;
      TextInputLayout signInPasswordLayout = rootView.findViewById(id);
      if (signInPasswordLayout == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws after every child has been
      // found.
      return new FragmentPasswordStepBinding((LinearLayout) rootView, progressSignIn, signInBtn,
          signInLogoImg, signInPasswordEt, signInPasswordLayout, txtError, txtUserEmail);
    }
    // The message carries the full resource name, for example ending in ":id/txtUserEmail". No
    // binding is returned with any field left null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
