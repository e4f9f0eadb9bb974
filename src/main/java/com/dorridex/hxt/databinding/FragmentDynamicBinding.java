/*
 * Binds the fragment_dynamic layout, which has the same shape as fragment_deal except that its
 * list RecyclerView has the ID rv_company_dynamic. inflate creates the tree and calls bind. bind
 * looks up img_no_ship, refresh_layout, rv_company_dynamic, tv_no_ship and tv_title in that order
 * and either returns a binding with all of them or throws. The IDs shared with fragment_deal are
 * searched only within this root, so one binding never picks up views from a tree bound by the
 * other.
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

public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoShip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompanyDynamic;

  @NonNull
  public final TextView tvNoShip;

  @NonNull
  public final TextView tvTitle;

  private FragmentDynamicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgNoShip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCompanyDynamic,
      @NonNull TextView tvNoShip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgNoShip = imgNoShip;
    this.refreshLayout = refreshLayout;
    this.rvCompanyDynamic = rvCompanyDynamic;
    this.tvNoShip = tvNoShip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // container that later adds it supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    // Attaching happens here, not inside inflate, so bind gets the layout root rather than the
    // parent. A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    int id;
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

      // A null here means no view with this ID exists under the root. The break skips the
      // remaining lookups.
      id = R.id.rv_company_dynamic;
      RecyclerView rvCompanyDynamic = rootView.findViewById(id);
      if (rvCompanyDynamic == null) {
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

      return new FragmentDynamicBinding((RelativeLayout) rootView, imgNoShip, refreshLayout,
          rvCompanyDynamic, tvNoShip, tvTitle);
    }
    // Reaching this line means one lookup returned null. id still holds that ID, for example
    // R.id.tv_title if only the title was missing, and the NullPointerException carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
