/*
 * Gives typed access to the nine views of the activity_auth layout under its LinearLayout root:
 * four ImageViews, four TextViews and one plain View. inflate builds the tree and hands it to
 * bind, which looks the ids up in a fixed order and constructs the holder only when all nine are
 * present.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackPhoto;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontPhoto;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvAuditing;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvFailed;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field without a cast.
   */
  @NonNull
  public final View viewBg;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackPhoto, @NonNull ImageView ivFront, @NonNull ImageView ivFrontPhoto,
      @NonNull TextView tvAccess, @NonNull TextView tvAuditing, @NonNull TextView tvCheck,
      @NonNull TextView tvFailed, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackPhoto = ivBackPhoto;
    this.ivFront = ivFront;
    this.ivFrontPhoto = ivFrontPhoto;
    this.tvAccess = tvAccess;
    this.tvAuditing = tvAuditing;
    this.tvCheck = tvCheck;
    this.tvFailed = tvFailed;
    this.viewBg = viewBg;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no LayoutParams from the root's own layout_
    // attributes, and whatever container receives the root supplies them later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup fails and the labeled block is left, id
    // still names the missing view. For example, without tv_check the first six lookups pass and
    // the message names tv_check.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_photo;
      ImageView ivBackPhoto = rootView.findViewById(id);
      if (ivBackPhoto == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ImageView ivFrontPhoto = rootView.findViewById(id);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.tv_access;
      TextView tvAccess = rootView.findViewById(id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tv_auditing;
      TextView tvAuditing = rootView.findViewById(id);
      if (tvAuditing == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException even when every id is found.
      return new ActivityAuthBinding((LinearLayout) rootView, ivBack, ivBackPhoto, ivFront,
          ivFrontPhoto, tvAccess, tvAuditing, tvCheck, tvFailed, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
