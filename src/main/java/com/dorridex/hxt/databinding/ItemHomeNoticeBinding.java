/*
 * Holds references to the content and date text views of the item_home_notice layout, found once
 * by ID. The inflate overloads build the tree and hand it to bind, which checks each required
 * child and wraps the RelativeLayout root.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  private ItemHomeNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that the caller must add itself, with no
    // layout parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, tv_content and then tv_date. When both are absent, only
    // tv_content is named in the exception.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemHomeNoticeBinding((RelativeLayout) rootView, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
