/*
 * Binds the activity_pallet_details layout. An included top section, five RelativeLayout rows and
 * twelve TextViews become final public fields. inflate builds the tree and hands its root to bind,
 * which checks eighteen ids in declared order and wraps the include in ItemInfoTopBinding first.
 * Any absent id stops the walk and throws NullPointerException naming that id, so a returned
 * object has every field set. Each of the five rows has a TextView field of matching name, and
 * both are exposed separately.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityPalletDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the include, built from the include's root view during bind.
   */
  @NonNull
  public final ItemInfoTopBinding includeTop;

  /**
   * Rows are typed as RelativeLayout. If the layout gives one of these ids to another view type,
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlDeadline;

  @NonNull
  public final RelativeLayout rlDeliveryTime;

  @NonNull
  public final RelativeLayout rlLoadPosition;

  @NonNull
  public final RelativeLayout rlPackagingType;

  @NonNull
  public final RelativeLayout rlUnloadPosition;

  @NonNull
  public final TextView tvCargoBold;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvGoodsInfo2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTon;

  @NonNull
  public final TextView tvLoadPort;

  @NonNull
  public final TextView tvLoadPosition;

  @NonNull
  public final TextView tvPackagingType;

  @NonNull
  public final TextView tvUnloadPort;

  @NonNull
  public final TextView tvUnloadPosition;

  @NonNull
  public final TextView tvWatchPallet;

  /**
   * Takes nineteen references, root first, in the same order bind resolves them; being private, it
   * can be called only from bind.
   */
  private ActivityPalletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoTopBinding includeTop, @NonNull RelativeLayout rlDeadline,
      @NonNull RelativeLayout rlDeliveryTime, @NonNull RelativeLayout rlLoadPosition,
      @NonNull RelativeLayout rlPackagingType, @NonNull RelativeLayout rlUnloadPosition,
      @NonNull TextView tvCargoBold, @NonNull TextView tvDeadline, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvGoodsInfo2, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTon,
      @NonNull TextView tvLoadPort, @NonNull TextView tvLoadPosition,
      @NonNull TextView tvPackagingType, @NonNull TextView tvUnloadPort,
      @NonNull TextView tvUnloadPosition, @NonNull TextView tvWatchPallet) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.rlDeadline = rlDeadline;
    this.rlDeliveryTime = rlDeliveryTime;
    this.rlLoadPosition = rlLoadPosition;
    this.rlPackagingType = rlPackagingType;
    this.rlUnloadPosition = rlUnloadPosition;
    this.tvCargoBold = tvCargoBold;
    this.tvDeadline = tvDeadline;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvGoodsInfo2 = tvGoodsInfo2;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTon = tvGoodsTon;
    this.tvLoadPort = tvLoadPort;
    this.tvLoadPosition = tvLoadPosition;
    this.tvPackagingType = tvPackagingType;
    this.tvUnloadPort = tvUnloadPort;
    this.tvUnloadPosition = tvUnloadPosition;
    this.tvWatchPallet = tvWatchPallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPalletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. Attaching is done separately below,
    // so a true attachToParent adds the root exactly once. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_pallet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalletDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The sequence is the include first, then the RelativeLayout rows, then the TextViews,
    // matching the constructor's parameter order. The first lookup that returns null leaves id set
    // to that lookup's id.
    missingId: {
      id = R.id.include_top;
      // Found as a plain View because only the include's root is needed here;
      // ItemInfoTopBinding.bind below wraps it.
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // Runs before the row lookups, so anything it throws is seen before rl_deadline is even
      // checked.
      ItemInfoTopBinding binding_includeTop = ItemInfoTopBinding.bind(includeTop);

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

      id = R.id.rl_packaging_type;
      RelativeLayout rlPackagingType = rootView.findViewById(id);
      if (rlPackagingType == null) {
        break missingId;
      }

      id = R.id.rl_unload_position;
      RelativeLayout rlUnloadPosition = rootView.findViewById(id);
      if (rlUnloadPosition == null) {
        break missingId;
      }

      id = R.id.tv_cargo_bold;
      TextView tvCargoBold = rootView.findViewById(id);
      if (tvCargoBold == null) {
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

      id = R.id.tv_goods_info2;
      TextView tvGoodsInfo2 = rootView.findViewById(id);
      if (tvGoodsInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_ton;
      TextView tvGoodsTon = rootView.findViewById(id);
      if (tvGoodsTon == null) {
        break missingId;
      }

      id = R.id.tv_load_port;
      TextView tvLoadPort = rootView.findViewById(id);
      if (tvLoadPort == null) {
        break missingId;
      }

      id = R.id.tv_load_position;
      TextView tvLoadPosition = rootView.findViewById(id);
      if (tvLoadPosition == null) {
        break missingId;
      }

      id = R.id.tv_packaging_type;
      TextView tvPackagingType = rootView.findViewById(id);
      if (tvPackagingType == null) {
        break missingId;
      }

      id = R.id.tv_unload_port;
      TextView tvUnloadPort = rootView.findViewById(id);
      if (tvUnloadPort == null) {
        break missingId;
      }

      id = R.id.tv_unload_position;
      TextView tvUnloadPosition = rootView.findViewById(id);
      if (tvUnloadPosition == null) {
        break missingId;
      }

      id = R.id.tv_watch_pallet;
      TextView tvWatchPallet = rootView.findViewById(id);
      if (tvWatchPallet == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast additionally requires the
      // layout root to be a LinearLayout.
      return new ActivityPalletDetailsBinding((LinearLayout) rootView, binding_includeTop,
          rlDeadline, rlDeliveryTime, rlLoadPosition, rlPackagingType, rlUnloadPosition,
          tvCargoBold, tvDeadline, tvDeliveryTime, tvGoodsInfo2, tvGoodsName, tvGoodsTon, tvLoadPort,
          tvLoadPosition, tvPackagingType, tvUnloadPort, tvUnloadPosition, tvWatchPallet);
    }
    // For example, if every view except tv_watch_pallet is present, id holds R.id.tv_watch_pallet
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
