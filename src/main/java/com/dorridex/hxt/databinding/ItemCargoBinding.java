/*
 * Holds typed references to the views of the item_cargo layout, so callers can read and write them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds eleven required text views under that root, and the private constructor stores
 * them in final fields. A lookup that comes back empty stops binding with a NullPointerException
 * naming the missing id, so bind never returns a half-filled binding.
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

public final class ItemCargoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that is stored in
   * rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not looked up by id: bind fills it by casting the root itself, so it and
   * rootView refer to one view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDate;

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

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored argument is non-null.
   */
  private ItemCargoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvCargoName, @NonNull TextView tvCompany, @NonNull TextView tvDate,
      @NonNull TextView tvFrom, @NonNull TextView tvGoodsNumber, @NonNull TextView tvOrderDate,
      @NonNull TextView tvStatus, @NonNull TextView tvTo, @NonNull TextView tvTon,
      @NonNull TextView tvWatchDetail, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvCargoName = tvCargoName;
    this.tvCompany = tvCompany;
    this.tvDate = tvDate;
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

  /**
   * Same as inflate(inflater, null, false): the layout's root is built without a container, so it
   * gets no layout parameters generated from one.
   */
  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can generate layout parameters, and attachToRoot is
   * always false. When attachToParent is true the root is added by hand, which needs a non-null
   * parent. bind then works on the root whether or not it was attached.
   */
  @NonNull
  public static ItemCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCargoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as rlParent. A root that is not a RelativeLayout fails here with
      // ClassCastException before any lookup runs.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found; findViewById searches the root and all its descendants.
      id = R.id.tv_cargo_name;
      TextView tvCargoName = (TextView) rootView.findViewById(id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_goods_number;
      TextView tvGoodsNumber = (TextView) rootView.findViewById(id);
      if (tvGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = (TextView) rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = (TextView) rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_ton;
      TextView tvTon = (TextView) rootView.findViewById(id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.tv_watch_detail;
      TextView tvWatchDetail = (TextView) rootView.findViewById(id);
      if (tvWatchDetail == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = (TextView) rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemCargoBinding((RelativeLayout) rootView, rlParent, tvCargoName, tvCompany,
          tvDate, tvFrom, tvGoodsNumber, tvOrderDate, tvStatus, tvTo, tvTon, tvWatchDetail,
          tvWeight);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tv_weight puts id/tv_weight at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
