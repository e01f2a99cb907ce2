/*
 * Wraps the analytic answer item layout in an object holding typed references to its root
 * ConstraintLayout, a linear progress indicator and two text views. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and pass the result to bind. bind resolves each
 * child by resource ID and throws with the missing ID's name as soon as one lookup fails. The
 * object keeps only these final references.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cysalor.engage.R;

public final class ItemAnswersAnalyticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiItemAnswers;

  @NonNull
  public final AppCompatTextView tvItemAnswerCount;

  @NonNull
  public final AppCompatTextView tvItemAnswerPercent;

  private ItemAnswersAnalyticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator lpiItemAnswers,
      @NonNull AppCompatTextView tvItemAnswerCount,
      @NonNull AppCompatTextView tvItemAnswerPercent) {
    this.rootView = rootView;
    this.lpiItemAnswers = lpiItemAnswers;
    this.tvItemAnswerCount = tvItemAnswerCount;
    this.tvItemAnswerPercent = tvItemAnswerPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params. A list adapter
    // building rows should pass the RecyclerView and false instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater build fitting layout params while
    // still returning this layout's root for bind. Attachment, if asked for, follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_answers_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersAnalyticBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched, so when a lookup breaks out, the error below names that exact
    // view rather than a generic failure.
    int id;
    missingId: {
      id = R.id.lpiItemAnswers;
      LinearProgressIndicator lpiItemAnswers = rootView.findViewById(id);
      if (lpiItemAnswers == null) {
        break missingId;
      }

      id = R.id.tvItemAnswerCount;
      AppCompatTextView tvItemAnswerCount = rootView.findViewById(id);
      if (tvItemAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvItemAnswerPercent;
      AppCompatTextView tvItemAnswerPercent = rootView.findViewById(id);
      if (tvItemAnswerPercent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root element of a different class throws
      // ClassCastException here.
      return new ItemAnswersAnalyticBinding((ConstraintLayout) rootView, lpiItemAnswers,
          tvItemAnswerCount, tvItemAnswerPercent);
    }
    // This turns the numeric ID into its full resource name, for example ending in
    // ":id/tvItemAnswerPercent", and throws so that a partial binding never escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
