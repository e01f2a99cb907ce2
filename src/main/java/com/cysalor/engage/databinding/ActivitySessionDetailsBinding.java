/*
 * Holds typed references to the views of the activity_session_details layout so callers avoid
 * repeated lookups. inflate builds the layout and hands its root to bind. bind finds each required
 * view by ID in a fixed order and either constructs the binding or throws, naming the first absent
 * view. The toolbar view is wrapped in its own LayoutToolbarSessionBinding. Fields are final and
 * set only by the private constructor, so a binding from inflate or bind has every reference
 * filled.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ProgressButton;
import com.cysalor.engage.core.presentation.view.StateView;
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView;

@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public final class ActivitySessionDetailsBinding implements ViewBinding {
  // Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's
  // top-level view must be that type.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnLeaveSession;

  @NonNull
  public final ProgressButton btnSubmitAnswer;

  @NonNull
  public final FrameLayout flStudentsCount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final RecyclerView rvAnalytics;

  @NonNull
  public final View submitView;

  @NonNull
  public final StateView svSessionDetails;

  @NonNull
  public final LayoutToolbarSessionBinding tbSessionDetails;

  @NonNull
  public final AppCompatTextView tvSessionStudentCount;

  @NonNull
  public final TextView txtSubmitMessage;

  @NonNull
  public final View vStepper;

  @NonNull
  public final QuestionWebView wvSessionQuestions;

  // Private, so instances come only from bind, after every view has been found non-null.
  private ActivitySessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnLeaveSession, @NonNull ProgressButton btnSubmitAnswer,
      @NonNull FrameLayout flStudentsCount, @NonNull Guideline guideline,
      @NonNull ImageView imgEmptyState, @NonNull RelativeLayout rlEmptyView,
      @NonNull RecyclerView rvAnalytics, @NonNull View submitView, @NonNull StateView svSessionDetails,
      @NonNull LayoutToolbarSessionBinding tbSessionDetails,
      @NonNull AppCompatTextView tvSessionStudentCount, @NonNull TextView txtSubmitMessage,
      @NonNull View vStepper, @NonNull QuestionWebView wvSessionQuestions) {
    this.rootView = rootView;
    this.btnLeaveSession = btnLeaveSession;
    this.btnSubmitAnswer = btnSubmitAnswer;
    this.flStudentsCount = flStudentsCount;
    this.guideline = guideline;
    this.imgEmptyState = imgEmptyState;
    this.rlEmptyView = rlEmptyView;
    this.rvAnalytics = rvAnalytics;
    this.submitView = submitView;
    this.svSessionDetails = svSessionDetails;
    this.tbSessionDetails = tbSessionDetails;
    this.tvSessionStudentCount = tvSessionStudentCount;
    this.txtSubmitMessage = txtSubmitMessage;
    this.vStepper = vStepper;
    this.wvSessionQuestions = wvSessionQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater returns the layout root
    // itself rather than the parent. A non-null parent still lets the inflater derive layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_session_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static ActivitySessionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id. A break out of this block therefore leaves id
    // holding the ID of the view that was not found, and the code after the block turns that into
    // a resource name.
    missingId: {
      id = R.id.btnLeaveSession;
      ProgressButton btnLeaveSession = rootView.findViewById(id);
      if (btnLeaveSession == null) {
        break missingId;
      }

      id = R.id.btn_submit_answer;
      ProgressButton btnSubmitAnswer = rootView.findViewById(id);
      if (btnSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.flStudentsCount;
      FrameLayout flStudentsCount = rootView.findViewById(id);
      if (flStudentsCount == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.rlEmptyView;
      RelativeLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.rvAnalytics;
      RecyclerView rvAnalytics = rootView.findViewById(id);
      if (rvAnalytics == null) {
        break missingId;
      }

      id = R.id.submit_view;
      View submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.svSessionDetails;
      StateView svSessionDetails = rootView.findViewById(id);
      if (svSessionDetails == null) {
        break missingId;
      }

      id = R.id.tbSessionDetails;
      // Found as a plain View and handed to LayoutToolbarSessionBinding.bind; the binding that
      // call returns is what gets stored, not this view.
      View tbSessionDetails = rootView.findViewById(id);
      if (tbSessionDetails == null) {
        break missingId;
      }
      LayoutToolbarSessionBinding binding_tbSessionDetails = LayoutToolbarSessionBinding.bind(tbSessionDetails);

      id = R.id.tvSessionStudentCount;
      AppCompatTextView tvSessionStudentCount = rootView.findViewById(id);
      if (tvSessionStudentCount == null) {
        break missingId;
      }

      id = R.id.txt_submit_message;
      TextView txtSubmitMessage = rootView.findViewById(id);
      if (txtSubmitMessage == null) {
        break missingId;
      }

      id = R.id.vStepper;
      View vStepper = rootView.findViewById(id);
      if (vStepper == null) {
        break missingId;
      }

      id = R.id.wvSessionQuestions;
      QuestionWebView wvSessionQuestions = rootView.findViewById(id);
      if (wvSessionQuestions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when every child was found.
      return new ActivitySessionDetailsBinding((ConstraintLayout) rootView, btnLeaveSession,
          btnSubmitAnswer, flStudentsCount, guideline, imgEmptyState, rlEmptyView, rvAnalytics,
          submitView, svSessionDetails, binding_tbSessionDetails, tvSessionStudentCount,
          txtSubmitMessage, vStepper, wvSessionQuestions);
    }
    // Checks run in field order, so only the first absent view is reported. If both rvAnalytics
    // and vStepper are missing, the block breaks at rvAnalytics and the message names only that
    // ID.
    String missingId =
        rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form of the ID, which concat appends to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
