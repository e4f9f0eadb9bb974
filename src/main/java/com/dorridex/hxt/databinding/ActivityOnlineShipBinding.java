/*
 * Binds the activity_online_ship layout. inflate builds the tree and passes its root to bind,
 * which resolves eleven ids in a fixed order and wraps the included search bar in its own binding.
 * A missing view stops binding at that id and raises NullPointerException naming the resource, so
 * no partly filled object is returned. The object keeps the root LinearLayout, the resolved views
 * and the nested binding as final public fields.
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

public final class ActivityOnlineShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final ImageView imgReleaseEmptyShip;

  /**
   * Holds the binding built from the included view rather than the View itself.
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
  public final TextView tvWarning;

  private ActivityOnlineShipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoShip, @NonNull ImageView imgReleaseEmptyShip,
      @NonNull IncludeTopSearchBinding includeTopSearch, @NonNull LinearLayout llGoodsWeight,
      @NonNull LinearLayout llLoadCity, @NonNull LinearLayout llSortType,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvOnlineShip, @NonNull TextView tvNoShip,
      @NonNull TextView tvWarning) {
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
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries none and stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it once, and only when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_online_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step overwrites id before its lookup, so when a break fires, id names exactly the view
    // that was not found.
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

      id = R.id.include_top_search;
      // The include's root is found here as a plain View and then handed to
      // IncludeTopSearchBinding.bind, whose result becomes the includeTopSearch field.
      View includeTopSearch = rootView.findViewById(id);
      if (includeTopSearch == null) {
        break missingId;
      }
      // This runs before the later lookups, so anything it raises surfaces before ll_goods_weight
      // and the ids after it are checked.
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

      id = R.id.tv_warning;
      TextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      return new ActivityOnlineShipBinding((LinearLayout) rootView, imgNoShip, imgReleaseEmptyShip,
          binding_includeTopSearch, llGoodsWeight, llLoadCity, llSortType, llTop, refreshLayout,
          rvOnlineShip, tvNoShip, tvWarning);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // For example, the message ends in id/tv_warning when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
