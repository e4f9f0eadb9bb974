/*
 * Binds the activity_information_details layout: a LinearLayout root holding a nested
 * LinearLayout, three TextViews and a WebView of the imported SDK class rather than
 * android.webkit.WebView. inflate hands the new root to bind, which resolves the five ids in a
 * fixed order. It constructs the binding only when all five are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;
import com.tencent.smtt.sdk.WebView;

/**
 * A view binding declaration over an XML layout file. Provides direct, type-safe access to the
 * views in the file, eliminating the need to use "findViewById".
 */
public final class ActivityInformationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested container found under ll_info. It is a different object from rootView, even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the imported SDK WebView. The cast in bind fails unless the view under web_view is an
   * instance of that class.
   */
  @NonNull
  public final WebView webView;

  private ActivityInformationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfo, @NonNull TextView tvDate, @NonNull TextView tvResource,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.tvDate = tvDate;
    this.tvResource = tvResource;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, if given, only provides layout params, and the explicit
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_information_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order ll_info, tv_date, tv_resource, tv_title, web_view, and the first
    // null ends the block. Example: a layout lacking both tv_title and web_view reports tv_title,
    // because web_view is never looked up.
    missingId: {
      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = (TextView) rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root cast to LinearLayout can still
      // throw ClassCastException.
      return new ActivityInformationDetailsBinding((LinearLayout) rootView, llInfo, tvDate,
          tvResource, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
