/*
 * Gives typed access to the views of the activity_signin layout, whose root is a ScrollView.
 * inflate creates the tree, and bind looks up each required view by ID. bind also wraps the
 * signInHeader view in a LayoutSigninHeaderBinding and throws with the name of the first ID it
 * cannot find.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout containerSignIn;

  @NonNull
  public final FrameLayout disableView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout headerLayout;

  // Not a child lookup: bind fills this with the root itself, so it is the same object getRoot()
  // returns.
  @NonNull
  public final ScrollView scrollContainerSignIn;

  @NonNull
  public final LayoutSigninHeaderBinding signInHeader;

  @NonNull
  public final AppCompatTextView txtAllowedUsersNote;

  private ActivitySigninBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout containerSignIn, @NonNull FrameLayout disableView,
      @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout headerLayout,
      @NonNull ScrollView scrollContainerSignIn,
      @NonNull LayoutSigninHeaderBinding signInHeader,
      @NonNull AppCompatTextView txtAllowedUsersNote) {
    this.rootView = rootView;
    this.containerSignIn = containerSignIn;
    this.disableView = disableView;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.scrollContainerSignIn = scrollContainerSignIn;
    this.signInHeader = signInHeader;
    this.txtAllowedUsersNote = txtAllowedUsersNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the ScrollView root rather than the
    // parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    // parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched for, so a break leaves it pointing at
    // the missing view.
    missingId: {
      id = R.id.containerSignIn;
      FrameLayout containerSignIn = rootView.findViewById(id);
      if (containerSignIn == null) {
        break missingId;
      }

      id = R.id.disableView;
      FrameLayout disableView = rootView.findViewById(id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ScrollView. No ID is checked
      // for this field, so that failure does not go through the missing-ID message below.
      ScrollView scrollContainerSignIn = (ScrollView) rootView;

      id = R.id.signInHeader;
      View signInHeader = rootView.findViewById(id);
      if (signInHeader == null) {
        break missingId;
      }
      // The header's inner views are resolved by LayoutSigninHeaderBinding.bind. That binding, not
      // the raw view, is stored in signInHeader.
      LayoutSigninHeaderBinding binding_signInHeader = LayoutSigninHeaderBinding.bind(signInHeader);

      id = R.id.txtAllowedUsersNote;
      AppCompatTextView txtAllowedUsersNote = rootView.findViewById(id);
      if (txtAllowedUsersNote == null) {
        break missingId;
      }

      return new ActivitySigninBinding((ScrollView) rootView, containerSignIn, disableView,
          footerLayout, headerLayout, scrollContainerSignIn, binding_signInHeader,
          txtAllowedUsersNote);
    }
    // Example: if footerLayout is absent, the checks for containerSignIn and disableView pass and
    // id equals R.id.footerLayout at the break. The thrown message then ends with that ID's
    // resource name.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
