/*
 * Inflates or wraps the activity_my_pallet layout and exposes its LinearLayout root with two
 * ImageViews, a SmartRefreshLayout, a RecyclerView and a TextView. Every inflate path ends in
 * bind, which resolves the five IDs one by one and constructs the holder only if none is missing.
 * It shares img_no_ship, refresh_layout and tv_no_ship with the other list bindings here,
 * differing in img_release_pallet and rv_pallet.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyPalletBinding implements ViewBinding {
  /**
   * Root supplied to bind; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final ImageView imgReleasePallet;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPallet;

  @NonNull
  public final TextView tvNoShip;

  private ActivityMyPalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull ImageView imgReleasePallet, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPallet, @NonNull TextView tvNoShip) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.imgReleasePallet = imgReleasePallet;
    this.refreshLayout = refreshLayout;
    this.rvPallet = rvPallet;
    this.tvNoShip = tvNoShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent without attaching; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_pallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there; with
    // img_release_pallet and rv_pallet both absent, img_release_pallet is reported because it is
    // checked first.
    missingId: {
      id = R.id.img_no_ship;
      ImageView imgNoShip = rootView.findViewById(id);
      if (imgNoShip == null) {
        break missingId;
      }

      id = R.id.img_release_pallet;
      ImageView imgReleasePallet = rootView.findViewById(id);
      if (imgReleasePallet == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_pallet;
      RecyclerView rvPallet = rootView.findViewById(id);
      if (rvPallet == null) {
        break missingId;
      }

      id = R.id.tv_no_ship;
      TextView tvNoShip = rootView.findViewById(id);
      if (tvNoShip == null) {
        break missingId;
      }

      // ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityMyPalletBinding((LinearLayout) rootView, imgNoShip, imgReleasePallet,
          refreshLayout, rvPallet, tvNoShip);
    }
    // The resource name of the failing ID forms the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
