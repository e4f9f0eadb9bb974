/*
 * Binds the views of the activity_my_ship_collection layout to typed fields. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up four required
 * children by ID and stops with an exception at the first one it cannot find. The resulting object
 * holds those four views and the root in final fields, so one binding serves exactly one inflated
 * tree.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyShipCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvNoShip;

  private ActivityMyShipCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoShip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvNoShip) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rvCollection = rvCollection;
    this.tvNoShip = tvNoShip;
  }

  /**
   * The return type narrows the View that ViewBinding declares, so callers get the RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShipCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShipCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // root detached. Attachment is then decided only by the flag, which needs a non-null parent
    // when it is true.
    View root = inflater.inflate(R.layout.activity_my_ship_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShipCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves this block, id names
    // the first view that was not found.
    missingId: {
      id = R.id.img_no_ship;
      ImageView imgNoShip = rootView.findViewById(id);
      if (imgNoShip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.tv_no_ship;
      TextView tvNoShip = rootView.findViewById(id);
      if (tvNoShip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMyShipCollectionBinding((RelativeLayout) rootView, imgNoShip,
          refreshLayout, rvCollection, tvNoShip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
