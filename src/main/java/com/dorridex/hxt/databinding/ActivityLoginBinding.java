/*
 * Binds the activity_login layout, whose root is a RelativeLayout, exposing two EditTexts, an
 * ImageView, a LinearLayout, eight TextViews and a plain View. inflate routes the new root into
 * bind, which looks up the thirteen ids in a fixed order and constructs the binding only when
 * every lookup succeeds. Otherwise the first missing id is reported in a NullPointerException.
 * Because the root type is RelativeLayout, getRoot returns that type and bind's final cast
 * requires it.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

/**
 * Instances come only from bind, through the private constructor, so every field of an obtained
 * instance is non-null and never reassigned.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * RelativeLayout here, so a layout with a LinearLayout or other root fails the final cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etCode and etPhone are both EditText. The constructor and the call in bind must keep them in
   * the same order, because a swap would compile.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvClient;

  /**
   * tvCode is a TextView under tv_code, bound separately from the etCode input under et_code.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Bound as a plain View, so a view of any class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameter order mirrors the argument order in bind. With eight TextView parameters in a row, a
   * misordered argument would compile and bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView imgCircle, @NonNull LinearLayout llLogin,
      @NonNull TextView tvClient, @NonNull TextView tvCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvReminder, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvWelcome, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgCircle = imgCircle;
    this.llLogin = llLogin;
    this.tvClient = tvClient;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWelcome = tvWelcome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Example: if et_code, et_phone and img_circle resolve but ll_login does not, id is
    // R.id.ll_login when the block is left, and the exception names that resource. Later ids are
    // never looked up.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_circle;
      ImageView imgCircle = (ImageView) rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = (TextView) rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = (TextView) rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      TextView tvReminder = (TextView) rootView.findViewById(id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = (TextView) rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because findViewById already returns View, so only the null check can
      // fail here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups are non-null. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, etCode, etPhone, imgCircle,
          llLogin, tvClient, tvCode, tvLogin, tvPrivacyAgreement, tvReminder, tvTitle,
          tvUserAgreement, tvWelcome, viewLine);
    }
    // Resolves the id into its package:id/entry name only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
