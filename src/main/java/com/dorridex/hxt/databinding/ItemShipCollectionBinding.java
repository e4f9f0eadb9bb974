/*
 * Holds typed references to the item_ship_collection layout's views: two ImageViews, a
 * LinearLayout and nine TextViews beneath a RelativeLayout root that also serves as rlParent. Both
 * inflate overloads funnel into bind, which looks up each child by id in declaration order and
 * breaks out at the first one not found. Only a complete set reaches the private constructor.
 * Callers then read fields directly or take the root from getRoot to place it.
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

public final class ItemShipCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgOwnerAuthentication;

  @NonNull
  public final LinearLayout llShipInfo;

  /**
   * Not a child: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancelCollection;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWeight;

  /**
   * Parameters follow the field order; rootView and rlParent receive the same object from bind.
   */
  private ItemShipCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgOwnerAuthentication, @NonNull LinearLayout llShipInfo,
      @NonNull RelativeLayout rlParent, @NonNull TextView tvCall,
      @NonNull TextView tvCancelCollection, @NonNull TextView tvCargoName,
      @NonNull TextView tvFrom, @NonNull TextView tvShipInfo, @NonNull TextView tvShipStatus,
      @NonNull TextView tvTo, @NonNull TextView tvTon, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgOwnerAuthentication = imgOwnerAuthentication;
    this.llShipInfo = llShipInfo;
    this.rlParent = rlParent;
    this.tvCall = tvCall;
    this.tvCancelCollection = tvCancelCollection;
    this.tvCargoName = tvCargoName;
    this.tvFrom = tvFrom;
    this.tvShipInfo = tvShipInfo;
    this.tvShipStatus = tvShipStatus;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrowing the View return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemShipCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root by parent's layout params without
    // attaching it; addView below attaches only when the flag is true, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ship_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run top to bottom, so with both img_arrow and tv_weight missing, the message names
      // img_arrow.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_owner_authentication;
      ImageView imgOwnerAuthentication = rootView.findViewById(id);
      if (imgOwnerAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout llShipInfo = rootView.findViewById(id);
      if (llShipInfo == null) {
        break missingId;
      }

      // No id is set for this step, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than a missing-view message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      // tv_cancel_collection is required like the rest; a layout without it makes bind throw even
      // if every other view exists.
      id = R.id.tv_cancel_collection;
      TextView tvCancelCollection = rootView.findViewById(id);
      if (tvCancelCollection == null) {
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

      id = R.id.tv_ship_info;
      TextView tvShipInfo = rootView.findViewById(id);
      if (tvShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_ship_status;
      TextView tvShipStatus = rootView.findViewById(id);
      if (tvShipStatus == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new ItemShipCollectionBinding((RelativeLayout) rootView, imgArrow,
          imgOwnerAuthentication, llShipInfo, rlParent, tvCall, tvCancelCollection, tvCargoName,
          tvFrom, tvShipInfo, tvShipStatus, tvTo, tvTon, tvWeight);
    }
    // getResourceName turns the int id into a name such as package:id/tv_ship_status for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
