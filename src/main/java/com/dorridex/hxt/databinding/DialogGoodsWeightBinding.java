/*
 * Binds a dialog layout with five TextViews under a LinearLayout root. The root is exposed twice:
 * once through getRoot and once as the public llParent field. inflate builds the layout and passes
 * it to bind. bind casts the root for llParent without any lookup, then looks up tv_all, tv_four,
 * tv_one, tv_three and tv_two in that order. It throws naming the first of those ids that is
 * missing, so the five TextViews are non-null on any returned instance.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class DialogGoodsWeightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root. bind takes it by casting rootView instead of looking up
     * an id, so llParent and getRoot() refer to one view.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvThree;

    @NonNull
    public final TextView tvTwo;

    private DialogGoodsWeightBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llParent, @NonNull TextView tvAll, @NonNull TextView tvFour,
            @NonNull TextView tvOne, @NonNull TextView tvThree, @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.tvAll = tvAll;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept separate from inflating so that bind receives the LinearLayout root,
        // which it also needs for llParent.
        View root = inflater.inflate(R.layout.dialog_goods_weight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoodsWeightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is no lookup and no null check here because this field is the root itself. If
            // the root is not a LinearLayout, the cast throws ClassCastException before any id is
            // tried.
            LinearLayout llParent = (LinearLayout) rootView;

            // id is first assigned here, before any break is possible, so it always holds a real
            // id when the error message is built.
            id = R.id.tv_all;
            TextView tvAll = rootView.findViewById(id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView tvFour = rootView.findViewById(id);
            if (tvFour == null) {
                break missingId;
            }

            // The lookup order is all, four, one, three, two rather than numeric order. When
            // several ids are missing, the one reported follows this sequence.
            id = R.id.tv_one;
            TextView tvOne = rootView.findViewById(id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = rootView.findViewById(id);
            if (tvTwo == null) {
                break missingId;
            }

            // The root is cast again and passed both as rootView and as llParent, so both fields
            // hold the same reference.
            return new DialogGoodsWeightBinding((LinearLayout) rootView, llParent, tvAll, tvFour,
                    tvOne, tvThree, tvTwo);
        }
        // The message names the first of the five TextView ids that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
