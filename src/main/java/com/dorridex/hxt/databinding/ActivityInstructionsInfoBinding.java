/*
 * Binds the activity_instructions_info layout, with the same five view ids and classes that the
 * information-details binding uses. inflate hands the root to bind, which resolves ll_info,
 * tv_date, tv_resource, tv_title and web_view in that order. It returns an instance only when all
 * five are found, and otherwise throws a NullPointerException naming the first missing id.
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
public final class ActivityInstructionsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested LinearLayout under ll_info, separate from the LinearLayout root.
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
   * The imported SDK WebView class, not the platform one. The cast in bind requires the view under
   * web_view to be an instance of this class.
   */
  @NonNull
  public final WebView webView;

  private ActivityInstructionsInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInstructionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.id values are shared across layouts, so bind accepts any LinearLayout holding these five
    // ids. This path, though, only ever inflates activity_instructions_info.
    View root = inflater.inflate(R.layout.activity_instructions_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsInfoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Example: if ll_info and tv_date resolve but tv_resource does not, id stays at
    // R.id.tv_resource when the block is left, and the exception names that resource.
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

      // Runs only when no lookup returned null. A root that is not a LinearLayout fails this cast
      // instead.
      return new ActivityInstructionsInfoBinding((LinearLayout) rootView, llInfo, tvDate,
          tvResource, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
