/*
 * Binds the accessibility landing layout. inflate builds the view tree, and bind looks up six
 * required child views in a fixed order, failing on the first one that is absent. Only the bottom
 * layout, the continue button and the LinearLayout root are kept for callers. A root of any other
 * type fails the cast in bind.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import filemaster.file.manager.explorer.R;

public final class ActivityLandingAccessbilityBinding {
    private final LinearLayout rootView;

    /**
     * These public final references let callers reach the views without doing their own lookups.
     */
    public final FrameLayout bottomLayout;

    public final Button continueButton;

    private ActivityLandingAccessbilityBinding(LinearLayout rootView,
            ImageView appLogo, FrameLayout bottomLayout,
            Button continueButton, TextView guideMessage,
            LinearLayout guideTitleLay, TextView welcomeMessage) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.continueButton = continueButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    public static ActivityLandingAccessbilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLandingAccessbilityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root rather than the parent, so bind
        // receives the right view.
        View root = inflater.inflate(R.layout.activity_landing_accessbility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLandingAccessbilityBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id pointing at the first
        // missing view. For example, if guideMessage is null, the error names that id and the
        // later views are never searched.
        missingId: {
            id = R.id.appLogo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            FrameLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.guideMessage;
            TextView guideMessage = rootView.findViewById(id);
            if (guideMessage == null) {
                break missingId;
            }

            id = R.id.guide_title_lay;
            LinearLayout guideTitleLay = rootView.findViewById(id);
            if (guideTitleLay == null) {
                break missingId;
            }

            id = R.id.welcomeMessage;
            TextView welcomeMessage = rootView.findViewById(id);
            if (welcomeMessage == null) {
                break missingId;
            }

            return new ActivityLandingAccessbilityBinding((LinearLayout) rootView, appLogo,
                    bottomLayout, continueButton, guideMessage, guideTitleLay, welcomeMessage);
        }
        // getResourceName turns the numeric id into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
