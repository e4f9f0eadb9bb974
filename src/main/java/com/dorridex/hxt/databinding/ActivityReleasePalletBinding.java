/*
 * Binds the activity_release_pallet layout: a LinearLayout root plus 15 views found by id, namely
 * six EditTexts, four RelativeLayouts and five TextViews. inflate builds the tree and passes its
 * root to bind. bind checks every id in turn and constructs the object only when none is missing;
 * otherwise it throws a NullPointerException naming the missing resource. Instances hold only
 * final references, so each belongs to a single view tree.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityReleasePalletBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of six EditText fields. Like the RelativeLayout and TextView fields after
   * it, each is filled from one id in bind and is never null once the object exists.
   */
  @NonNull
  public final EditText etCargoBold;

  @NonNull
  public final EditText etGoodsMaxTon;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsTon;

  @NonNull
  public final EditText etLoadPort;

  @NonNull
  public final EditText etUnloadPort;

  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlLoadPosition;

  @NonNull
  public final RelativeLayout rlUnloadPosition;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvLoadPosition;

  @NonNull
  public final TextView tvUnloadPosition;

  /**
   * Private, so bind is the only caller. The arguments of the new call in bind must keep this
   * exact order, since same-typed neighbours such as etGoodsTon and etLoadPort could be swapped
   * without a compile error.
   */
  private ActivityReleasePalletBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCargoBold, @NonNull EditText etGoodsMaxTon, @NonNull EditText etGoodsName,
      @NonNull EditText etGoodsTon, @NonNull EditText etLoadPort, @NonNull EditText etUnloadPort,
      @NonNull RelativeLayout rlDeadline, @NonNull RelativeLayout rlDeliveryTime,
      @NonNull RelativeLayout rlLoadPosition, @NonNull RelativeLayout rlUnloadPosition,
      @NonNull TextView tvCommit, @NonNull TextView tvDeadline, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvLoadPosition, @NonNull TextView tvUnloadPosition) {
    this.rootView = rootView;
    this.etCargoBold = etCargoBold;
    this.etGoodsMaxTon = etGoodsMaxTon;
    this.etGoodsName = etGoodsName;
    this.etGoodsTon = etGoodsTon;
    this.etLoadPort = etLoadPort;
    this.etUnloadPort = etUnloadPort;
    this.rlDeadline = rlDeadline;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlLoadPosition = rlLoadPosition;
    this.rlUnloadPosition = rlUnloadPosition;
    this.tvCommit = tvCommit;
    this.tvDeadline = tvDeadline;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvLoadPosition = tvLoadPosition;
    this.tvUnloadPosition = tvUnloadPosition;
  }

  /**
   * Hands back the LinearLayout given to bind; it is what a screen sets as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityReleasePalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_release_pallet, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a null result leaves the labelled block with id naming
   * the missing view. If only tv_deadline is absent, the eleven lookups before it succeed, id is
   * left at R.id.tv_deadline, and the three after it never run.
   */
  @NonNull
  public static ActivityReleasePalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_cargo_bold;
      // The search covers rootView and its children only. Ids shared with the empty-ship layout,
      // like rl_load_position, therefore resolve within this tree alone.
      EditText etCargoBold = rootView.findViewById(id);
      if (etCargoBold == null) {
        break missingId;
      }

      id = R.id.et_goods_max_ton;
      EditText etGoodsMaxTon = rootView.findViewById(id);
      if (etGoodsMaxTon == null) {
        break missingId;
      }

      id = R.id.et_goods_name;
      EditText etGoodsName = rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_ton;
      EditText etGoodsTon = rootView.findViewById(id);
      if (etGoodsTon == null) {
        break missingId;
      }

      id = R.id.et_load_port;
      EditText etLoadPort = rootView.findViewById(id);
      if (etLoadPort == null) {
        break missingId;
      }

      id = R.id.et_unload_port;
      EditText etUnloadPort = rootView.findViewById(id);
      if (etUnloadPort == null) {
        break missingId;
      }

      id = R.id.rl_deadline;
      RelativeLayout rlDeadline = rootView.findViewById(id);
      if (rlDeadline == null) {
        break missingId;
      }

      id = R.id.rl_delivery_time;
      RelativeLayout rlDeliveryTime = rootView.findViewById(id);
      if (rlDeliveryTime == null) {
        break missingId;
      }

      id = R.id.rl_load_position;
      RelativeLayout rlLoadPosition = rootView.findViewById(id);
      if (rlLoadPosition == null) {
        break missingId;
      }

      id = R.id.rl_unload_position;
      RelativeLayout rlUnloadPosition = rootView.findViewById(id);
      if (rlUnloadPosition == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_load_position;
      TextView tvLoadPosition = rootView.findViewById(id);
      if (tvLoadPosition == null) {
        break missingId;
      }

      id = R.id.tv_unload_position;
      TextView tvUnloadPosition = rootView.findViewById(id);
      if (tvUnloadPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even after every
      // lookup succeeded.
      return new ActivityReleasePalletBinding((LinearLayout) rootView, etCargoBold, etGoodsMaxTon,
          etGoodsName, etGoodsTon, etLoadPort, etUnloadPort, rlDeadline, rlDeliveryTime,
          rlLoadPosition, rlUnloadPosition, tvCommit, tvDeadline, tvDeliveryTime, tvLoadPosition,
          tvUnloadPosition);
    }
    // The full resource name, in package:type/name form, is used so the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
