/*
 * Wraps the include_toolbar layout in a holder whose references are fixed at construction: a
 * RelativeLayout root with an appcompat Toolbar, two title texts and a divider view. The inflate
 * overloads build the tree and pass its root to bind. bind checks four children in order and
 * throws on the first one absent. rlToolbarParent is the root itself, so it and getRoot return the
 * same object.
 */
package com.weather.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.weather.framework.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlToolbarParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewLine;

  private IncludeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlToolbarParent, @NonNull Toolbar toolbar,
      @NonNull TextView tvRightTitle, @NonNull TextView tvToolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlToolbarParent = rlToolbarParent;
    this.toolbar = toolbar;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, so this is assigned before any id is set and
      // needs no null check. A non-RelativeLayout root throws ClassCastException here, before any
      // lookup.
      RelativeLayout rlToolbarParent = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.view_line;
      // view_line is read as a plain View, so any widget type under that id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new IncludeToolbarBinding((RelativeLayout) rootView, rlToolbarParent, toolbar,
          tvRightTitle, tvToolbarTitle, viewLine);
    }
    // id names the first of toolbar, tv_right_title, tv_toolbar_title and view_line that was not
    // found. getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
