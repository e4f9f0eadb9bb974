/*
 * Inflates or wraps the activity_my_empty_ship_list layout and exposes its LinearLayout root with
 * two ImageViews, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads hand
 * the new root to bind, which looks up the five IDs in order and either constructs the holder or
 * throws, naming the first absent view. Once built, all view references are final and non-null.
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

public final class ActivityMyEmptyShipListBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final ImageView imgReleaseEmptyShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyShip;

  @NonNull
  public final TextView tvNoShip;

  /**
   * Private, so every instance comes from bind with all five references already checked.
   */
  private ActivityMyEmptyShipListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoShip, @NonNull ImageView imgReleaseEmptyShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyShip,
      @NonNull TextView tvNoShip) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.imgReleaseEmptyShip = imgReleaseEmptyShip;
    this.refreshLayout = refreshLayout;
    this.rvMyShip = rvMyShip;
    this.tvNoShip = tvNoShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEmptyShipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEmptyShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is done manually below; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_empty_ship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEmptyShipListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_no_ship, img_release_empty_ship, refresh_layout, rv_my_ship, tv_no_ship.
    // For instance, if only rv_my_ship and tv_no_ship are absent, id holds rv_my_ship at the break
    // and that is the name reported.
    missingId: {
      id = R.id.img_no_ship;
      ImageView imgNoShip = rootView.findViewById(id);
      if (imgNoShip == null) {
        break missingId;
      }

      id = R.id.img_release_empty_ship;
      ImageView imgReleaseEmptyShip = rootView.findViewById(id);
      if (imgReleaseEmptyShip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_ship;
      RecyclerView rvMyShip = rootView.findViewById(id);
      if (rvMyShip == null) {
        break missingId;
      }

      id = R.id.tv_no_ship;
      TextView tvNoShip = rootView.findViewById(id);
      if (tvNoShip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyEmptyShipListBinding((LinearLayout) rootView, imgNoShip,
          imgReleaseEmptyShip, refreshLayout, rvMyShip, tvNoShip);
    }
    // getResourceName renders the ID as its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
