/*
 * Wraps the include_white_title layout, a RelativeLayout root with one image and one title text,
 * in a holder whose references are fixed at construction. The inflate overloads build the tree and
 * hand its root to bind. bind looks up both children in order and throws instead of returning a
 * partial binding.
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

public final class IncludeWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvRightTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private IncludeWhiteTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvRightTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.tvRightTitle = tvRightTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.include_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWhiteTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_right_title;
      // The view under tv_right_title is read as an ImageView. A view of another type there fails
      // with ClassCastException, not the missing-view error below.
      ImageView tvRightTitle = (ImageView) rootView.findViewById(id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new IncludeWhiteTitleBinding((RelativeLayout) rootView, tvRightTitle, tvToolbarTitle);
    }
    // Reached only through a break, with id set to whichever of tv_right_title or tv_toolbar_title
    // was looked up last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
