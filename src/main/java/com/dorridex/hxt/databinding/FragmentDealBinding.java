/*
 * Binds the fragment_deal layout: a RelativeLayout root with a SmartRefreshLayout, a RecyclerView
 * list, a title, and an image and text pair named for a no-data state. The three-argument inflate
 * takes a container for layout params, and bind resolves all five children once so later code uses
 * the fields directly. A missing child makes bind throw rather than return a partial binding, so
 * every field of a returned instance is non-null.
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

public final class FragmentDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  /**
   * SmartRefreshLayout comes from the scwang refresh library. The binding only stores it, leaving
   * refresh listeners and state to the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDeal;

  @NonNull
  public final TextView tvNoShip;

  @NonNull
  public final TextView tvTitle;

  private FragmentDealBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDeal,
      @NonNull TextView tvNoShip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rvDeal = rvDeal;
    this.tvNoShip = tvNoShip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. Adding to the parent is done by hand, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so if refresh_layout is absent the thrown
    // message names refresh_layout, not img_no_ship.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found; a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new FragmentDealBinding((RelativeLayout) rootView, imgNoShip, refreshLayout, rvDeal,
          tvNoShip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
