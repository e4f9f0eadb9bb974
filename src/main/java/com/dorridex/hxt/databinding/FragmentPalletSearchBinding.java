/*
 * Binds the pallet search layout to typed fields in the same way: inflate builds the
 * fragment_pallet_search tree, bind looks up each required view by id under its root, and the
 * private constructor stores them. The root is a LinearLayout. One entry is not a widget but an
 * included sub-layout, whose view is handed to IncludeTopSearchBinding.bind so the field holds a
 * nested binding. A missing view makes bind throw instead of returning a partly filled object.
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

public final class FragmentPalletSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoCargo;

  @NonNull
  public final ImageView imgReleasePallet;

  /**
   * Holds a binding for the included search bar, not the raw view. Its widgets are reached through
   * this object's own fields.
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCargoOpen;

  @NonNull
  public final TextView tvNoCargo;

  @NonNull
  public final TextView tvTitle;

  private FragmentPalletSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoCargo, @NonNull ImageView imgReleasePallet,
      @NonNull IncludeTopSearchBinding includeTopSearch, @NonNull LinearLayout llArrive,
      @NonNull LinearLayout llGoodsWeight, @NonNull LinearLayout llSortType,
      @NonNull LinearLayout llStartOff, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCargoOpen,
      @NonNull TextView tvNoCargo, @NonNull TextView tvTitle) {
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
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalletSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalletSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent only supplies LayoutParams here; attaching is done
    // explicitly below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pallet_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalletSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id always names the view being looked up, so a break leaves it pointing at the first one
    // that was not found.
    missingId: {
      id = R.id.img_no_cargo;
      ImageView imgNoCargo = (ImageView) rootView.findViewById(id);
      if (imgNoCargo == null) {
        break missingId;
      }

      id = R.id.img_release_pallet;
      ImageView imgReleasePallet = (ImageView) rootView.findViewById(id);
      if (imgReleasePallet == null) {
        break missingId;
      }

      id = R.id.include_top_search;
      // Kept as a plain View because no widget cast is needed; it only has to exist before being
      // passed to the nested bind.
      View includeTopSearch = rootView.findViewById(id);
      if (includeTopSearch == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. Views inside the
      // included layout are therefore resolved even if a later id in this layout turns out to be
      // missing.
      IncludeTopSearchBinding binding_includeTopSearch = IncludeTopSearchBinding.bind(includeTopSearch);

      id = R.id.ll_arrive;
      LinearLayout llArrive = (LinearLayout) rootView.findViewById(id);
      if (llArrive == null) {
        break missingId;
      }

      id = R.id.ll_goods_weight;
      LinearLayout llGoodsWeight = (LinearLayout) rootView.findViewById(id);
      if (llGoodsWeight == null) {
        break missingId;
      }

      id = R.id.ll_sort_type;
      LinearLayout llSortType = (LinearLayout) rootView.findViewById(id);
      if (llSortType == null) {
        break missingId;
      }

      id = R.id.ll_start_off;
      LinearLayout llStartOff = (LinearLayout) rootView.findViewById(id);
      if (llStartOff == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // SmartRefreshLayout is a third-party widget class, so the layout must declare that class
      // for the cast to succeed.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_cargo_open;
      RecyclerView rvCargoOpen = (RecyclerView) rootView.findViewById(id);
      if (rvCargoOpen == null) {
        break missingId;
      }

      id = R.id.tv_no_cargo;
      TextView tvNoCargo = (TextView) rootView.findViewById(id);
      if (tvNoCargo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a missing child is reported before a wrong
      // root type would be.
      return new FragmentPalletSearchBinding((LinearLayout) rootView, imgNoCargo, imgReleasePallet,
          binding_includeTopSearch, llArrive, llGoodsWeight, llSortType, llStartOff, llTop,
          refreshLayout, rvCargoOpen, tvNoCargo, tvTitle);
    }
    // Reached only through a break. The id reported is the one set just before the failed lookup,
    // named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
