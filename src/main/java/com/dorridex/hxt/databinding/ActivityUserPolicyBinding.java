/*
 * Binds the user-policy screen: a title TextView and a WebView under a LinearLayout root. The
 * WebView is the class imported here, not android.webkit.WebView. inflate builds the layout and
 * passes it to bind. bind checks tv_title first and then web_view, and throws naming the first id
 * it cannot find.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityUserPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Because this field is declared with the imported WebView class, the layout must use that
     * class at web_view. A platform WebView at that id would make the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final WebView webView;

    private ActivityUserPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_user_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserPolicyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only after both lookups succeed. The cast requires a LinearLayout root.
            return new ActivityUserPolicyBinding((LinearLayout) rootView, tvTitle, webView);
        }
        // The message carries the full resource name of whichever of the two ids failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
