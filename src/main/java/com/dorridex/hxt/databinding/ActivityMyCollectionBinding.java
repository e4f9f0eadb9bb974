/*
 * Inflates or wraps the activity_my_collection layout and exposes its root LinearLayout plus an
 * ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. Each inflate call delegates to
 * bind, which checks four IDs in a fixed order and either returns a holder with all four views set
 * or throws, naming the first ID it could not find.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  /**
   * The same view passed to bind; it stays private and is read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final TextView tvNoShip;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoShip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCollection, @NonNull TextView tvNoShip) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rvCollection = rvCollection;
    this.tvNoShip = tvNoShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so the binding is built
    // from the inflated root whether or not it was added. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as img_no_ship, refresh_layout, rv_collection, tv_no_ship; if both
    // refresh_layout and tv_no_ship are absent, only refresh_layout is reported because the block
    // is left at the first null.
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

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, imgNoShip, refreshLayout,
          rvCollection, tvNoShip);
    }
    // getResourceName turns the numeric ID into its full resource name so the error is readable;
    // the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
