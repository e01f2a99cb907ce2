/*
 * Wraps the email-step layout in an object holding typed references to its root LinearLayout and
 * six child views. Both inflate overloads end in bind, which looks up each child once by resource
 * ID and throws as soon as one is absent. Callers can then read the final fields instead of
 * calling findViewById again. The object keeps no other state, and getRoot returns the view that
 * bind was given, ready to be shown.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.engage.R;

public final class FragmentEmailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBar progressEmailStep;

  @NonNull
  public final AppCompatImageView signInLogoImg;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final Button verifyEmailBtn;

  private FragmentEmailStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailLayout,
      @NonNull ProgressBar progressEmailStep, @NonNull AppCompatImageView signInLogoImg,
      @NonNull TextView txtError, @NonNull Button verifyEmailBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.progressEmailStep = progressEmailStep;
    this.signInLogoImg = signInLogoImg;
    this.txtError = txtError;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root
    // element's layout_ attributes are dropped; code that will add the view to a ViewGroup itself
    // should call the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params that suit that
    // container. Attaching is done below rather than by the inflater, because attaching through
    // the inflater would make it return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_email_step, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here, so callers must supply
      // a container whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailStepBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up most recently, so after a break it names exactly the view
    // that was missing. The lookups run in field order and stop at the first absent view; later
    // views are never searched.
    int id;
    missingId: {
      id = R.id.emailEt;
      TextInputEditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.progressEmailStep;
      ProgressBar progressEmailStep = rootView.findViewById(id);
      if (progressEmailStep == null) {
        break missingId;
      }

      id = R.id.signInLogoImg;
      AppCompatImageView signInLogoImg = rootView.findViewById(id);
      if (signInLogoImg == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.verifyEmailBtn;
      Button verifyEmailBtn = rootView.findViewById(id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error below.
      return new FragmentEmailStepBinding((LinearLayout) rootView, emailEt, emailLayout,
          progressEmailStep, signInLogoImg, txtError, verifyEmailBtn);
    }
    // getResourceName returns the full package:type/entry form, so a missing email field gives a
    // message ending in ":id/emailEt". Throwing instead of returning a partial object guarantees
    // that every public field is non-null whenever bind returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
