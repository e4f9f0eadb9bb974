/*
 * Holds the activity_company_dynamic layout's LinearLayout root, its SmartRefreshLayout and its
 * RecyclerView. inflate builds the tree, and bind finds refresh_layout and then
 * rv_company_dynamic, throwing with the name of whichever is missing first.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompanyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same class as the one whose default header and footer creators HXTApplication registers at
   * startup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCompanyDynamic;

  private ActivityCompanyDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCompanyDynamic) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCompanyDynamic = rvCompanyDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is not forwarded: the inflater always gets false, so the root receives
    // the parent's layout params but is added only by the explicit addView.
    View root = inflater.inflate(R.layout.activity_company_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_company_dynamic;
      RecyclerView rvCompanyDynamic = rootView.findViewById(id);
      if (rvCompanyDynamic == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if both ids are missing, only refresh_layout is
      // reported, because the block exits on the first failure.
      return new ActivityCompanyDynamicBinding((LinearLayout) rootView, refreshLayout,
          rvCompanyDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
