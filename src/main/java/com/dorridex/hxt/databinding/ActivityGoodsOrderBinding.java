/*
 * Binds the activity_goods_order layout, a LinearLayout root with two ImageViews and two
 * TextViews. inflate hands the root to bind, which resolves the four ids in order and constructs
 * the binding only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

/**
 * A view binding declaration over an XML layout file. Provides direct, type-safe access to the
 * views in the file, eliminating the need to use "findViewById".
 */
public final class ActivityGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontPhoto;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  /**
   * ivFront and ivFrontPhoto share a type, as do tvCheck and tvContent. Swapping either pair at
   * the call in bind would compile but bind the wrong views.
   */
  private ActivityGoodsOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFront,
      @NonNull ImageView ivFrontPhoto, @NonNull TextView tvCheck, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivFront = ivFront;
    this.ivFrontPhoto = ivFrontPhoto;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens next, and that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Example: if iv_front resolves but iv_front_photo does not, the block exits with id set to
    // R.id.iv_front_photo, and that resource name is reported.
    missingId: {
      id = R.id.iv_front;
      ImageView ivFront = (ImageView) rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ImageView ivFrontPhoto = (ImageView) rootView.findViewById(id);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // All four views were found. The cast of rootView to LinearLayout is the final check and
      // throws ClassCastException for any other root class.
      return new ActivityGoodsOrderBinding((LinearLayout) rootView, ivFront, ivFrontPhoto, tvCheck,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
