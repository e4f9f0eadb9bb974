/*
 * Wraps one inflated item_my_empty_ship_list layout and keeps its child views in final fields, so
 * callers reach them without repeated searches. Both inflate overloads build the view tree and end
 * in bind. bind looks up the required IDs under the root in a fixed order. It calls the private
 * constructor only once every lookup has succeeded, so an instance never holds a null view. If an
 * ID is absent, bind throws before any object exists and names the first missing ID in lookup
 * order.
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

public final class ItemMyEmptyShipListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes this same object again as rlParent, so
   * the two fields always refer to one view.
   */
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
   * Not found by ID: bind fills it by casting the root, so it is the same view that getRoot
   * returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvShipStatus;

  @NonNull
  public final TextView tvShipStatusTop;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemMyEmptyShipListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgShipArrow, @NonNull ImageView imgStatus,
      @NonNull LinearLayout llShipInfo, @NonNull RelativeLayout rlParent, @NonNull TextView tvCode,
      @NonNull TextView tvCompany, @NonNull TextView tvFrom, @NonNull TextView tvShipInfo,
      @NonNull TextView tvShipStatus, @NonNull TextView tvShipStatusTop, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTo, @NonNull TextView tvTon,
      @NonNull TextView tvUpdate, @NonNull TextView tvWeight, @NonNull View view) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgShipArrow = imgShipArrow;
    this.imgStatus = imgStatus;
    this.llShipInfo = llShipInfo;
    this.rlParent = rlParent;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvFrom = tvFrom;
    this.tvShipInfo = tvShipInfo;
    this.tvShipStatus = tvShipStatus;
    this.tvShipStatusTop = tvShipStatusTop;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvTon = tvTon;
    this.tvUpdate = tvUpdate;
    this.tvWeight = tvWeight;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyEmptyShipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEmptyShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is used
    // only to build layout params, and attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.item_my_empty_ship_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEmptyShipListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error path below, and only getting
    // through all checks reaches the return inside.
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

      // The root is cast instead of looked up, so no ID check guards it. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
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

      id = R.id.tv_ship_status_top;
      TextView tvShipStatusTop = rootView.findViewById(id);
      if (tvShipStatusTop == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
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

      // Reached only when no lookup broke out. The root goes in twice, as rootView and as
      // rlParent.
      return new ItemMyEmptyShipListBinding((RelativeLayout) rootView, imgArrow, imgShipArrow,
          imgStatus, llShipInfo, rlParent, tvCode, tvCompany, tvFrom, tvShipInfo, tvShipStatus,
          tvShipStatusTop, tvStatus, tvTitle, tvTo, tvTon, tvUpdate, tvWeight, view);
    }
    // id still holds the lookup that failed, because each assignment comes before its check. For
    // example, if tv_code and tv_title are both absent, the break happens at tv_code.
    // getResourceName then turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
