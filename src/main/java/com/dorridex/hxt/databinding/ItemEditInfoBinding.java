/*
 * Gives typed access to the item_edit_info layout: one EditText, two image views, a LinearLayout
 * and three text views beneath a RelativeLayout root. Inflating goes through the three-argument
 * inflate, which then calls bind. bind looks each view up in a fixed order and builds the binding
 * only when all seven are found. Otherwise it throws a NullPointerException with the resource name
 * of the first id that was absent.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemEditInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView imgMan;

  @NonNull
  public final ImageView imgWoman;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already ruled out
   * nulls.
   */
  private ItemEditInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEdit,
      @NonNull ImageView imgMan, @NonNull ImageView imgWoman, @NonNull LinearLayout llSex,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.imgMan = imgMan;
    this.imgWoman = imgWoman;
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

  /**
   * Shorthand for inflate(inflater, null, false), which gives a root that is not added to any view
   * group.
   */
  @NonNull
  public static ItemEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The EditText is looked up first, so if et_edit is missing the error names it even when
      // other views are missing too.
      id = R.id.et_edit;
      EditText etEdit = (EditText) rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.img_man;
      ImageView imgMan = (ImageView) rootView.findViewById(id);
      if (imgMan == null) {
        break missingId;
      }

      id = R.id.img_woman;
      ImageView imgWoman = (ImageView) rootView.findViewById(id);
      if (imgWoman == null) {
        break missingId;
      }

      id = R.id.ll_sex;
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

      // The root is cast, not looked up, so a different root type in the layout fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemEditInfoBinding((RelativeLayout) rootView, etEdit, imgMan, imgWoman, llSex,
          tvLeft, tvRight, tvTitle);
    }
    // getResourceName maps the int id back to a package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
