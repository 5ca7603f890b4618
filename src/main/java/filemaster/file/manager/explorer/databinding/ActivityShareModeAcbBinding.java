/*
 * Binds the share-mode layout: a ScrollView root whose descendants include a RelativeLayout, a
 * toolbar and the Wi-Fi and hotspot containers. bind checks six ids in a fixed order and throws on
 * the first one that is absent. inflate adds inflation and optional attaching before bind. Only
 * the back button and the two layout containers are exposed as fields.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import filemaster.file.manager.explorer.R;

public final class ActivityShareModeAcbBinding {
    private final ScrollView rootView;

    public final FrameLayout backBtn;

    /**
     * hotspotLayout and wifiLayout are typed LinearLayout, so the lookup throws ClassCastException
     * if the XML uses another type.
     */
    public final LinearLayout hotspotLayout;

    public final LinearLayout wifiLayout;

    private ActivityShareModeAcbBinding(ScrollView rootView, FrameLayout backBtn,
            LinearLayout hotspotLayout, RelativeLayout parentLay,
            Toolbar toolbar, TextView toolbarTitle,
            LinearLayout wifiLayout) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.hotspotLayout = hotspotLayout;
        this.wifiLayout = wifiLayout;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with a null parent and no attaching.
     */
    public static ActivityShareModeAcbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShareModeAcbBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning the parent, so bind is given the layout root;
        // attaching happens just below if requested.
        View root = inflater.inflate(R.layout.activity_share_mode_acb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShareModeAcbBinding bind(View rootView) {
        int id;
        // Each lookup sets id first. Breaking out skips the constructor and leaves id naming the
        // missing view; for example, a missing parentLay ends the search after two successful
        // lookups.
        missingId: {
            id = R.id.back_btn;
            FrameLayout backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.hotspotLayout;
            LinearLayout hotspotLayout = rootView.findViewById(id);
            if (hotspotLayout == null) {
                break missingId;
            }

            id = R.id.parentLay;
            RelativeLayout parentLay = rootView.findViewById(id);
            if (parentLay == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.wifiLayout;
            LinearLayout wifiLayout = rootView.findViewById(id);
            if (wifiLayout == null) {
                break missingId;
            }

            // Reached only when all six views exist; the root must be a ScrollView for the cast to
            // succeed.
            return new ActivityShareModeAcbBinding((ScrollView) rootView, backBtn, hotspotLayout,
                    parentLay, toolbar, toolbarTitle, wifiLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
