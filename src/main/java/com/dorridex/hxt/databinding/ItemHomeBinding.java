/*
 * Gives typed access to the item_home layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the other item bindings here. Besides text and image views it exposes
 * container layouts, a RecyclerView and a ViewPager. bind resolves all of them in a fixed order
 * after inflate builds the tree, and it constructs the binding only when all fifteen lookups
 * succeed. The first absent id ends binding with a NullPointerException carrying that id's
 * resource name. Nothing here sets an adapter on rvCargo or vpHome.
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

public final class ItemHomeBinding implements ViewBinding {
  /**
   * The top-level LinearLayout; getRoot narrows the ViewBinding return type to LinearLayout, so
   * callers get it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompanyPallet;

  @NonNull
  public final ImageView imgMyPallet;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlNotify;

  /**
   * Found by id only; this class assigns it no layout manager and no adapter.
   */
  @NonNull
  public final RecyclerView rvCargo;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyDynamic;

  @NonNull
  public final TextView tvCompanyPallet;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyPallet;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind casts the view under vp_home to the androidx ViewPager, so a view of any other type with
   * that id throws ClassCastException.
   */
  @NonNull
  public final ViewPager vpHome;

  /**
   * The constructor is private: its sixteen arguments come only from bind, after each view has
   * been checked as non-null.
   */
  private ItemHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCompanyPallet,
      @NonNull ImageView imgMyPallet, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCargo,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlNotify,
      @NonNull RecyclerView rvCargo, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyDynamic, @NonNull TextView tvCompanyPallet,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvMyPallet,
      @NonNull TextView tvTitle, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.imgCompanyPallet = imgCompanyPallet;
    this.imgMyPallet = imgMyPallet;
    this.llBottom = llBottom;
    this.llCargo = llCargo;
    this.llTop = llTop;
    this.rlNotify = rlNotify;
    this.rvCargo = rvCargo;
    this.tvCompany = tvCompany;
    this.tvCompanyDynamic = tvCompanyDynamic;
    this.tvCompanyPallet = tvCompanyPallet;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMyPallet = tvMyPallet;
    this.tvTitle = tvTitle;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters for the LinearLayout root while
   * attachToRoot stays false. The root is added with parent.addView only when attachToParent is
   * true, which needs a non-null parent. The same root then goes to bind, so the binding is
   * identical whether or not it was attached.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: img_company_pallet is
      // checked first and vp_home last.
      id = R.id.img_company_pallet;
      ImageView imgCompanyPallet = (ImageView) rootView.findViewById(id);
      if (imgCompanyPallet == null) {
        break missingId;
      }

      id = R.id.img_my_pallet;
      ImageView imgMyPallet = (ImageView) rootView.findViewById(id);
      if (imgMyPallet == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cargo;
      LinearLayout llCargo = (LinearLayout) rootView.findViewById(id);
      if (llCargo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // rl_notify must resolve to a RelativeLayout; a view of another type with that id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.rl_notify;
      RelativeLayout rlNotify = (RelativeLayout) rootView.findViewById(id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rv_cargo;
      RecyclerView rvCargo = (RecyclerView) rootView.findViewById(id);
      if (rvCargo == null) {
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_my_pallet;
      TextView tvMyPallet = (TextView) rootView.findViewById(id);
      if (tvMyPallet == null) {
        break missingId;
      }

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

      // Reached only when all fifteen lookups returned views; here the root is cast to
      // LinearLayout, not RelativeLayout as in the other item bindings.
      return new ItemHomeBinding((LinearLayout) rootView, imgCompanyPallet, imgMyPallet, llBottom,
          llCargo, llTop, rlNotify, rvCargo, tvCompany, tvCompanyDynamic, tvCompanyPallet,
          tvContent, tvDate, tvMyPallet, tvTitle, vpHome);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
