/*
 * Holds typed references to the views of the activity_goods_details layout: a LinearLayout root
 * with one EditText, one ImageView and twenty-eight TextViews. Both inflate overloads pass the new
 * root to bind. bind resolves each id in a fixed order and calls the private constructor only once
 * every lookup has succeeded, so every public field of a returned instance is non-null. A view
 * that cannot be found stops binding with a NullPointerException naming its resource, and a view
 * of the wrong class fails at its cast with a ClassCastException. Fields are final and never
 * reassigned after construction.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

/**
 * A view binding declaration over an XML layout file. Provides direct, type-safe access to the
 * views in the file, eliminating the need to use "findViewById".
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts it to LinearLayout, so a layout whose root is another
   * class fails there with a ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable field found under R.id.et_info. It is the only EditText in this binding.
   */
  @NonNull
  public final EditText etInfo;

  /**
   * Found under R.id.img_status. It is the only ImageView bound from this layout.
   */
  @NonNull
  public final ImageView imgStatus;

  /**
   * Each tvCargo* field maps onto an id spelled in snake_case, e.g. tvCargoLinkmanTel is found
   * under tv_cargo_linkman_tel.
   */
  @NonNull
  public final TextView tvCargoAddress;

  @NonNull
  public final TextView tvCargoAllPrice;

  @NonNull
  public final TextView tvCargoEndTime;

  @NonNull
  public final TextView tvCargoLinkman;

  @NonNull
  public final TextView tvCargoLinkmanTel;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoPosition;

  @NonNull
  public final TextView tvCargoPrice;

  @NonNull
  public final TextView tvCargoShipName;

  @NonNull
  public final TextView tvCargoSn;

  @NonNull
  public final TextView tvCargoStartTime;

  @NonNull
  public final TextView tvCargoType;

  @NonNull
  public final TextView tvCargoWeight;

  /**
   * The tvCargoX* fields map onto ids with an x segment, e.g. tvCargoXEndTime under
   * tv_cargo_x_end_time. They mirror six of the non-X names: Address, EndTime, Linkman,
   * LinkmanTel, Position and StartTime.
   */
  @NonNull
  public final TextView tvCargoXAddress;

  @NonNull
  public final TextView tvCargoXEndTime;

  @NonNull
  public final TextView tvCargoXLinkman;

  @NonNull
  public final TextView tvCargoXLinkmanTel;

  @NonNull
  public final TextView tvCargoXPosition;

  @NonNull
  public final TextView tvCargoXStartTime;

  /**
   * This field has no numeric suffix, while the next five carry 2 to 6, matching ids tv_goods_info
   * and tv_goods_info2 through tv_goods_info6.
   */
  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvGoodsInfo2;

  @NonNull
  public final TextView tvGoodsInfo3;

  @NonNull
  public final TextView tvGoodsInfo4;

  @NonNull
  public final TextView tvGoodsInfo5;

  @NonNull
  public final TextView tvGoodsInfo6;

  @NonNull
  public final TextView tvNameAndTel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWatchDeal;

  private ActivityGoodsDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInfo,
      @NonNull ImageView imgStatus, @NonNull TextView tvCargoAddress,
      @NonNull TextView tvCargoAllPrice, @NonNull TextView tvCargoEndTime,
      @NonNull TextView tvCargoLinkman, @NonNull TextView tvCargoLinkmanTel,
      @NonNull TextView tvCargoName, @NonNull TextView tvCargoPosition,
      @NonNull TextView tvCargoPrice, @NonNull TextView tvCargoShipName,
      @NonNull TextView tvCargoSn, @NonNull TextView tvCargoStartTime,
      @NonNull TextView tvCargoType, @NonNull TextView tvCargoWeight,
      @NonNull TextView tvCargoXAddress, @NonNull TextView tvCargoXEndTime,
      @NonNull TextView tvCargoXLinkman, @NonNull TextView tvCargoXLinkmanTel,
      @NonNull TextView tvCargoXPosition, @NonNull TextView tvCargoXStartTime,
      @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsInfo2, @NonNull TextView tvGoodsInfo3,
      @NonNull TextView tvGoodsInfo4, @NonNull TextView tvGoodsInfo5,
      @NonNull TextView tvGoodsInfo6, @NonNull TextView tvNameAndTel, @NonNull TextView tvStatus,
      @NonNull TextView tvWatchDeal) {
    // Parameter order must match the argument order at the call in bind. Most parameters share the
    // TextView type, so a swapped pair would still compile and silently bind the wrong view.
    this.rootView = rootView;
    this.etInfo = etInfo;
    this.imgStatus = imgStatus;
    this.tvCargoAddress = tvCargoAddress;
    this.tvCargoAllPrice = tvCargoAllPrice;
    this.tvCargoEndTime = tvCargoEndTime;
    this.tvCargoLinkman = tvCargoLinkman;
    this.tvCargoLinkmanTel = tvCargoLinkmanTel;
    this.tvCargoName = tvCargoName;
    this.tvCargoPosition = tvCargoPosition;
    this.tvCargoPrice = tvCargoPrice;
    this.tvCargoShipName = tvCargoShipName;
    this.tvCargoSn = tvCargoSn;
    this.tvCargoStartTime = tvCargoStartTime;
    this.tvCargoType = tvCargoType;
    this.tvCargoWeight = tvCargoWeight;
    this.tvCargoXAddress = tvCargoXAddress;
    this.tvCargoXEndTime = tvCargoXEndTime;
    this.tvCargoXLinkman = tvCargoXLinkman;
    this.tvCargoXLinkmanTel = tvCargoXLinkmanTel;
    this.tvCargoXPosition = tvCargoXPosition;
    this.tvCargoXStartTime = tvCargoXStartTime;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvGoodsInfo2 = tvGoodsInfo2;
    this.tvGoodsInfo3 = tvGoodsInfo3;
    this.tvGoodsInfo4 = tvGoodsInfo4;
    this.tvGoodsInfo5 = tvGoodsInfo5;
    this.tvGoodsInfo6 = tvGoodsInfo6;
    this.tvNameAndTel = tvNameAndTel;
    this.tvStatus = tvStatus;
    this.tvWatchDeal = tvWatchDeal;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes get no parent-supplied layout params and
   * the root is attached nowhere, so the caller must place getRoot in a hierarchy, e.g. through
   * Activity.setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the views that now sit in the
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout whose subtree contains
   * all thirty ids.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the return and reaching the
    // throw. id always holds the id of the lookup just attempted. Example: if et_info and
    // img_status resolve but tv_cargo_address does not, the block is left with id equal to
    // R.id.tv_cargo_address, and that name appears in the message.
    missingId: {
      id = R.id.et_info;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view under this id is not an EditText, a failure separate from the null case handled
      // next.
      EditText etInfo = (EditText) rootView.findViewById(id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_cargo_address;
      TextView tvCargoAddress = (TextView) rootView.findViewById(id);
      if (tvCargoAddress == null) {
        break missingId;
      }

      id = R.id.tv_cargo_all_price;
      TextView tvCargoAllPrice = (TextView) rootView.findViewById(id);
      if (tvCargoAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_cargo_end_time;
      TextView tvCargoEndTime = (TextView) rootView.findViewById(id);
      if (tvCargoEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cargo_linkman;
      TextView tvCargoLinkman = (TextView) rootView.findViewById(id);
      if (tvCargoLinkman == null) {
        break missingId;
      }

      id = R.id.tv_cargo_linkman_tel;
      TextView tvCargoLinkmanTel = (TextView) rootView.findViewById(id);
      if (tvCargoLinkmanTel == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name;
      TextView tvCargoName = (TextView) rootView.findViewById(id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_position;
      TextView tvCargoPosition = (TextView) rootView.findViewById(id);
      if (tvCargoPosition == null) {
        break missingId;
      }

      id = R.id.tv_cargo_price;
      TextView tvCargoPrice = (TextView) rootView.findViewById(id);
      if (tvCargoPrice == null) {
        break missingId;
      }

      id = R.id.tv_cargo_ship_name;
      TextView tvCargoShipName = (TextView) rootView.findViewById(id);
      if (tvCargoShipName == null) {
        break missingId;
      }

      id = R.id.tv_cargo_sn;
      TextView tvCargoSn = (TextView) rootView.findViewById(id);
      if (tvCargoSn == null) {
        break missingId;
      }

      id = R.id.tv_cargo_start_time;
      TextView tvCargoStartTime = (TextView) rootView.findViewById(id);
      if (tvCargoStartTime == null) {
        break missingId;
      }

      id = R.id.tv_cargo_type;
      TextView tvCargoType = (TextView) rootView.findViewById(id);
      if (tvCargoType == null) {
        break missingId;
      }

      id = R.id.tv_cargo_weight;
      TextView tvCargoWeight = (TextView) rootView.findViewById(id);
      if (tvCargoWeight == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_address;
      TextView tvCargoXAddress = (TextView) rootView.findViewById(id);
      if (tvCargoXAddress == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_end_time;
      TextView tvCargoXEndTime = (TextView) rootView.findViewById(id);
      if (tvCargoXEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_linkman;
      TextView tvCargoXLinkman = (TextView) rootView.findViewById(id);
      if (tvCargoXLinkman == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_linkman_tel;
      TextView tvCargoXLinkmanTel = (TextView) rootView.findViewById(id);
      if (tvCargoXLinkmanTel == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_position;
      TextView tvCargoXPosition = (TextView) rootView.findViewById(id);
      if (tvCargoXPosition == null) {
        break missingId;
      }

      id = R.id.tv_cargo_x_start_time;
      TextView tvCargoXStartTime = (TextView) rootView.findViewById(id);
      if (tvCargoXStartTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_info;
      TextView tvGoodsInfo = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_info2;
      TextView tvGoodsInfo2 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_info3;
      TextView tvGoodsInfo3 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_goods_info4;
      TextView tvGoodsInfo4 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_goods_info5;
      TextView tvGoodsInfo5 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo5 == null) {
        break missingId;
      }

      id = R.id.tv_goods_info6;
      TextView tvGoodsInfo6 = (TextView) rootView.findViewById(id);
      if (tvGoodsInfo6 == null) {
        break missingId;
      }

      id = R.id.tv_name_and_tel;
      TextView tvNameAndTel = (TextView) rootView.findViewById(id);
      if (tvNameAndTel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_watch_deal;
      TextView tvWatchDeal = (TextView) rootView.findViewById(id);
      if (tvWatchDeal == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The cast of rootView is the last
      // check and still fails for a root that is not a LinearLayout.
      return new ActivityGoodsDetailsBinding((LinearLayout) rootView, etInfo, imgStatus,
          tvCargoAddress, tvCargoAllPrice, tvCargoEndTime, tvCargoLinkman, tvCargoLinkmanTel,
          tvCargoName, tvCargoPosition, tvCargoPrice, tvCargoShipName, tvCargoSn, tvCargoStartTime,
          tvCargoType, tvCargoWeight, tvCargoXAddress, tvCargoXEndTime, tvCargoXLinkman,
          tvCargoXLinkmanTel, tvCargoXPosition, tvCargoXStartTime, tvGoodsInfo, tvGoodsInfo2,
          tvGoodsInfo3, tvGoodsInfo4, tvGoodsInfo5, tvGoodsInfo6, tvNameAndTel, tvStatus,
          tvWatchDeal);
    }
    // Converts the numeric id into a name of the form package:id/entry for the message. This
    // lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a plain NullPointerException, so a caller that wants to
    // recover must catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
