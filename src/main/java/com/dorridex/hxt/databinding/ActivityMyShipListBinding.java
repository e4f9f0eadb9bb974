/*
 * Binds the activity_my_ship_list layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind, which looks up five child views by id and stops at the first
 * one that is absent. The returned object keeps the root LinearLayout and the five views as final
 * references, so callers read views through fields instead of repeating lookups.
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

public final class ActivityMyShipListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is the accessor ViewBinding requires.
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

  private ActivityMyShipListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull ImageView imgReleaseEmptyShip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyShip, @NonNull TextView tvNoShip) {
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
  public static ActivityMyShipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left false here and done by addView below, so the root is attached at most once. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_ship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShipListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first null ends the block. For example, if img_no_ship is
    // found but img_release_empty_ship is not, id still holds R.id.img_release_empty_ship when the
    // break fires.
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

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityMyShipListBinding((LinearLayout) rootView, imgNoShip, imgReleaseEmptyShip,
          refreshLayout, rvMyShip, tvNoShip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
