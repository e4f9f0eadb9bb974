/*
 * Gives typed access to the views of the item_edit_equipment layout: four image views, one
 * LinearLayout and three text views under a RelativeLayout root. inflate creates the tree and
 * hands it to bind. bind finds each of the eight views by id and only then calls the private
 * constructor. Any absent view stops binding with a NullPointerException naming that id, so a
 * constructed binding never holds a null field.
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

public final class ItemEditEquipmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSdjp;

  @NonNull
  public final ImageView imgWsb;

  @NonNull
  public final ImageView imgYb;

  @NonNull
  public final ImageView imgZdjp;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that are already checked; the constructor is private so that every instance goes
   * through bind.
   */
  private ItemEditEquipmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSdjp,
      @NonNull ImageView imgWsb, @NonNull ImageView imgYb, @NonNull ImageView imgZdjp,
      @NonNull LinearLayout llSex, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSdjp = imgSdjp;
    this.imgWsb = imgWsb;
    this.imgYb = imgYb;
    this.imgZdjp = imgZdjp;
    this.llSex = llSex;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater for layout parameters only, with attachToRoot false, and
   * the view is added explicitly afterwards. bind therefore works on the same root either way, and
   * an attachToParent of true needs a non-null parent.
   */
  @NonNull
  public static ItemEditEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditEquipmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_sdjp;
      ImageView imgSdjp = (ImageView) rootView.findViewById(id);
      if (imgSdjp == null) {
        break missingId;
      }

      id = R.id.img_wsb;
      ImageView imgWsb = (ImageView) rootView.findViewById(id);
      if (imgWsb == null) {
        break missingId;
      }

      id = R.id.img_yb;
      ImageView imgYb = (ImageView) rootView.findViewById(id);
      if (imgYb == null) {
        break missingId;
      }

      id = R.id.img_zdjp;
      ImageView imgZdjp = (ImageView) rootView.findViewById(id);
      if (imgZdjp == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      // The cast throws ClassCastException if the view with id ll_sex is not a LinearLayout; this
      // failure is separate from the null check that produces the missing-view error.
      LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemEditEquipmentBinding((RelativeLayout) rootView, imgSdjp, imgWsb, imgYb,
          imgZdjp, llSex, tvLeft, tvRight, tvTitle);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
