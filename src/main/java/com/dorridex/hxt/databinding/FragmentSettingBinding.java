/*
 * Gives typed access to the views of the fragment_setting layout, so callers do not look up ids
 * themselves. Either inflate overload builds the layout and passes its root to bind, or a caller
 * hands an already inflated root straight to bind. bind finds thirty-one required child views by
 * id under that root, and only when every one exists does it call the private constructor, which
 * stores them in public final fields. A missing view ends binding with a NullPointerException
 * naming its id, so an instance either has every field set or is never created; getRoot then
 * returns the root RelativeLayout.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object that was passed to bind; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field points at one child view found by id in bind; none can be null, because bind
   * throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final ImageView imgCertifiedStatus;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMineCollection;

  @NonNull
  public final LinearLayout llMineDeal;

  @NonNull
  public final LinearLayout llMineHxPallet;

  @NonNull
  public final LinearLayout llMinePallet;

  @NonNull
  public final LinearLayout llMyEmptyShip;

  @NonNull
  public final LinearLayout llMyShip;

  @NonNull
  public final LinearLayout llShipCollect;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlMineCollection;

  @NonNull
  public final RelativeLayout rlMineHxPallet;

  @NonNull
  public final RelativeLayout rlMinePallet;

  @NonNull
  public final RelativeLayout rlMyDeal;

  @NonNull
  public final RelativeLayout rlMyEmptyShip;

  @NonNull
  public final RelativeLayout rlMyShip;

  @NonNull
  public final RelativeLayout rlPrivacyProtocol;

  @NonNull
  public final RelativeLayout rlRealAuth;

  @NonNull
  public final RelativeLayout rlShipCollect;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvMineHxPallet;

  @NonNull
  public final TextView tvMinePallet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null; the constructor does no lookups or checks of its own and only stores the
   * references.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCertifiedStatus, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMineCollection, @NonNull LinearLayout llMineDeal,
      @NonNull LinearLayout llMineHxPallet, @NonNull LinearLayout llMinePallet,
      @NonNull LinearLayout llMyEmptyShip, @NonNull LinearLayout llMyShip,
      @NonNull LinearLayout llShipCollect, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlCheckUpdate,
      @NonNull RelativeLayout rlMineCollection, @NonNull RelativeLayout rlMineHxPallet,
      @NonNull RelativeLayout rlMinePallet, @NonNull RelativeLayout rlMyDeal,
      @NonNull RelativeLayout rlMyEmptyShip, @NonNull RelativeLayout rlMyShip,
      @NonNull RelativeLayout rlPrivacyProtocol, @NonNull RelativeLayout rlRealAuth,
      @NonNull RelativeLayout rlShipCollect, @NonNull RelativeLayout rlUserProtocol,
      @NonNull TextView tvEditInfo, @NonNull TextView tvMineHxPallet,
      @NonNull TextView tvMinePallet, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvVersion,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.imgCertifiedStatus = imgCertifiedStatus;
    this.llInfo = llInfo;
    this.llMineCollection = llMineCollection;
    this.llMineDeal = llMineDeal;
    this.llMineHxPallet = llMineHxPallet;
    this.llMinePallet = llMinePallet;
    this.llMyEmptyShip = llMyEmptyShip;
    this.llMyShip = llMyShip;
    this.llShipCollect = llShipCollect;
    this.rlAboutUs = rlAboutUs;
    this.rlChange = rlChange;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlMineCollection = rlMineCollection;
    this.rlMineHxPallet = rlMineHxPallet;
    this.rlMinePallet = rlMinePallet;
    this.rlMyDeal = rlMyDeal;
    this.rlMyEmptyShip = rlMyEmptyShip;
    this.rlMyShip = rlMyShip;
    this.rlPrivacyProtocol = rlPrivacyProtocol;
    this.rlRealAuth = rlRealAuth;
    this.rlShipCollect = rlShipCollect;
    this.rlUserProtocol = rlUserProtocol;
    this.tvEditInfo = tvEditInfo;
    this.tvMineHxPallet = tvMineHxPallet;
    this.tvMinePallet = tvMinePallet;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.viewStatus = viewStatus;
  }

  /**
   * Narrows the return type from View to RelativeLayout, matching the cast bind applies to the
   * root before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params for the root,
    // and attaching is done separately below. This way inflate returns the layout's own root
    // rather than the parent, and that root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // With attachToParent true, the root is added as the parent's last child before binding; the
    // views are bound in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so only the first absent id is reported even when several are
    // missing. For example, if img_certified_status exists but ll_info does not, the block exits
    // at the second step with id equal to R.id.ll_info, and none of the later lookups run.
    missingId: {
      id = R.id.img_certified_status;
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth in the layout, and it returns null when no view has the id. The assignment casts to
      // the declared type, so a view that has the right id but the wrong class throws
      // ClassCastException here rather than taking the null path.
      ImageView imgCertifiedStatus = rootView.findViewById(id);
      if (imgCertifiedStatus == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_mine_collection;
      LinearLayout llMineCollection = rootView.findViewById(id);
      if (llMineCollection == null) {
        break missingId;
      }

      id = R.id.ll_mine_deal;
      LinearLayout llMineDeal = rootView.findViewById(id);
      if (llMineDeal == null) {
        break missingId;
      }

      id = R.id.ll_mine_hx_pallet;
      LinearLayout llMineHxPallet = rootView.findViewById(id);
      if (llMineHxPallet == null) {
        break missingId;
      }

      id = R.id.ll_mine_pallet;
      LinearLayout llMinePallet = rootView.findViewById(id);
      if (llMinePallet == null) {
        break missingId;
      }

      id = R.id.ll_my_empty_ship;
      LinearLayout llMyEmptyShip = rootView.findViewById(id);
      if (llMyEmptyShip == null) {
        break missingId;
      }

      id = R.id.ll_my_ship;
      LinearLayout llMyShip = rootView.findViewById(id);
      if (llMyShip == null) {
        break missingId;
      }

      id = R.id.ll_ship_collect;
      LinearLayout llShipCollect = rootView.findViewById(id);
      if (llShipCollect == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = rootView.findViewById(id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      RelativeLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_mine_collection;
      RelativeLayout rlMineCollection = rootView.findViewById(id);
      if (rlMineCollection == null) {
        break missingId;
      }

      id = R.id.rl_mine_hx_pallet;
      RelativeLayout rlMineHxPallet = rootView.findViewById(id);
      if (rlMineHxPallet == null) {
        break missingId;
      }

      id = R.id.rl_mine_pallet;
      RelativeLayout rlMinePallet = rootView.findViewById(id);
      if (rlMinePallet == null) {
        break missingId;
      }

      id = R.id.rl_my_deal;
      RelativeLayout rlMyDeal = rootView.findViewById(id);
      if (rlMyDeal == null) {
        break missingId;
      }

      id = R.id.rl_my_empty_ship;
      RelativeLayout rlMyEmptyShip = rootView.findViewById(id);
      if (rlMyEmptyShip == null) {
        break missingId;
      }

      id = R.id.rl_my_ship;
      RelativeLayout rlMyShip = rootView.findViewById(id);
      if (rlMyShip == null) {
        break missingId;
      }

      id = R.id.rl_privacy_protocol;
      RelativeLayout rlPrivacyProtocol = rootView.findViewById(id);
      if (rlPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.rl_real_auth;
      RelativeLayout rlRealAuth = rootView.findViewById(id);
      if (rlRealAuth == null) {
        break missingId;
      }

      id = R.id.rl_ship_collect;
      RelativeLayout rlShipCollect = rootView.findViewById(id);
      if (rlShipCollect == null) {
        break missingId;
      }

      id = R.id.rl_user_protocol;
      RelativeLayout rlUserProtocol = rootView.findViewById(id);
      if (rlUserProtocol == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_hx_pallet;
      TextView tvMineHxPallet = rootView.findViewById(id);
      if (tvMineHxPallet == null) {
        break missingId;
      }

      id = R.id.tv_mine_pallet;
      TextView tvMinePallet = rootView.findViewById(id);
      if (tvMinePallet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // view_status is typed only as View, so a view of any class with this id is accepted and no
      // narrower cast can fail.
      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout, so bind expects the root of fragment_setting
      // itself and not one of its children.
      return new FragmentSettingBinding((RelativeLayout) rootView, imgCertifiedStatus, llInfo,
          llMineCollection, llMineDeal, llMineHxPallet, llMinePallet, llMyEmptyShip, llMyShip,
          llShipCollect, rlAboutUs, rlChange, rlCheckUpdate, rlMineCollection, rlMineHxPallet,
          rlMinePallet, rlMyDeal, rlMyEmptyShip, rlMyShip, rlPrivacyProtocol, rlRealAuth,
          rlShipCollect, rlUserProtocol, tvEditInfo, tvMineHxPallet, tvMinePallet, tvName, tvPhone,
          tvStatus, tvTitle, tvVersion, viewStatus);
    }
    // Turns the numeric id left by the break into its resource name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding without returning, so callers never receive a partly filled instance. Because
    // NullPointerException is unchecked, callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
