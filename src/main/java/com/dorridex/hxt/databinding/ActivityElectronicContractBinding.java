/*
 * Collects the views of the activity_electronic_contract layout under a LinearLayout root: an
 * ImageView, a SignatureView, two TextViews and an SDK WebView. inflate builds the tree, then bind
 * looks each id up in field order and builds the holder only when all five are found.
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
import com.dorridex.hxt.widget.SignatureView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityElectronicContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContract;

  /**
   * The field type means bind requires the view with this id to be a SignatureView.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final WebView webView;

  private ActivityElectronicContractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContract, @NonNull SignatureView signatureView,
      @NonNull TextView tvCommit, @NonNull TextView tvSign, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgContract = imgContract;
    this.signatureView = signatureView;
    this.tvCommit = tvCommit;
    this.tvSign = tvSign;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives bind the layout root itself; an
    // attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_electronic_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_contract;
      ImageView imgContract = rootView.findViewById(id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.signature_view;
      // A view of a different class at this id surfaces as ClassCastException here, not as the
      // missing-view NullPointerException below.
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityElectronicContractBinding((LinearLayout) rootView, imgContract,
          signatureView, tvCommit, tvSign, webView);
    }
    // id holds the value set just before the failing lookup. For example, with tv_sign absent, the
    // first three ids resolve and the message names tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
