/*
 * Binds the activity_register_login layout. bind finds two RelativeLayout children under a
 * LinearLayout root and packages them with the root. Both inflate overloads create the tree first
 * and then delegate to bind, so a binding is never built without those checks.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityRegisterLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGoodsMaster;

  @NonNull
  public final RelativeLayout rlShipMaster;

  private ActivityRegisterLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGoodsMaster, @NonNull RelativeLayout rlShipMaster) {
    this.rootView = rootView;
    this.rlGoodsMaster = rlGoodsMaster;
    this.rlShipMaster = rlShipMaster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView, so the root is added to parent at
    // most once. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run rl_goods_master then rl_ship_master. If both views are absent, only
    // rl_goods_master is reported, because the first miss ends the block.
    missingId: {
      id = R.id.rl_goods_master;
      RelativeLayout rlGoodsMaster = rootView.findViewById(id);
      if (rlGoodsMaster == null) {
        break missingId;
      }

      id = R.id.rl_ship_master;
      RelativeLayout rlShipMaster = rootView.findViewById(id);
      if (rlShipMaster == null) {
        break missingId;
      }

      return new ActivityRegisterLoginBinding((LinearLayout) rootView, rlGoodsMaster, rlShipMaster);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
