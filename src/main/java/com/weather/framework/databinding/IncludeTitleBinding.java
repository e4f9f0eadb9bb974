/*
 * Wraps the include_title layout, a RelativeLayout holding a back image and two title texts, in a
 * holder whose references are fixed at construction. Both inflate overloads create the tree and
 * hand its root to bind. bind resolves each required child by id in a fixed order and builds the
 * holder only when every lookup succeeds. rlParentTitle is the root itself, so it and getRoot
 * return the same object.
 */
package com.weather.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.framework.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlParentTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlParentTitle, @NonNull TextView tvRightTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlParentTitle = rlParentTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_back, tv_right_title, tv_toolbar_title. The first null breaks
    // out with id still naming that view, so if only tv_toolbar_title is absent, the exception
    // names tv_toolbar_title.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This reference comes from casting the root, not from a lookup, so it needs no null check.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlParentTitle = (RelativeLayout) rootView;

      id = R.id.tv_right_title;
      TextView tvRightTitle = (TextView) rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new IncludeTitleBinding((RelativeLayout) rootView, imgBack, rlParentTitle,
          tvRightTitle, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
