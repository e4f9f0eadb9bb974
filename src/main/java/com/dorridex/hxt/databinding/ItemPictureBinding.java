/*
 * Wraps the item_picture layout: a RelativeLayout root around a single PhotoView from the imported
 * photoview library. bind finds that PhotoView by id and throws with its resource name if it is
 * absent. inflate builds the tree and hands it to bind, so both paths get the same check.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imgPicture;

  @NonNull
  public final RelativeLayout rlParent;

  private ItemPictureBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imgPicture,
      @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup result is typed as PhotoView; if the view with this id is some other class, the
      // assignment throws ClassCastException instead of the missing-view error.
      id = R.id.img_picture;
      PhotoView imgPicture = rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      // rlParent is the root itself, so it needs no lookup and equals rootView.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new ItemPictureBinding((RelativeLayout) rootView, imgPicture, rlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
