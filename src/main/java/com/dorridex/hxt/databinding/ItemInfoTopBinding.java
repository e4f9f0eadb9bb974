/*
 * Binds the item_info_top layout, whose LinearLayout root holds an image, two nested LinearLayouts
 * and four text views. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up all seven children by ID and fails on the first one absent. The returned
 * holder keeps them in final fields alongside the root returned by getRoot.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ItemInfoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthentication;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvName;

  private ItemInfoTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthentication, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llWechat, @NonNull TextView tvContent, @NonNull TextView tvCount,
      @NonNull TextView tvFrequency, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAuthentication = imgAuthentication;
    this.llContact = llContact;
    this.llWechat = llWechat;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvFrequency = tvFrequency;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere and
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With true, the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before calling findViewById, which searches the root and its
    // descendants. If img_authentication is absent, id still equals R.id.img_authentication when
    // the block is left, and the exception names it.
    missingId: {
      id = R.id.img_authentication;
      ImageView imgAuthentication = rootView.findViewById(id);
      if (imgAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All seven children are non-null by this point, which is what lets every field carry
      // @NonNull. The root must be a LinearLayout or the cast throws.
      return new ItemInfoTopBinding((LinearLayout) rootView, imgAuthentication, llContact, llWechat,
          tvContent, tvCount, tvFrequency, tvName);
    }
    // Reached only through a break, so id always holds the ID of a view that findViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
