/*
 * Binds the include_top_search layout, a RelativeLayout root holding an EditText and a TextView.
 * bind accepts either a standalone inflated copy from inflate or the root of a place where the
 * layout was included, as FragmentShipSearchBinding passes it. In both cases it requires et_search
 * and tv_search under that root, throws a NullPointerException naming the first one missing, and
 * otherwise stores both views.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class IncludeTopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  private IncludeTopSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.include_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      // Casts to EditText on assignment, so a view with this id that is not an EditText throws
      // ClassCastException here.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. When bound through an include, that is the view
      // carrying the include's id in the outer layout.
      return new IncludeTopSearchBinding((RelativeLayout) rootView, etSearch, tvSearch);
    }
    // Resolves the numeric id to its resource name for the message; the exception propagates to
    // any outer bind that called this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
