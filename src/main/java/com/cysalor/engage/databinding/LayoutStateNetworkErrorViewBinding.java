/*
 * Inflates or adopts the layout_state_network_error_view hierarchy and holds typed references to
 * its retry button, image, text view and container. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor, so every instance has all of its views resolved.
 * bind looks children up by id inside a labelled block. If a child is absent, it leaves the block
 * and throws a NullPointerException naming that id, so nothing is half-built. The fields are final
 * and set once, so an instance stays tied to the hierarchy it was bound to.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutStateNetworkErrorViewBinding implements ViewBinding {
  /**
   * Holds the same view as containerStateConnectionFailureView, because bind passes the root for
   * both; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetryConnection;

  @NonNull
  public final LinearLayout containerStateConnectionFailureView;

  @NonNull
  public final AppCompatImageView imgNoConnection;

  @NonNull
  public final AppCompatTextView tvNoConnection;

  private LayoutStateNetworkErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetryConnection,
      @NonNull LinearLayout containerStateConnectionFailureView,
      @NonNull AppCompatImageView imgNoConnection, @NonNull AppCompatTextView tvNoConnection) {
    this.rootView = rootView;
    this.btnRetryConnection = btnRetryConnection;
    this.containerStateConnectionFailureView = containerStateConnectionFailureView;
    this.imgNoConnection = imgNoConnection;
    this.tvNoConnection = tvNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout params for parent's
    // type without attaching. addView then runs only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_state_network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateNetworkErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnRetryConnection;
      AppCompatButton btnRetryConnection = (AppCompatButton) rootView.findViewById(id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view error.
      LinearLayout containerStateConnectionFailureView = (LinearLayout) rootView;

      id = R.id.imgNoConnection;
      AppCompatImageView imgNoConnection = (AppCompatImageView) rootView.findViewById(id);
      if (imgNoConnection == null) {
        break missingId;
      }

      id = R.id.tvNoConnection;
      AppCompatTextView tvNoConnection = (AppCompatTextView) rootView.findViewById(id);
      if (tvNoConnection == null) {
        break missingId;
      }

      return new LayoutStateNetworkErrorViewBinding((LinearLayout) rootView, btnRetryConnection,
          containerStateConnectionFailureView, imgNoConnection, tvNoConnection);
    }
    // Reached only through a break, with id holding the last id tried. With both the button and
    // the text view absent, the message names the button, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
