/*
 * Keeps the child views of one inflated item_online_pallet layout in final fields so they can be
 * filled without repeated searches. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up each required ID in order and builds the instance only when all
 * of them exist. Otherwise it throws, naming the first missing ID.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemOnlinePalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so when this image view is absent the error names it, even if later
   * text views are also missing.
   */
  @NonNull
  public final ImageView imgOwnerAuthentication;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private: instances come only from bind, after each view argument has been checked non-null.
   */
  private ItemOnlinePalletBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgOwnerAuthentication, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCall, @NonNull TextView tvCargoName, @NonNull TextView tvFrom,
      @NonNull TextView tvGoodsNumber, @NonNull TextView tvOrderDate, @NonNull TextView tvTime,
      @NonNull TextView tvTo, @NonNull TextView tvTon, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgOwnerAuthentication = imgOwnerAuthentication;
    this.rlParent = rlParent;
    this.tvCall = tvCall;
    this.tvCargoName = tvCargoName;
    this.tvFrom = tvFrom;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOrderDate = tvOrderDate;
    this.tvTime = tvTime;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlinePalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlinePalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. parent, if given, only shapes layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_online_pallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlinePalletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_owner_authentication;
      ImageView imgOwnerAuthentication = rootView.findViewById(id);
      if (imgOwnerAuthentication == null) {
        break missingId;
      }

      // The root is reused as rlParent without an ID check, so a root of another type throws
      // ClassCastException here.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = rootView.findViewById(id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      // If this check fails, the break leaves id at R.id.tv_time, and the code after the block
      // turns it into the reported name.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView and rlParent receive the same object.
      return new ItemOnlinePalletBinding((RelativeLayout) rootView, imgOwnerAuthentication, rlParent,
          tvCall, tvCargoName, tvFrom, tvGoodsNumber, tvOrderDate, tvTime, tvTo, tvTon, tvWeight);
    }
    // Converts the last assigned id to its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
