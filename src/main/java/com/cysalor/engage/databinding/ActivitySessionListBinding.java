/*
 * Binds the activity_session_list layout. inflate creates the view tree, and bind resolves the
 * toolbar, the RecyclerView and the StateView by ID in that order. If a lookup fails, bind throws
 * with the name of the first missing ID. The toolbar is kept as a LayoutToolbarSessionListBinding
 * rather than a View.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.StateView;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class ActivitySessionListBinding implements ViewBinding {
  // bind casts the root it receives to ConstraintLayout, so this layout's top-level view must be
  // that class.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarSessionListBinding includeSessionListToolbar;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final StateView svSessionList;

  private ActivitySessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarSessionListBinding includeSessionListToolbar,
      @NonNull RecyclerView rvSessions, @NonNull StateView svSessionList) {
    this.rootView = rootView;
    this.includeSessionListToolbar = includeSessionListToolbar;
    this.rvSessions = rvSessions;
    this.svSessionList = svSessionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching is done
    // separately below, so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_session_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySessionListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.includeSessionListToolbar;
      View includeSessionListToolbar = rootView.findViewById(id);
      if (includeSessionListToolbar == null) {
        break missingId;
      }
      // The toolbar's own child views are resolved by LayoutToolbarSessionListBinding.bind before
      // the remaining lookups here run.
      LayoutToolbarSessionListBinding binding_includeSessionListToolbar = LayoutToolbarSessionListBinding.bind(includeSessionListToolbar);

      id = R.id.rvSessions;
      RecyclerView rvSessions = rootView.findViewById(id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.svSessionList;
      StateView svSessionList = rootView.findViewById(id);
      if (svSessionList == null) {
        break missingId;
      }

      return new ActivitySessionListBinding((ConstraintLayout) rootView,
          binding_includeSessionListToolbar, rvSessions, svSessionList);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
