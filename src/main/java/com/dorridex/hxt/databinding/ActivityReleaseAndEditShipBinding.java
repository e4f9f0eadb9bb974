/*
 * Binds the activity_release_and_edit_ship layout, a form with eight EditText inputs, five
 * RelativeLayout rows and five TextViews under a LinearLayout root. inflate creates the tree from
 * the layout resource and passes its root to bind. bind resolves each of the eighteen children by
 * ID in a fixed order and constructs the binding only when all of them are found. Callers reach
 * the views through the public final fields, which keep pointing at the same view objects for the
 * binding's lifetime.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

/**
 * The private constructor leaves bind as the only way to create an instance. This guarantees that
 * every field below refers to a view found in the same inflated tree.
 */
public final class ActivityReleaseAndEditShipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight text inputs. Their values live in the views themselves, so reading a field returns
   * the view's current text, not a copy taken at bind time.
   */
  @NonNull
  public final EditText etCargoBold;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLong;

  @NonNull
  public final EditText etPortLocation;

  @NonNull
  public final EditText etShipName;

  @NonNull
  public final EditText etTon;

  @NonNull
  public final EditText etUnloadPort;

  @NonNull
  public final EditText etWidth;

  /**
   * The five RelativeLayout rows. Each is a separate container found by its own ID, independent of
   * the TextView with a similar name below.
   */
  @NonNull
  public final RelativeLayout rlClosewarehouse;

  @NonNull
  public final RelativeLayout rlDrivePosition;

  @NonNull
  public final RelativeLayout rlLoadPosition;

  @NonNull
  public final RelativeLayout rlSelectEmptyShipTime;

  @NonNull
  public final RelativeLayout rlUnloadPosition;

  /**
   * The five TextViews, including tvCommit. Each matches one rl_ or et_ ID only by name; bind
   * checks none of them against the others.
   */
  @NonNull
  public final TextView tvClosewarehouse;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDrivePosition;

  @NonNull
  public final TextView tvLoadPosition;

  @NonNull
  public final TextView tvUnloadPosition;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several neighbours
   * share a type, so swapping two of them would still compile but would put views into the wrong
   * fields.
   */
  private ActivityReleaseAndEditShipBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCargoBold, @NonNull EditText etHeight, @NonNull EditText etLong,
      @NonNull EditText etPortLocation, @NonNull EditText etShipName, @NonNull EditText etTon,
      @NonNull EditText etUnloadPort, @NonNull EditText etWidth,
      @NonNull RelativeLayout rlClosewarehouse, @NonNull RelativeLayout rlDrivePosition,
      @NonNull RelativeLayout rlLoadPosition, @NonNull RelativeLayout rlSelectEmptyShipTime,
      @NonNull RelativeLayout rlUnloadPosition, @NonNull TextView tvClosewarehouse,
      @NonNull TextView tvCommit, @NonNull TextView tvDrivePosition,
      @NonNull TextView tvLoadPosition, @NonNull TextView tvUnloadPosition) {
    this.rootView = rootView;
    this.etCargoBold = etCargoBold;
    this.etHeight = etHeight;
    this.etLong = etLong;
    this.etPortLocation = etPortLocation;
    this.etShipName = etShipName;
    this.etTon = etTon;
    this.etUnloadPort = etUnloadPort;
    this.etWidth = etWidth;
    this.rlClosewarehouse = rlClosewarehouse;
    this.rlDrivePosition = rlDrivePosition;
    this.rlLoadPosition = rlLoadPosition;
    this.rlSelectEmptyShipTime = rlSelectEmptyShipTime;
    this.rlUnloadPosition = rlUnloadPosition;
    this.tvClosewarehouse = tvClosewarehouse;
    this.tvCommit = tvCommit;
    this.tvDrivePosition = tvDrivePosition;
    this.tvLoadPosition = tvLoadPosition;
    this.tvUnloadPosition = tvUnloadPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseAndEditShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to any
    // hierarchy; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseAndEditShipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false means layout params come from the
    // parent, and the root joins it only through the addView below.
    View root = inflater.inflate(R.layout.activity_release_and_edit_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseAndEditShipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow the alphabetical field order, and id is updated before each search.
    // Example: if et_ton is missing, the first five lookups succeed and id holds R.id.et_ton when
    // the block is left. The later views, from et_unload_port onward, are never searched.
    missingId: {
      id = R.id.et_cargo_bold;
      EditText etCargoBold = rootView.findViewById(id);
      if (etCargoBold == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_long;
      EditText etLong = rootView.findViewById(id);
      if (etLong == null) {
        break missingId;
      }

      id = R.id.et_port_location;
      EditText etPortLocation = rootView.findViewById(id);
      if (etPortLocation == null) {
        break missingId;
      }

      id = R.id.et_ship_name;
      EditText etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.et_ton;
      EditText etTon = rootView.findViewById(id);
      if (etTon == null) {
        break missingId;
      }

      id = R.id.et_unload_port;
      EditText etUnloadPort = rootView.findViewById(id);
      if (etUnloadPort == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = rootView.findViewById(id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.rl_closewarehouse;
      RelativeLayout rlClosewarehouse = rootView.findViewById(id);
      if (rlClosewarehouse == null) {
        break missingId;
      }

      id = R.id.rl_drive_position;
      RelativeLayout rlDrivePosition = rootView.findViewById(id);
      if (rlDrivePosition == null) {
        break missingId;
      }

      id = R.id.rl_load_position;
      RelativeLayout rlLoadPosition = rootView.findViewById(id);
      if (rlLoadPosition == null) {
        break missingId;
      }

      id = R.id.rl_select_empty_ship_time;
      RelativeLayout rlSelectEmptyShipTime = rootView.findViewById(id);
      if (rlSelectEmptyShipTime == null) {
        break missingId;
      }

      id = R.id.rl_unload_position;
      RelativeLayout rlUnloadPosition = rootView.findViewById(id);
      if (rlUnloadPosition == null) {
        break missingId;
      }

      id = R.id.tv_closewarehouse;
      TextView tvClosewarehouse = rootView.findViewById(id);
      if (tvClosewarehouse == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_drive_position;
      TextView tvDrivePosition = rootView.findViewById(id);
      if (tvDrivePosition == null) {
        break missingId;
      }

      id = R.id.tv_load_position;
      TextView tvLoadPosition = rootView.findViewById(id);
      if (tvLoadPosition == null) {
        break missingId;
      }

      id = R.id.tv_unload_position;
      TextView tvUnloadPosition = rootView.findViewById(id);
      if (tvUnloadPosition == null) {
        break missingId;
      }

      // The arguments repeat the constructor order exactly. The cast requires the layout root to
      // be a LinearLayout, or ClassCastException is thrown before the binding exists.
      return new ActivityReleaseAndEditShipBinding((LinearLayout) rootView, etCargoBold, etHeight,
          etLong, etPortLocation, etShipName, etTon, etUnloadPort, etWidth, rlClosewarehouse,
          rlDrivePosition, rlLoadPosition, rlSelectEmptyShipTime, rlUnloadPosition,
          tvClosewarehouse, tvCommit, tvDrivePosition, tvLoadPosition, tvUnloadPosition);
    }
    // This point is reached only through a break, so id always holds a real lookup that failed.
    // Its resource name is appended to the fixed prefix so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
