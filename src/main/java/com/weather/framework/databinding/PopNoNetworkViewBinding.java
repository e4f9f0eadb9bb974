/*
 * Wraps the pop_no_network_view layout in a holder whose references are fixed at construction. The
 * LinearLayout root doubles as llNoNetwork and contains a second LinearLayout and a title text.
 * The inflate overloads build the tree and delegate to bind. bind resolves the two children in
 * order and throws on the first one absent.
 */
package com.weather.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.framework.R;

public final class PopNoNetworkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final TextView tvTitle;

  private PopNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoNetwork, @NonNull LinearLayout llNoneData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoNetwork = llNoNetwork;
    this.llNoneData = llNoneData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pop_no_network_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoNetworkViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llNoNetwork is the root itself, cast rather than looked up, so it and getRoot return the
      // same object. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llNoNetwork = (LinearLayout) rootView;

      id = R.id.llNoneData;
      LinearLayout llNoneData = (LinearLayout) rootView.findViewById(id);
      if (llNoneData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopNoNetworkViewBinding((LinearLayout) rootView, llNoNetwork, llNoneData, tvTitle);
    }
    // id is either llNoneData or tvTitle, whichever lookup failed first. getResourceName expands
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
