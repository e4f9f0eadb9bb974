/*
 * Binds a dialog layout made of a CustomDatePicker and two TextViews under a RelativeLayout root.
 * inflate creates the layout and delegates to bind. bind checks date_picker, tv_cancel and tv_sure
 * in that order and throws on the first one missing. The class only stores references, so any date
 * handling or click behaviour has to be set up by the caller on these fields.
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
import com.dorridex.hxt.widget.CustomDatePicker;

public final class DialogEmptyShipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view at date_picker must be a CustomDatePicker or a subclass of it, otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomDatePicker datePicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private DialogEmptyShipBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomDatePicker datePicker, @NonNull TextView tvCancel,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmptyShipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmptyShipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView separately means the returned binding's root is
        // always the dialog layout itself, whether or not it was attached.
        View root = inflater.inflate(R.layout.dialog_empty_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmptyShipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing date picker stops the block immediately, so the two TextViews are not
            // checked and the error names date_picker.
            id = R.id.date_picker;
            CustomDatePicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, matching the declared type of rootView.
            return new DialogEmptyShipBinding((RelativeLayout) rootView, datePicker, tvCancel,
                    tvSure);
        }
        // id holds the last id tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
