/*
 * Binds the item_photo layout, whose RelativeLayout root holds the two TextViews tvPhoto and
 * tvPic, into final fields. inflate builds the view tree and defers to bind, which resolves the
 * children and throws on the first missing id, so a returned instance has all three views set.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPic;

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlParent,
      @NonNull TextView tvPhoto, @NonNull TextView tvPic) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvPhoto = tvPhoto;
    this.tvPic = tvPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only lets the inflater build suitable layout params; addView below attaches
    // the root only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root doubles as rlParent, so it is cast before any lookup and is not covered by the
      // missing-id check.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // tv_photo is tried before tv_pic, so if both are absent the message names tv_photo.
      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      return new ItemPhotoBinding((RelativeLayout) rootView, rlParent, tvPhoto, tvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
