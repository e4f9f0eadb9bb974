/*
 * Binds the activity_order_details layout, whose thirteen required views are all TextViews, to
 * typed final fields. inflate builds the tree from that layout and passes the root to bind. bind
 * looks each id up in the order the fields are declared and either returns a complete object or
 * throws before any object exists. getRoot returns the LinearLayout root for the caller to
 * install.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDealCollection;

  @NonNull
  public final TextView tvGoodsDetails;

  @NonNull
  public final TextView tvLandingOrder;

  @NonNull
  public final TextView tvOrderAddtime;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvShippingOrder;

  @NonNull
  public final TextView tvSignAtOnce;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDealCollection, @NonNull TextView tvGoodsDetails,
      @NonNull TextView tvLandingOrder, @NonNull TextView tvOrderAddtime,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus, @NonNull TextView tvShipName,
      @NonNull TextView tvShippingOrder, @NonNull TextView tvSignAtOnce, @NonNull TextView tvStatus,
      @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvDealCollection = tvDealCollection;
    this.tvGoodsDetails = tvGoodsDetails;
    this.tvLandingOrder = tvLandingOrder;
    this.tvOrderAddtime = tvOrderAddtime;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShipName = tvShipName;
    this.tvShippingOrder = tvShippingOrder;
    this.tvSignAtOnce = tvSignAtOnce;
    this.tvStatus = tvStatus;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. That leaves the single addView below as the only attach step.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There are thirteen lookups, each followed by a null check, so reaching the return proves all
    // thirteen views exist. A break skips the constructor, so no half-built binding escapes.
    missingId: {
      id = R.id.tv_deal_collection;
      TextView tvDealCollection = rootView.findViewById(id);
      if (tvDealCollection == null) {
        break missingId;
      }

      id = R.id.tv_goods_details;
      TextView tvGoodsDetails = rootView.findViewById(id);
      if (tvGoodsDetails == null) {
        break missingId;
      }

      id = R.id.tv_landing_order;
      TextView tvLandingOrder = rootView.findViewById(id);
      if (tvLandingOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_addtime;
      TextView tvOrderAddtime = rootView.findViewById(id);
      if (tvOrderAddtime == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = rootView.findViewById(id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      TextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_shipping_order;
      TextView tvShippingOrder = rootView.findViewById(id);
      if (tvShippingOrder == null) {
        break missingId;
      }

      id = R.id.tv_sign_at_once;
      TextView tvSignAtOnce = rootView.findViewById(id);
      if (tvSignAtOnce == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Every one is a TextView, so swapping two would
      // still compile yet bind the wrong views.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, tvDealCollection,
          tvGoodsDetails, tvLandingOrder, tvOrderAddtime, tvOrderInfo, tvOrderPrice, tvOrderSn,
          tvOrderStatus, tvShipName, tvShippingOrder, tvSignAtOnce, tvStatus, tvUserInfo);
    }
    // Reached only through a break. id still holds the id of the lookup that failed; for example,
    // it is R.id.tv_order_sn if the first six views were found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind does not catch this unchecked exception, so both inflate overloads pass it on to their
    // caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
