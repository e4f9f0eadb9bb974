/*
 * Holds typed references to the views of the ship-details screen, so callers do not have to look
 * views up again and again. There are two ways to get an instance: call inflate, which builds
 * R.layout.activity_ship_details and passes the result to bind, or pass an already inflated root
 * straight to bind. bind looks up each required id under the root in a fixed order and throws on
 * the first one it cannot find. Because of that, a returned instance has every field non-null. The
 * included sub-layout is wrapped in its own ItemInfoTopBinding rather than exposed as a plain
 * view.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

/**
 * Instances do not change after construction: every field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityShipDetailsBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it receives to LinearLayout, so the layout's top
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed as TextView, as is etUnloadPort, so the view at this id must be a
     * TextView or a subclass of it. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView etCargoBold;

    @NonNull
    public final TextView etUnloadPort;

    /**
     * Wraps the included sub-layout. Its own child views are reached through this nested binding,
     * not through fields of this class.
     */
    @NonNull
    public final ItemInfoTopBinding includeTop;

    @NonNull
    public final RelativeLayout rlClosewarehouse;

    @NonNull
    public final RelativeLayout rlDrivePosition;

    @NonNull
    public final RelativeLayout rlEmptyShipTime;

    @NonNull
    public final RelativeLayout rlLoadPosition;

    @NonNull
    public final RelativeLayout rlUnloadPosition;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvClosewarehouse;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDrivePosition;

    @NonNull
    public final TextView tvEmptyShipTime;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvGoodsInfo2;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvLoadPosition;

    @NonNull
    public final TextView tvLong;

    @NonNull
    public final TextView tvPortLocation;

    @NonNull
    public final TextView tvShipName;

    @NonNull
    public final TextView tvTon;

    @NonNull
    public final TextView tvUnloadPosition;

    @NonNull
    public final TextView tvWidth;

    /**
     * Only stores the references. All null checks have already happened in bind before this
     * constructor runs.
     */
    private ActivityShipDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView etCargoBold,
            @NonNull TextView etUnloadPort, @NonNull ItemInfoTopBinding includeTop,
            @NonNull RelativeLayout rlClosewarehouse, @NonNull RelativeLayout rlDrivePosition,
            @NonNull RelativeLayout rlEmptyShipTime, @NonNull RelativeLayout rlLoadPosition,
            @NonNull RelativeLayout rlUnloadPosition, @NonNull TextView tvCall,
            @NonNull TextView tvClosewarehouse, @NonNull TextView tvCollect,
            @NonNull TextView tvDrivePosition, @NonNull TextView tvEmptyShipTime,
            @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsInfo2, @NonNull TextView tvHeight,
            @NonNull TextView tvLoadPosition, @NonNull TextView tvLong, @NonNull TextView tvPortLocation,
            @NonNull TextView tvShipName, @NonNull TextView tvTon, @NonNull TextView tvUnloadPosition,
            @NonNull TextView tvWidth) {
        this.rootView = rootView;
        this.etCargoBold = etCargoBold;
        this.etUnloadPort = etUnloadPort;
        this.includeTop = includeTop;
        this.rlClosewarehouse = rlClosewarehouse;
        this.rlDrivePosition = rlDrivePosition;
        this.rlEmptyShipTime = rlEmptyShipTime;
        this.rlLoadPosition = rlLoadPosition;
        this.rlUnloadPosition = rlUnloadPosition;
        this.tvCall = tvCall;
        this.tvClosewarehouse = tvClosewarehouse;
        this.tvCollect = tvCollect;
        this.tvDrivePosition = tvDrivePosition;
        this.tvEmptyShipTime = tvEmptyShipTime;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvGoodsInfo2 = tvGoodsInfo2;
        this.tvHeight = tvHeight;
        this.tvLoadPosition = tvLoadPosition;
        this.tvLong = tvLong;
        this.tvPortLocation = tvPortLocation;
        this.tvShipName = tvShipName;
        this.tvTon = tvTon;
        this.tvUnloadPosition = tvUnloadPosition;
        this.tvWidth = tvWidth;
    }

    /**
     * Returns the same view that bind received, so showing it shows every view referenced by the
     * fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout params of the XML root are not resolved against any
     * container and nothing is attached.
     */
    @NonNull
    public static ActivityShipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShipDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always passes false for attaching, so the parent only supplies layout
        // params. Attaching is done separately below so that bind receives the inflated root
        // itself, not the parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.activity_ship_details, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShipDetailsBinding bind(@NonNull View rootView) {
        int id;
        // This is a labeled block. Each failed lookup breaks out of it while id still holds the id
        // just tried, and the code after the block turns that id into the error message. Reaching
        // the return inside the block means every lookup succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view. If several views
            // are missing, only the earliest one in this order is reported.
            id = R.id.et_cargo_bold;
            TextView etCargoBold = rootView.findViewById(id);
            if (etCargoBold == null) {
                break missingId;
            }

            id = R.id.et_unload_port;
            TextView etUnloadPort = rootView.findViewById(id);
            if (etUnloadPort == null) {
                break missingId;
            }

            // Fetched as a plain View because it is only passed to ItemInfoTopBinding.bind, which
            // works from the included layout's root. Any exception thrown by that call propagates
            // unchanged.
            id = R.id.include_top;
            View includeTop = rootView.findViewById(id);
            if (includeTop == null) {
                break missingId;
            }
            ItemInfoTopBinding binding_includeTop = ItemInfoTopBinding.bind(includeTop);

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

            id = R.id.rl_empty_ship_time;
            RelativeLayout rlEmptyShipTime = rootView.findViewById(id);
            if (rlEmptyShipTime == null) {
                break missingId;
            }

            id = R.id.rl_load_position;
            RelativeLayout rlLoadPosition = rootView.findViewById(id);
            if (rlLoadPosition == null) {
                break missingId;
            }

            id = R.id.rl_unload_position;
            RelativeLayout rlUnloadPosition = rootView.findViewById(id);
            if (rlUnloadPosition == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_closewarehouse;
            TextView tvClosewarehouse = rootView.findViewById(id);
            if (tvClosewarehouse == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_drive_position;
            TextView tvDrivePosition = rootView.findViewById(id);
            if (tvDrivePosition == null) {
                break missingId;
            }

            id = R.id.tv_empty_ship_time;
            TextView tvEmptyShipTime = rootView.findViewById(id);
            if (tvEmptyShipTime == null) {
                break missingId;
            }

            id = R.id.tv_goods_info;
            TextView tvGoodsInfo = rootView.findViewById(id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tv_goods_info2;
            TextView tvGoodsInfo2 = rootView.findViewById(id);
            if (tvGoodsInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = rootView.findViewById(id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_load_position;
            TextView tvLoadPosition = rootView.findViewById(id);
            if (tvLoadPosition == null) {
                break missingId;
            }

            id = R.id.tv_long;
            TextView tvLong = rootView.findViewById(id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tv_port_location;
            TextView tvPortLocation = rootView.findViewById(id);
            if (tvPortLocation == null) {
                break missingId;
            }

            id = R.id.tv_ship_name;
            TextView tvShipName = rootView.findViewById(id);
            if (tvShipName == null) {
                break missingId;
            }

            id = R.id.tv_ton;
            TextView tvTon = rootView.findViewById(id);
            if (tvTon == null) {
                break missingId;
            }

            id = R.id.tv_unload_position;
            TextView tvUnloadPosition = rootView.findViewById(id);
            if (tvUnloadPosition == null) {
                break missingId;
            }

            id = R.id.tv_width;
            TextView tvWidth = rootView.findViewById(id);
            if (tvWidth == null) {
                break missingId;
            }

            // The cast needs the root itself to be a LinearLayout. Any other type throws
            // ClassCastException here, after all the id lookups have already passed.
            return new ActivityShipDetailsBinding((LinearLayout) rootView, etCargoBold, etUnloadPort,
                    binding_includeTop, rlClosewarehouse, rlDrivePosition, rlEmptyShipTime,
                    rlLoadPosition, rlUnloadPosition, tvCall, tvClosewarehouse, tvCollect,
                    tvDrivePosition, tvEmptyShipTime, tvGoodsInfo, tvGoodsInfo2, tvHeight,
                    tvLoadPosition, tvLong, tvPortLocation, tvShipName, tvTon, tvUnloadPosition,
                    tvWidth);
        }
        // getResourceName returns the full package:type/entry form. For example, if tv_call is
        // missing, the message ends in id/tv_call.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id therefore fails when bind runs, not later when a field
        // is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
