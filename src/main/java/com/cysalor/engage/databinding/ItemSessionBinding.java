/*
 * Wraps the session item layout in an object holding typed references to its root ConstraintLayout
 * and eleven descendants: a button, a nested ConstraintLayout, two guidelines, a
 * LinearLayoutCompat, a plain separator view and five text views. The inflate overloads inflate
 * the layout, optionally attach it, and hand the root to bind. bind looks up each descendant by
 * resource ID in field order and throws on the first one that is missing. Because every field is
 * final and checked for null, code using an instance can touch any view without checking it.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinSession;

  /**
   * A nested container. findViewById searches the whole subtree, so the views inside it are found
   * from the root without going through this field.
   */
  @NonNull
  public final ConstraintLayout clActions;

  /**
   * Guidelines are invisible layout anchors. They are still views, so a missing one fails bind
   * just as a missing visible widget would.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayoutCompat llDescription;

  /**
   * Typed as plain View, so any view class under this ID passes the lookup without a
   * ClassCastException.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvEducatorName;

  @NonNull
  public final AppCompatTextView tvSessionDescription;

  @NonNull
  public final AppCompatTextView tvSessionStartingDate;

  @NonNull
  public final AppCompatTextView tvSessionStatus;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  private ItemSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinSession, @NonNull ConstraintLayout clActions,
      @NonNull Guideline endGuideline, @NonNull LinearLayoutCompat llDescription,
      @NonNull View separator, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView tvEducatorName, @NonNull AppCompatTextView tvSessionDescription,
      @NonNull AppCompatTextView tvSessionStartingDate, @NonNull AppCompatTextView tvSessionStatus,
      @NonNull AppCompatTextView tvSessionTitle) {
    this.rootView = rootView;
    this.btnJoinSession = btnJoinSession;
    this.clActions = clActions;
    this.endGuideline = endGuideline;
    this.llDescription = llDescription;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.tvEducatorName = tvEducatorName;
    this.tvSessionDescription = tvSessionDescription;
    this.tvSessionStartingDate = tvSessionStartingDate;
    this.tvSessionStatus = tvSessionStatus;
    this.tvSessionTitle = tvSessionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row root gets no layout params from its layout_ attributes; use the
    // three-argument form with the list container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params. Attaching is left to the
    // explicit addView below, so that bind receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so a break leaves id pointing at the view that was
    // missing. With eleven sequential lookups, the first gap stops the search; for instance, a
    // missing llDescription means that none of the views after it are searched.
    int id;
    missingId: {
      id = R.id.btnJoinSession;
      AppCompatButton btnJoinSession = rootView.findViewById(id);
      if (btnJoinSession == null) {
        break missingId;
      }

      id = R.id.clActions;
      ConstraintLayout clActions = rootView.findViewById(id);
      if (clActions == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayoutCompat llDescription = rootView.findViewById(id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      // Because this variable is a plain View, the check below only confirms that a view exists
      // under the ID, not what kind it is.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvEducatorName;
      AppCompatTextView tvEducatorName = rootView.findViewById(id);
      if (tvEducatorName == null) {
        break missingId;
      }

      id = R.id.tvSessionDescription;
      AppCompatTextView tvSessionDescription = rootView.findViewById(id);
      if (tvSessionDescription == null) {
        break missingId;
      }

      id = R.id.tvSessionStartingDate;
      AppCompatTextView tvSessionStartingDate = rootView.findViewById(id);
      if (tvSessionStartingDate == null) {
        break missingId;
      }

      id = R.id.tvSessionStatus;
      AppCompatTextView tvSessionStatus = rootView.findViewById(id);
      if (tvSessionStatus == null) {
        break missingId;
      }

      id = R.id.tvSessionTitle;
      AppCompatTextView tvSessionTitle = rootView.findViewById(id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed. A root of
      // another class still throws at this point.
      return new ItemSessionBinding((ConstraintLayout) rootView, btnJoinSession, clActions,
          endGuideline, llDescription, separator, startGuideline, tvEducatorName,
          tvSessionDescription, tvSessionStartingDate, tvSessionStatus, tvSessionTitle);
    }
    // The message uses the full resource name, for example ending in ":id/tvSessionStatus".
    // Throwing here ensures that no binding exists with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
