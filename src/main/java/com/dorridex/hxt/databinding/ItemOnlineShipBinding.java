/*
 * Holds typed references to the views of the item_online_ship layout, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id and fails on the first one absent; only then does it call the private
 * constructor, so a built instance never holds a null view. Callers either inflate a fresh row or
 * hand an already inflated root to bind, then read fields or call getRoot.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemOnlineShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgShipAuthentication;

  @NonNull
  public final LinearLayout llShipInfo;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvEmptyShipTime;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemOnlineShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgShipAuthentication, @NonNull LinearLayout llShipInfo,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCall, @NonNull TextView tvCargoName,
      @NonNull TextView tvEmptyShipTime, @NonNull TextView tvFrom, @NonNull TextView tvShipInfo,
      @NonNull TextView tvTime, @NonNull TextView tvTo, @NonNull TextView tvTon,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgShipAuthentication = imgShipAuthentication;
    this.llShipInfo = llShipInfo;
    this.rlParent = rlParent;
    this.tvCall = tvCall;
    this.tvCargoName = tvCargoName;
    this.tvEmptyShipTime = tvEmptyShipTime;
    this.tvFrom = tvFrom;
    this.tvShipInfo = tvShipInfo;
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
  public static ItemOnlineShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without attaching the root; attaching happens just below, so it stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.item_online_ship, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the first missing id is the one reported; with both
      // tv_call and tv_to absent, the message names tv_call.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_ship_authentication;
      ImageView imgShipAuthentication = rootView.findViewById(id);
      if (imgShipAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout llShipInfo = rootView.findViewById(id);
      if (llShipInfo == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup and no id assignment; a root that is
      // not a RelativeLayout throws ClassCastException here rather than the missing-view error.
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

      id = R.id.tv_empty_ship_time;
      TextView tvEmptyShipTime = rootView.findViewById(id);
      if (tvEmptyShipTime == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_ship_info;
      TextView tvShipInfo = rootView.findViewById(id);
      if (tvShipInfo == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded; rootView and rlParent receive the same object.
      return new ItemOnlineShipBinding((RelativeLayout) rootView, imgArrow, imgShipAuthentication,
          llShipInfo, rlParent, tvCall, tvCargoName, tvEmptyShipTime, tvFrom, tvShipInfo, tvTime,
          tvTo, tvTon, tvWeight);
    }
    // getResourceName turns the int id into a full name such as package:id/tv_weight, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
