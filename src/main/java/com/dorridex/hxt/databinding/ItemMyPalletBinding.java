/*
 * Holds the child views of one inflated item_my_pallet layout as final fields, resolved once when
 * the binding is created. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind checks the required IDs in a fixed order and constructs the instance only if all are
 * present. Otherwise it throws, naming the first absent ID.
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

public final class ItemMyPalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so there is no separate child under
   * this name.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoodsNumber;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWatchDetail;

  @NonNull
  public final TextView tvWeight;

  private ItemMyPalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCargoName, @NonNull TextView tvDate, @NonNull TextView tvDelete,
      @NonNull TextView tvFrom, @NonNull TextView tvGoodsNumber, @NonNull TextView tvOrderDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTo, @NonNull TextView tvTon,
      @NonNull TextView tvWatchDetail, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvCargoName = tvCargoName;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvFrom = tvFrom;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvOrderDate = tvOrderDate;
    this.tvStatus = tvStatus;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvWatchDetail = tvWatchDetail;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout params.
    // Attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_my_pallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPalletBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup and with no ID check. A root of another type throws
      // ClassCastException at once, before the missing-view path can run.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups run in this order and stop at the first null. With tv_date and tv_weight both
      // absent, the error names tv_date.
      id = R.id.tv_cargo_name;
      TextView tvCargoName = rootView.findViewById(id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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

      // Reachable only after every lookup above returned non-null, which is why each field can be
      // declared @NonNull.
      return new ItemMyPalletBinding((RelativeLayout) rootView, rlParent, tvCargoName, tvDate,
          tvDelete, tvFrom, tvGoodsNumber, tvOrderDate, tvStatus, tvTo, tvTon, tvWatchDetail,
          tvWeight);
    }
    // Runs only after a break. id holds the ID whose lookup failed, resolved here to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
