/*
 * Gives typed access to a dialog layout holding a single ProgressBar under a LinearLayout root.
 * Use inflate to build the layout and bind it, or bind to wrap a view that already exists. bind
 * throws, naming the id, if the ProgressBar is missing, so progressBar is never null on a returned
 * instance.
 */
package com.dorridex.hxt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorridex.hxt.R;

public final class DialogDownloadProgressbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held here. Progress values and visibility are not set anywhere in this
     * class.
     */
    @NonNull
    public final ProgressBar progressBar;

    private DialogDownloadProgressbarBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching happens below so that
        // bind sees the dialog's own root.
        View root = inflater.inflate(R.layout.dialog_download_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadProgressbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is spelled progressBar in camel case, unlike the underscore ids in the other
            // layouts, so the layout must use exactly that name.
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and runs only after the ProgressBar lookup
            // succeeds.
            return new DialogDownloadProgressbarBinding((LinearLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
