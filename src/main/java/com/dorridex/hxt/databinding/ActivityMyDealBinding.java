/*
 * Inflates or wraps the activity_my_deal layout and exposes its LinearLayout root with an
 * ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. It reuses the img_no_ship,
 * refresh_layout and tv_no_ship IDs that ActivityMyCollectionBinding also looks up, differing only
 * in the list ID rv_deal. Each inflate call goes through bind, which returns a holder only when
 * all four views exist.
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

public final class ActivityMyDealBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvNoShip;

  private ActivityMyDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDeal,
      @NonNull TextView tvNoShip) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rvDeal = rvDeal;
    this.tvNoShip = tvNoShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params to the inflated root but is not attached to here; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDealBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved as img_no_ship, refresh_layout, rv_deal, tv_no_ship; the first null
    // leaves the block with id still set to that view's ID, which is what the message reports.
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

      id = R.id.rv_deal;
      RecyclerView rvDeal = rootView.findViewById(id);
      if (rvDeal == null) {
        break missingId;
      }

      id = R.id.tv_no_ship;
      TextView tvNoShip = rootView.findViewById(id);
      if (tvNoShip == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ActivityMyDealBinding((LinearLayout) rootView, imgNoShip, refreshLayout, rvDeal,
          tvNoShip);
    }
    // The resource name, not the raw integer, goes into the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
