/*
 * Collects the views of the activity_cargo_open layout under its LinearLayout root: images, five
 * LinearLayouts, a SmartRefreshLayout, a RecyclerView, a TextView and a nested binding for an
 * included layout. inflate produces the tree, and bind resolves each id in declaration order. bind
 * builds the holder only when all eleven ids are found; otherwise it throws with the resource name
 * of the first missing id.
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

public final class ActivityCargoOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoCargo;

  @NonNull
  public final ImageView imgReleasePallet;

  /**
   * Held as a binding object rather than a View, so the included layout's own children are reached
   * through this field.
   */
  @NonNull
  public final IncludeTopSearchBinding includeTopSearch;

  @NonNull
  public final LinearLayout llArrive;

  @NonNull
  public final LinearLayout llGoodsWeight;

  @NonNull
  public final LinearLayout llSortType;

  @NonNull
  public final LinearLayout llStartOff;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The same class for which HXTApplication registers default header and footer creators at
   * startup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCargoOpen;

  @NonNull
  public final TextView tvNoCargo;

  private ActivityCargoOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoCargo,
      @NonNull ImageView imgReleasePallet, @NonNull IncludeTopSearchBinding includeTopSearch,
      @NonNull LinearLayout llArrive, @NonNull LinearLayout llGoodsWeight,
      @NonNull LinearLayout llSortType, @NonNull LinearLayout llStartOff,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCargoOpen, @NonNull TextView tvNoCargo) {
    this.rootView = rootView;
    this.imgNoCargo = imgNoCargo;
    this.imgReleasePallet = imgReleasePallet;
    this.includeTopSearch = includeTopSearch;
    this.llArrive = llArrive;
    this.llGoodsWeight = llGoodsWeight;
    this.llSortType = llSortType;
    this.llStartOff = llStartOff;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvCargoOpen = rvCargoOpen;
    this.tvNoCargo = tvNoCargo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCargoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so bind runs before the root enters the
    // parent's hierarchy.
    View root = inflater.inflate(R.layout.activity_cargo_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoOpenBinding bind(@NonNull View rootView) {
    // The lookup order follows the field order, and id is set before each search, so after a break
    // id names the first view that was absent.
    int id;
    missingId: {
      id = R.id.img_no_cargo;
      ImageView imgNoCargo = rootView.findViewById(id);
      if (imgNoCargo == null) {
        break missingId;
      }

      id = R.id.img_release_pallet;
      ImageView imgReleasePallet = rootView.findViewById(id);
      if (imgReleasePallet == null) {
        break missingId;
      }

      id = R.id.include_top_search;
      // The include is found as a plain View because only its id is known at this level; its
      // children are resolved by IncludeTopSearchBinding.bind on the next step.
      View includeTopSearch = rootView.findViewById(id);
      if (includeTopSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, any later missing id in this layout
      // goes unreported.
      IncludeTopSearchBinding binding_includeTopSearch = IncludeTopSearchBinding.bind(includeTopSearch);

      id = R.id.ll_arrive;
      LinearLayout llArrive = rootView.findViewById(id);
      if (llArrive == null) {
        break missingId;
      }

      id = R.id.ll_goods_weight;
      LinearLayout llGoodsWeight = rootView.findViewById(id);
      if (llGoodsWeight == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = rootView.findViewById(id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.ll_start_off;
      LinearLayout llStartOff = rootView.findViewById(id);
      if (llStartOff == null) {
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

      id = R.id.rv_cargo_open;
      RecyclerView rvCargoOpen = rootView.findViewById(id);
      if (rvCargoOpen == null) {
        break missingId;
      }

      id = R.id.tv_no_cargo;
      TextView tvNoCargo = rootView.findViewById(id);
      if (tvNoCargo == null) {
        break missingId;
      }

      // Passes the nested binding, not the include's View, so includeTopSearch exposes the
      // included layout's typed views.
      return new ActivityCargoOpenBinding((LinearLayout) rootView, imgNoCargo, imgReleasePallet,
          binding_includeTopSearch, llArrive, llGoodsWeight, llSortType, llStartOff, llTop,
          refreshLayout, rvCargoOpen, tvNoCargo);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact resource
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
