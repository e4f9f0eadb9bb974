/*
 * Gives typed access to a dialog layout with an empty-state LinearLayout, a RecyclerView and three
 * TextViews, under a RelativeLayout root. inflate builds the layout and passes it to bind. bind
 * looks up five ids in a fixed order and stops at the first one that is missing, turning its id
 * into the error message. A successful bind therefore yields all five views non-null. Showing or
 * hiding the empty-state view relative to the list is left to callers, since this class sets no
 * visibility.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class DialogEmptyShipListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LinearLayout found by id under the root. It is a separate view from the root, which here
     * is a RelativeLayout.
     */
    @NonNull
    public final LinearLayout llNoHaveData;

    /**
     * Only the reference is stored. No adapter or layout manager is attached in this class.
     */
    @NonNull
    public final RecyclerView rvEmptyShip;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvSure;

    private DialogEmptyShipListBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llNoHaveData, @NonNull RecyclerView rvEmptyShip,
            @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.llNoHaveData = llNoHaveData;
        this.rvEmptyShip = rvEmptyShip;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmptyShipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmptyShipListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. When attachToParent is true it must be non-null,
        // because addView is called on it below.
        View root = inflater.inflate(R.layout.dialog_empty_ship_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmptyShipListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the first of five lookups. If it fails, id still equals ll_no_have_data when
            // the block exits, so that is the name reported.
            id = R.id.ll_no_have_data;
            LinearLayout llNoHaveData = rootView.findViewById(id);
            if (llNoHaveData == null) {
                break missingId;
            }

            id = R.id.rv_empty_ship;
            RecyclerView rvEmptyShip = rootView.findViewById(id);
            if (rvEmptyShip == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = rootView.findViewById(id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // Reached only once all five lookups have passed. The cast then requires the root to
            // be a RelativeLayout.
            return new DialogEmptyShipListBinding((RelativeLayout) rootView, llNoHaveData,
                    rvEmptyShip, tvCancel, tvCommit, tvSure);
        }
        // Converts the failing id into its full resource name, for example one ending in
        // id/tv_commit when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
