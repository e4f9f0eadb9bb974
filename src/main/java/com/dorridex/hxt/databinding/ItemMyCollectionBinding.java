/*
 * Wraps the item_my_collection layout: the RelativeLayout root, seven text views and a divider
 * view. The root is exposed twice, as getRoot and as rlParent. inflate builds the tree and passes
 * it to bind. bind casts the root, then checks the other eight children by ID in a fixed order and
 * throws on the first one missing. Only bind reaches the private constructor, so every field it
 * sets has passed those checks.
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

public final class ItemMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root cast rather than from a findViewById
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvGoldType;

  @NonNull
  public final TextView tvGoodsDate;

  @NonNull
  public final TextView tvOrderCargosn;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View viewLine;

  private ItemMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCashAmount, @NonNull TextView tvDeal,
      @NonNull TextView tvGoldType, @NonNull TextView tvGoodsDate,
      @NonNull TextView tvOrderCargosn, @NonNull TextView tvOrderSn,
      @NonNull TextView tvOrderStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvCashAmount = tvCashAmount;
    this.tvDeal = tvDeal;
    this.tvGoldType = tvGoldType;
    this.tvGoodsDate = tvGoodsDate;
    this.tvOrderCargosn = tvOrderCargosn;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. Adding happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is checked. A root of another type therefore throws
      // ClassCastException here, and no missing-view message is produced.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // The order of these checks decides which ID is reported. With both tv_cash_amount and
      // tv_deal absent, the message names tv_cash_amount.
      id = R.id.tv_cash_amount;
      TextView tvCashAmount = rootView.findViewById(id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_gold_type;
      TextView tvGoldType = rootView.findViewById(id);
      if (tvGoldType == null) {
        break missingId;
      }

      id = R.id.tv_goods_date;
      TextView tvGoodsDate = rootView.findViewById(id);
      if (tvGoodsDate == null) {
        break missingId;
      }

      id = R.id.tv_order_cargosn;
      TextView tvOrderCargosn = rootView.findViewById(id);
      if (tvOrderCargosn == null) {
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

      // view_line is looked up as a plain View, so any view type under that ID is accepted.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and rlParent are passed as the same object, cast twice to RelativeLayout.
      return new ItemMyCollectionBinding((RelativeLayout) rootView, rlParent, tvCashAmount, tvDeal,
          tvGoldType, tvGoodsDate, tvOrderCargosn, tvOrderSn, tvOrderStatus, viewLine);
    }
    // id holds the last ID assigned before the break, which is the first missing child.
    // getResourceName converts it to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
