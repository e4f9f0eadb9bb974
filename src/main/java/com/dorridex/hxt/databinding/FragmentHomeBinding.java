/*
 * Gives the home screen's layout typed, named access to its views. inflate turns the fragment_home
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id under that root and casts it to its declared widget
 * type. It then passes them, with the root, to the private constructor, whose final fields the
 * caller reads directly. The object holds only references set once at construction, and a failed
 * lookup ends in an exception instead of a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorridex.hxt.R;
import com.dorridex.hxt.widget.VerticalViewPager;

/**
 * Each public field is one view from the home layout, resolved once in bind; the caller reads the
 * field instead of calling findViewById. The fields are final, so a binding always points at the
 * same view tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout file's root element must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCompanyPallet;

  @NonNull
  public final ImageView imgMyPallet;

  @NonNull
  public final LinearLayout llBoatPallet;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCallCenter;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llCreateShip;

  @NonNull
  public final LinearLayout llFindGoods;

  @NonNull
  public final LinearLayout llFreightQuery;

  @NonNull
  public final LinearLayout llLegalServices;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LinearLayout llMyDeal;

  @NonNull
  public final LinearLayout llNewsDynamic;

  @NonNull
  public final LinearLayout llOnlinePallet;

  @NonNull
  public final LinearLayout llOnlineShip;

  @NonNull
  public final LinearLayout llPlatformHelp;

  @NonNull
  public final LinearLayout llPort;

  @NonNull
  public final LinearLayout llSeaWeather;

  @NonNull
  public final LinearLayout llTideQuery;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTyphoon;

  @NonNull
  public final RelativeLayout rlCompanyPallet;

  @NonNull
  public final RelativeLayout rlMyPallet;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlOnlinePallet;

  @NonNull
  public final RelativeLayout rlOnlineShip;

  @NonNull
  public final RecyclerView rvCompanyDynamic;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDynamic;

  @NonNull
  public final TextView tvCompanyPallet;

  @NonNull
  public final TextView tvMoreCompanyDynamic;

  @NonNull
  public final TextView tvMorePallet;

  @NonNull
  public final TextView tvMyPallet;

  @NonNull
  public final TextView tvOnlinePallet;

  @NonNull
  public final TextView tvOnlinePalletMore;

  @NonNull
  public final TextView tvOnlineShip;

  @NonNull
  public final TextView tvOnlineShipMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as the library ViewPager, unlike vpNotice below, which uses the app's own
   * VerticalViewPager type.
   */
  @NonNull
  public final ViewPager vpHome;

  @NonNull
  public final VerticalViewPager vpNotice;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCompanyPallet,
      @NonNull ImageView imgMyPallet, @NonNull LinearLayout llBoatPallet,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCallCenter,
      @NonNull LinearLayout llCargo, @NonNull LinearLayout llCreateShip,
      @NonNull LinearLayout llFindGoods, @NonNull LinearLayout llFreightQuery,
      @NonNull LinearLayout llLegalServices, @NonNull LinearLayout llMyCollection,
      @NonNull LinearLayout llMyDeal, @NonNull LinearLayout llNewsDynamic,
      @NonNull LinearLayout llOnlinePallet, @NonNull LinearLayout llOnlineShip,
      @NonNull LinearLayout llPlatformHelp, @NonNull LinearLayout llPort,
      @NonNull LinearLayout llSeaWeather, @NonNull LinearLayout llTideQuery,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTyphoon,
      @NonNull RelativeLayout rlCompanyPallet, @NonNull RelativeLayout rlMyPallet,
      @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlOnlinePallet,
      @NonNull RelativeLayout rlOnlineShip, @NonNull RecyclerView rvCompanyDynamic,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyDynamic,
      @NonNull TextView tvCompanyPallet, @NonNull TextView tvMoreCompanyDynamic,
      @NonNull TextView tvMorePallet, @NonNull TextView tvMyPallet,
      @NonNull TextView tvOnlinePallet, @NonNull TextView tvOnlinePalletMore,
      @NonNull TextView tvOnlineShip, @NonNull TextView tvOnlineShipMore,
      @NonNull TextView tvTitle, @NonNull ViewPager vpHome,
      @NonNull VerticalViewPager vpNotice) {
    this.rootView = rootView;
    this.imgCompanyPallet = imgCompanyPallet;
    this.imgMyPallet = imgMyPallet;
    this.llBoatPallet = llBoatPallet;
    this.llBottom = llBottom;
    this.llCallCenter = llCallCenter;
    this.llCargo = llCargo;
    this.llCreateShip = llCreateShip;
    this.llFindGoods = llFindGoods;
    this.llFreightQuery = llFreightQuery;
    this.llLegalServices = llLegalServices;
    this.llMyCollection = llMyCollection;
    this.llMyDeal = llMyDeal;
    this.llNewsDynamic = llNewsDynamic;
    this.llOnlinePallet = llOnlinePallet;
    this.llOnlineShip = llOnlineShip;
    this.llPlatformHelp = llPlatformHelp;
    this.llPort = llPort;
    this.llSeaWeather = llSeaWeather;
    this.llTideQuery = llTideQuery;
    this.llTop = llTop;
    this.llTyphoon = llTyphoon;
    this.rlCompanyPallet = rlCompanyPallet;
    this.rlMyPallet = rlMyPallet;
    this.rlNotify = rlNotify;
    this.rlOnlinePallet = rlOnlinePallet;
    this.rlOnlineShip = rlOnlineShip;
    this.rvCompanyDynamic = rvCompanyDynamic;
    this.tvCompany = tvCompany;
    this.tvCompanyDynamic = tvCompanyDynamic;
    this.tvCompanyPallet = tvCompanyPallet;
    this.tvMoreCompanyDynamic = tvMoreCompanyDynamic;
    this.tvMorePallet = tvMorePallet;
    this.tvMyPallet = tvMyPallet;
    this.tvOnlinePallet = tvOnlinePallet;
    this.tvOnlinePalletMore = tvOnlinePalletMore;
    this.tvOnlineShip = tvOnlineShip;
    this.tvOnlineShipMore = tvOnlineShipMore;
    this.tvTitle = tvTitle;
    this.vpHome = vpHome;
    this.vpNotice = vpNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root passed to bind, typed as RelativeLayout so callers can use it without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the layout's root
    // element, since there is no parent to build LayoutParams from. Use the three-argument form
    // when the view will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams for the root, but
    // attachToRoot is false so the returned View is the layout's own root, not the parent.
    // Attaching is then done by hand below, which keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after any attach, so an id lookup failure throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Only a break from inside this block reaches the code after it; if all lookups succeed, the
    // return inside the block ends the method first.
    missingId: {
      // id is set before each lookup, so at a break it still holds the id that failed. Example: if
      // ll_cargo is absent, the checks for img_company_pallet through ll_call_center pass, id is
      // R.id.ll_cargo when findViewById returns null, and that is the id reported.
      id = R.id.img_company_pallet;
      // findViewById searches rootView and all its descendants. A view that exists but has another
      // class throws ClassCastException here, not the missing-view error.
      ImageView imgCompanyPallet = (ImageView) rootView.findViewById(id);
      if (imgCompanyPallet == null) {
        break missingId;
      }

      id = R.id.img_my_pallet;
      ImageView imgMyPallet = (ImageView) rootView.findViewById(id);
      if (imgMyPallet == null) {
        break missingId;
      }

      id = R.id.ll_boat_pallet;
      LinearLayout llBoatPallet = (LinearLayout) rootView.findViewById(id);
      if (llBoatPallet == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_call_center;
      LinearLayout llCallCenter = (LinearLayout) rootView.findViewById(id);
      if (llCallCenter == null) {
        break missingId;
      }

      id = R.id.ll_cargo;
      LinearLayout llCargo = (LinearLayout) rootView.findViewById(id);
      if (llCargo == null) {
        break missingId;
      }

      id = R.id.ll_create_ship;
      LinearLayout llCreateShip = (LinearLayout) rootView.findViewById(id);
      if (llCreateShip == null) {
        break missingId;
      }

      id = R.id.ll_find_goods;
      LinearLayout llFindGoods = (LinearLayout) rootView.findViewById(id);
      if (llFindGoods == null) {
        break missingId;
      }

      id = R.id.ll_freight_query;
      LinearLayout llFreightQuery = (LinearLayout) rootView.findViewById(id);
      if (llFreightQuery == null) {
        break missingId;
      }

      id = R.id.ll_legal_services;
      LinearLayout llLegalServices = (LinearLayout) rootView.findViewById(id);
      if (llLegalServices == null) {
        break missingId;
      }

      id = R.id.ll_my_collection;
      LinearLayout llMyCollection = (LinearLayout) rootView.findViewById(id);
      if (llMyCollection == null) {
        break missingId;
      }

      id = R.id.ll_my_deal;
      LinearLayout llMyDeal = (LinearLayout) rootView.findViewById(id);
      if (llMyDeal == null) {
        break missingId;
      }

      id = R.id.ll_news_dynamic;
      LinearLayout llNewsDynamic = (LinearLayout) rootView.findViewById(id);
      if (llNewsDynamic == null) {
        break missingId;
      }

      id = R.id.ll_online_pallet;
      LinearLayout llOnlinePallet = (LinearLayout) rootView.findViewById(id);
      if (llOnlinePallet == null) {
        break missingId;
      }

      id = R.id.ll_online_ship;
      LinearLayout llOnlineShip = (LinearLayout) rootView.findViewById(id);
      if (llOnlineShip == null) {
        break missingId;
      }

      id = R.id.ll_platform_help;
      LinearLayout llPlatformHelp = (LinearLayout) rootView.findViewById(id);
      if (llPlatformHelp == null) {
        break missingId;
      }

      id = R.id.ll_port;
      LinearLayout llPort = (LinearLayout) rootView.findViewById(id);
      if (llPort == null) {
        break missingId;
      }

      id = R.id.ll_sea_weather;
      LinearLayout llSeaWeather = (LinearLayout) rootView.findViewById(id);
      if (llSeaWeather == null) {
        break missingId;
      }

      id = R.id.ll_tide_query;
      LinearLayout llTideQuery = (LinearLayout) rootView.findViewById(id);
      if (llTideQuery == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_typhoon;
      LinearLayout llTyphoon = (LinearLayout) rootView.findViewById(id);
      if (llTyphoon == null) {
        break missingId;
      }

      // The lookups run in a fixed order: images, then LinearLayouts, then RelativeLayouts, the
      // RecyclerView, TextViews and the pagers. When several views are missing, only the first one
      // in this order is named in the exception.
      id = R.id.rl_company_pallet;
      RelativeLayout rlCompanyPallet = (RelativeLayout) rootView.findViewById(id);
      if (rlCompanyPallet == null) {
        break missingId;
      }

      id = R.id.rl_my_pallet;
      RelativeLayout rlMyPallet = (RelativeLayout) rootView.findViewById(id);
      if (rlMyPallet == null) {
        break missingId;
      }

      id = R.id.rl_notify;
      RelativeLayout rlNotify = (RelativeLayout) rootView.findViewById(id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rl_online_pallet;
      RelativeLayout rlOnlinePallet = (RelativeLayout) rootView.findViewById(id);
      if (rlOnlinePallet == null) {
        break missingId;
      }

      id = R.id.rl_online_ship;
      RelativeLayout rlOnlineShip = (RelativeLayout) rootView.findViewById(id);
      if (rlOnlineShip == null) {
        break missingId;
      }

      // The RecyclerView is found but not configured; a layout manager and adapter still have to
      // be set by whoever uses this binding.
      id = R.id.rv_company_dynamic;
      RecyclerView rvCompanyDynamic = (RecyclerView) rootView.findViewById(id);
      if (rvCompanyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = (TextView) rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_dynamic;
      TextView tvCompanyDynamic = (TextView) rootView.findViewById(id);
      if (tvCompanyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_company_pallet;
      TextView tvCompanyPallet = (TextView) rootView.findViewById(id);
      if (tvCompanyPallet == null) {
        break missingId;
      }

      id = R.id.tv_more_company_dynamic;
      TextView tvMoreCompanyDynamic = (TextView) rootView.findViewById(id);
      if (tvMoreCompanyDynamic == null) {
        break missingId;
      }

      id = R.id.tv_more_pallet;
      TextView tvMorePallet = (TextView) rootView.findViewById(id);
      if (tvMorePallet == null) {
        break missingId;
      }

      id = R.id.tv_my_pallet;
      TextView tvMyPallet = (TextView) rootView.findViewById(id);
      if (tvMyPallet == null) {
        break missingId;
      }

      id = R.id.tv_online_pallet;
      TextView tvOnlinePallet = (TextView) rootView.findViewById(id);
      if (tvOnlinePallet == null) {
        break missingId;
      }

      id = R.id.tv_online_pallet_more;
      TextView tvOnlinePalletMore = (TextView) rootView.findViewById(id);
      if (tvOnlinePalletMore == null) {
        break missingId;
      }

      id = R.id.tv_online_ship;
      TextView tvOnlineShip = (TextView) rootView.findViewById(id);
      if (tvOnlineShip == null) {
        break missingId;
      }

      id = R.id.tv_online_ship_more;
      TextView tvOnlineShipMore = (TextView) rootView.findViewById(id);
      if (tvOnlineShipMore == null) {
        break missingId;
      }

      // R.id values are shared across the app's layouts, so tv_title and ll_top also appear in
      // other bindings. Each lookup is limited to this rootView's subtree, so those lookups do not
      // interfere with each other.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = (ViewPager) rootView.findViewById(id);
      if (vpHome == null) {
        break missingId;
      }

      id = R.id.vp_notice;
      // VerticalViewPager comes from com.dorridex.hxt.widget, so the layout must declare that exact
      // class for this cast to succeed.
      VerticalViewPager vpNotice = (VerticalViewPager) rootView.findViewById(id);
      if (vpNotice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found. A missing
      // child is therefore reported before a wrong root type would be.
      return new FragmentHomeBinding((RelativeLayout) rootView, imgCompanyPallet, imgMyPallet,
          llBoatPallet, llBottom, llCallCenter, llCargo, llCreateShip, llFindGoods, llFreightQuery,
          llLegalServices, llMyCollection, llMyDeal, llNewsDynamic, llOnlinePallet, llOnlineShip,
          llPlatformHelp, llPort, llSeaWeather, llTideQuery, llTop, llTyphoon, rlCompanyPallet,
          rlMyPallet, rlNotify, rlOnlinePallet, rlOnlineShip, rvCompanyDynamic, tvCompany,
          tvCompanyDynamic, tvCompanyPallet, tvMoreCompanyDynamic, tvMorePallet, tvMyPallet,
          tvOnlinePallet, tvOnlinePalletMore, tvOnlineShip, tvOnlineShipMore, tvTitle, vpHome,
          vpNotice);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/ll_cargo, which is easier to trace to the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view fails at bind time, instead of leaving a
    // null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
