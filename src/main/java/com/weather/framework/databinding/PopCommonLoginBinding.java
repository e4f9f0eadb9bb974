/*
 * Wraps the pop_common_login layout, a RelativeLayout with a content text, left and right texts, a
 * title and a divider view, in a holder whose references are fixed at construction. The inflate
 * overloads create the tree and hand its root to bind. bind looks up the five children in a fixed
 * order and returns the holder only when all are found. A missing child makes it throw naming that
 * child.
 */
package com.weather.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weather.framework.R;

public final class PopCommonLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private PopCommonLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView etContent,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_common_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etContent;
      // etContent is typed as TextView, so any TextView subclass under this id, EditText included,
      // binds here.
      TextView etContent = (TextView) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewLine is read as a plain View, so its widget type is not checked. Reaching this lookup
      // means etContent, tvLeft, tvRight and tvTitle were all found.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new PopCommonLoginBinding((RelativeLayout) rootView, etContent, tvLeft, tvRight,
          tvTitle, viewLine);
    }
    // id holds the first id whose lookup returned null. If tvLeft and tvTitle were both missing,
    // only tvLeft is reported, because the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
