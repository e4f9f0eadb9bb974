/*
 * Binds the item_call_center layout. inflate builds the view tree from that resource and passes
 * its root to bind, which requires img_call_center, tv_call_center and tv_cancel under it. bind
 * throws a NullPointerException naming the first of these that is missing, and otherwise wraps
 * them with the RelativeLayout root in a new instance.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemCallCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCallCenter;

  @NonNull
  public final TextView tvCallCenter;

  @NonNull
  public final TextView tvCancel;

  private ItemCallCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCallCenter, @NonNull TextView tvCallCenter,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgCallCenter = imgCallCenter;
    this.tvCallCenter = tvCallCenter;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without returning the parent; the
    // optional addView below attaches the root instead.
    View root = inflater.inflate(R.layout.item_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order image, then the two text views. If tv_call_center and tv_cancel
    // were both absent, id would hold R.id.tv_call_center when the block exits.
    missingId: {
      id = R.id.img_call_center;
      ImageView imgCallCenter = rootView.findViewById(id);
      if (imgCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_call_center;
      TextView tvCallCenter = rootView.findViewById(id);
      if (tvCallCenter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless bind was given the RelativeLayout root of
      // item_call_center.
      return new ItemCallCenterBinding((RelativeLayout) rootView, imgCallCenter, tvCallCenter,
          tvCancel);
    }
    // Converts the id left by the break into its resource name, so the exception names the missing
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
