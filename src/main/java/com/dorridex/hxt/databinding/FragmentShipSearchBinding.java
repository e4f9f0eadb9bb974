/*
 * Binds the fragment_ship_search layout, whose root is a LinearLayout. The inflate overloads and
 * bind follow the same path as the other bindings here: inflate the tree, look up each required
 * child by id, and stop at the first missing one with a NullPointerException naming it. One child
 * is an included layout, so bind finds that view by id and hands it to
 * IncludeTopSearchBinding.bind. The resulting object therefore holds a nested binding for the
 * EditText and TextView of that layout, and a failure inside the nested bind also aborts this one.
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

public final class FragmentShipSearchBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, the root here is a LinearLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final ImageView imgReleaseEmptyShip;

  /**
   * Holds a nested binding rather than a view; its getRoot is the view found under
   * include_top_search, and its own fields reach the views inside it.
   */
  @NonNull
  public final IncludeTopSearchBinding includeTopSearch;

  @NonNull
  public final LinearLayout llGoodsWeight;

  @NonNull
  public final LinearLayout llLoadCity;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOnlineShip;

  @NonNull
  public final TextView tvNoShip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarning;

  private FragmentShipSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull ImageView imgReleaseEmptyShip, @NonNull IncludeTopSearchBinding includeTopSearch,
      @NonNull LinearLayout llGoodsWeight, @NonNull LinearLayout llLoadCity,
      @NonNull LinearLayout llSortType, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOnlineShip,
      @NonNull TextView tvNoShip, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.imgReleaseEmptyShip = imgReleaseEmptyShip;
    this.includeTopSearch = includeTopSearch;
    this.llGoodsWeight = llGoodsWeight;
    this.llLoadCity = llLoadCity;
    this.llSortType = llSortType;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvOnlineShip = rvOnlineShip;
    this.tvNoShip = tvNoShip;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_ship_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The id found here is the one set on the include element, which the included layout's root
      // takes on after inflation. It is held as a plain View because IncludeTopSearchBinding.bind
      // does its own cast to RelativeLayout.
      id = R.id.include_top_search;
      View includeTopSearch = rootView.findViewById(id);
      if (includeTopSearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If et_search or tv_search is missing,
      // its NullPointerException, naming that inner id, propagates from here, and ll_goods_weight
      // and the later ids are never checked.
      IncludeTopSearchBinding binding_includeTopSearch = IncludeTopSearchBinding.bind(includeTopSearch);

      id = R.id.ll_goods_weight;
      LinearLayout llGoodsWeight = rootView.findViewById(id);
      if (llGoodsWeight == null) {
        break missingId;
      }

      id = R.id.ll_load_city;
      LinearLayout llLoadCity = rootView.findViewById(id);
      if (llLoadCity == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = rootView.findViewById(id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_online_ship;
      RecyclerView rvOnlineShip = rootView.findViewById(id);
      if (rvOnlineShip == null) {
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

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given the LinearLayout root of
      // fragment_ship_search.
      return new FragmentShipSearchBinding((LinearLayout) rootView, imgNoShip, imgReleaseEmptyShip,
          binding_includeTopSearch, llGoodsWeight, llLoadCity, llSortType, llTop, refreshLayout,
          rvOnlineShip, tvNoShip, tvTitle, tvWarning);
    }
    // Only ids from this method reach this message; a missing id inside the included layout is
    // reported by IncludeTopSearchBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
