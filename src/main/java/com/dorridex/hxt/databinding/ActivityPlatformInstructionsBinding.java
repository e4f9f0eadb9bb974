/*
 * Binds the activity_platform_instructions layout to three views found in the tree under its
 * LinearLayout root: a LinearLayout, a RecyclerView and a TextView. inflate builds that layout and
 * passes the root to bind. bind checks the three ids in order and throws NullPointerException
 * naming the first one absent.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class ActivityPlatformInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final RecyclerView rvPlatformInstructions;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityPlatformInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCall, @NonNull RecyclerView rvPlatformInstructions,
      @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.llCall = llCall;
    this.rvPlatformInstructions = rvPlatformInstructions;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. addView attaches the root afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformInstructionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If ll_call and rv_platform_instructions resolve but tv_phone_number does not, the break
    // leaves id at R.id.tv_phone_number for the message.
    missingId: {
      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.rv_platform_instructions;
      RecyclerView rvPlatformInstructions = rootView.findViewById(id);
      if (rvPlatformInstructions == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityPlatformInstructionsBinding((LinearLayout) rootView, llCall,
          rvPlatformInstructions, tvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
