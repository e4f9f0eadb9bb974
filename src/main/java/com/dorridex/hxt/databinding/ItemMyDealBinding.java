/*
 * Binds the item_my_deal layout: twelve text views and one divider under a RelativeLayout root.
 * The inflate overloads create the tree from R.layout.item_my_deal, add it to a parent only on
 * request, and hand it to bind. bind checks all thirteen children by ID, stopping at the first
 * absent one with an exception that names it. Otherwise it builds a holder whose final fields
 * point at those views. getRoot returns the root for use as a list item or screen content.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemMyDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrderCargosn;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvSignAtOnce;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWatchDetail;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked as non-null by it.
   */
  private ItemMyDealBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFrom,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvOrderCargosn,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShipInfo,
      @NonNull TextView tvSignAtOnce, @NonNull TextView tvTo, @NonNull TextView tvTon,
      @NonNull TextView tvWatchDetail, @NonNull TextView tvWeight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvFrom = tvFrom;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrderCargosn = tvOrderCargosn;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShipInfo = tvShipInfo;
    this.tvSignAtOnce = tvSignAtOnce;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvWatchDetail = tvWatchDetail;
    this.tvWeight = tvWeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false: the root is returned detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDealBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves the ID that failed. For example,
    // if tv_ship_info is the first missing child, id is R.id.tv_ship_info when control reaches the
    // exception.
    missingId: {
      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_cargosn;
      TextView tvOrderCargosn = rootView.findViewById(id);
      if (tvOrderCargosn == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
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

      id = R.id.tv_ship_info;
      TextView tvShipInfo = rootView.findViewById(id);
      if (tvShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_sign_at_once;
      TextView tvSignAtOnce = rootView.findViewById(id);
      if (tvSignAtOnce == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = rootView.findViewById(id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_watch_detail;
      TextView tvWatchDetail = rootView.findViewById(id);
      if (tvWatchDetail == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so its layout type does not matter as long as
      // the ID exists.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a type check. If the root is not a RelativeLayout, this throws
      // ClassCastException after all thirteen lookups have passed.
      return new ItemMyDealBinding((RelativeLayout) rootView, tvFrom, tvGoodsInfo, tvOrderCargosn,
          tvOrderDate, tvOrderSn, tvOrderStatus, tvShipInfo, tvSignAtOnce, tvTo, tvTon,
          tvWatchDetail, tvWeight, viewLine);
    }
    // getResourceName gives the full package:type/name form of the failed ID, which is appended to
    // the fixed message text with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
