/*
 * Binds one inflated item_my_ship layout: its child views are looked up once and kept in final
 * public fields, while the root stays private behind getRoot. Both inflate overloads end in bind.
 * bind walks a fixed list of IDs and breaks out of a labeled block at the first view it cannot
 * find. It then throws with that ID's resource name. The constructor runs only after every lookup
 * succeeds, so code holding an instance can use each field without null checks.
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

public final class ItemMyShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgShipArrow;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout llShipInfo;

  /**
   * Filled from the root cast in bind, not from an ID lookup, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View view;

  /**
   * Private. bind is its only caller here and passes views it has already checked for null.
   */
  private ItemMyShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgShipArrow, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llShipInfo, @NonNull RelativeLayout rlParent, @NonNull TextView tvCode,
      @NonNull TextView tvCompany, @NonNull TextView tvEdit, @NonNull TextView tvFrom,
      @NonNull TextView tvShipInfo, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTo, @NonNull TextView tvTon, @NonNull TextView tvWeight,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgShipArrow = imgShipArrow;
    this.imgStatus = imgStatus;
    this.llShipInfo = llShipInfo;
    this.rlParent = rlParent;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvEdit = tvEdit;
    this.tvFrom = tvFrom;
    this.tvShipInfo = tvShipInfo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvWeight = tvWeight;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater only uses parent for layout
    // params. Attaching, when wanted, is the explicit addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_my_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyShipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failing check breaks to the line after this block. The return inside is the only way
    // out that skips the throw.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_ship_arrow;
      ImageView imgShipArrow = rootView.findViewById(id);
      if (imgShipArrow == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_ship_info;
      LinearLayout llShipInfo = rootView.findViewById(id);
      if (llShipInfo == null) {
        break missingId;
      }

      // Taken by casting the root, with no ID check. A root that is not a RelativeLayout throws
      // ClassCastException here instead of reaching the missing-view message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // Checked between tv_company and tv_from, so if both tv_edit and tv_to are missing, the
      // message names tv_edit.
      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemMyShipBinding((RelativeLayout) rootView, imgArrow, imgShipArrow, imgStatus,
          llShipInfo, rlParent, tvCode, tvCompany, tvEdit, tvFrom, tvShipInfo, tvStatus, tvTitle,
          tvTo, tvTon, tvWeight, view);
    }
    // id was set just before the failed lookup, so it names that view. getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
