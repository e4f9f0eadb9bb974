/*
 * Binds the fragment_ship layout. The inflate overloads build the view tree and pass its root to
 * bind, which looks up six required children by id. bind throws a NullPointerException naming the
 * first one that is missing, and otherwise stores them with the root in a new instance. Two of the
 * children are library types, a SmartRefreshLayout and a RecyclerView, so the ids in the layout
 * must sit on views of exactly those classes or the cast at lookup fails.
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

public final class FragmentShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddShip;

  @NonNull
  public final RecyclerView rvMyShip;

  @NonNull
  public final TextView tvNoShip;

  @NonNull
  public final TextView tvTitle;

  private FragmentShipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddShip,
      @NonNull RecyclerView rvMyShip, @NonNull TextView tvNoShip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rlAddShip = rlAddShip;
    this.rvMyShip = rvMyShip;
    this.tvNoShip = tvNoShip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the returned view is the layout root that bind
    // searches and casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order. If img_no_ship and rv_my_ship were both absent, only
    // img_no_ship would be reported, because the block exits at the first failed check.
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

      id = R.id.rl_add_ship;
      RelativeLayout rlAddShip = rootView.findViewById(id);
      if (rlAddShip == null) {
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

      // tv_title is also looked up by other bindings in this package. That causes no clash,
      // because findViewById searches only below this rootView.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is the RelativeLayout
      // root of fragment_ship.
      return new FragmentShipBinding((RelativeLayout) rootView, imgNoShip, refreshLayout,
          rlAddShip, rvMyShip, tvNoShip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
