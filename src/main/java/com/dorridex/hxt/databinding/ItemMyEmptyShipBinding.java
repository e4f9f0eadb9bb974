/*
 * Holds references to the item_my_empty_ship layout: three image views, a nested LinearLayout, ten
 * text views, a plain view and the RelativeLayout root, which is stored twice. inflate creates the
 * tree and optionally adds it to a parent, then calls bind. bind looks up the children in a fixed
 * order, casting the root partway through. It throws on the first ID not found and otherwise
 * builds the holder. Because only bind reaches the private constructor, each field has passed that
 * check.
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

public final class ItemMyEmptyShipBinding implements ViewBinding {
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
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an ID
   * lookup.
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

  /**
   * Found under R.id.view and kept as a plain View, so any view class with that ID satisfies the
   * check.
   */
  @NonNull
  public final View view;

  private ItemMyEmptyShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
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
  public static ItemMyEmptyShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller gets a detached root and adds it wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEmptyShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. attachToParent true leads to addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_my_empty_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyEmptyShipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it names the first missing child.
      // For example, if img_arrow is present but img_ship_arrow is not, the message names
      // img_ship_arrow.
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

      // This cast comes after the first four lookups. A root of another type therefore still
      // reports a missing img_arrow, img_ship_arrow, img_status or ll_ship_info before the cast
      // can throw ClassCastException.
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

      // Last required child. Once it is found, all fourteen looked-up views plus the cast root are
      // known to be non-null.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rlParent, so both fields end up pointing
      // at one RelativeLayout.
      return new ItemMyEmptyShipBinding((RelativeLayout) rootView, imgArrow, imgShipArrow, imgStatus,
          llShipInfo, rlParent, tvCode, tvCompany, tvEdit, tvFrom, tvShipInfo, tvStatus, tvTitle,
          tvTo, tvTon, tvWeight, view);
    }
    // Reached only by a break. getResourceName converts the failed numeric ID into its
    // package:type/name form, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
