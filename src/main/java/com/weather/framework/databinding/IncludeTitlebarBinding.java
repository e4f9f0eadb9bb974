/*
 * Wraps the include_titlebar layout, a RelativeLayout with a left image and a title text, in a
 * holder whose references are fixed at construction. The inflate overloads build the tree and
 * delegate to bind. bind resolves the two children in order and throws on the first one missing.
 * rlTitleBar is the root itself, so it and getRoot return the same object.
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

public final class IncludeTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitleBarLeft;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitleBarText;

  private IncludeTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitleBarLeft, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvTitleBarText) {
    this.rootView = rootView;
    this.imgTitleBarLeft = imgTitleBarLeft;
    this.rlTitleBar = rlTitleBar;
    this.tvTitleBarText = tvTitleBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break out of this block leaves id naming the
    // first view not found. For example, if img_title_bar_left exists but tv_title_bar_text does
    // not, the error names tv_title_bar_text.
    missingId: {
      id = R.id.img_title_bar_left;
      ImageView imgTitleBarLeft = (ImageView) rootView.findViewById(id);
      if (imgTitleBarLeft == null) {
        break missingId;
      }

      // This comes from casting the root, not from a lookup, so it cannot be missing. It fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.tv_title_bar_text;
      TextView tvTitleBarText = (TextView) rootView.findViewById(id);
      if (tvTitleBarText == null) {
        break missingId;
      }

      return new IncludeTitlebarBinding((RelativeLayout) rootView, imgTitleBarLeft, rlTitleBar,
          tvTitleBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
