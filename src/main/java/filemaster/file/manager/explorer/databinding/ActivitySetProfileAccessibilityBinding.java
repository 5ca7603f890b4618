/*
 * Binds the profile-setup layout rooted at a ScrollView and exposes the back button, the continue
 * button and the name EditText. bind searches six required ids in order and throws on the first
 * one that is missing. inflate produces the view tree and then delegates to bind. The toolbar and
 * title lookups still take part in that check.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import filemaster.file.manager.explorer.R;

public final class ActivitySetProfileAccessibilityBinding {
    private final ScrollView rootView;

    public final FrameLayout backBtn;

    public final Button continueButton;

    /**
     * Typed as EditText, so its text can be read or set without a cast.
     */
    public final EditText nameEditText;

    private ActivitySetProfileAccessibilityBinding(ScrollView rootView,
            FrameLayout backBtn, Button continueButton,
            LinearLayout deviceNameLayout, EditText nameEditText,
            Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.continueButton = continueButton;
        this.nameEditText = nameEditText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
     */
    public static ActivitySetProfileAccessibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetProfileAccessibilityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the ScrollView itself. Adding it to parent is
        // a separate step, which throws if parent is null.
        View root = inflater.inflate(R.layout.activity_set_profile_accessibility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetProfileAccessibilityBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it still identifies the
        // absent view. For example, a missing device_name_layout stops the search before
        // name_edit_text is looked up.
        missingId: {
            id = R.id.back_btn;
            FrameLayout backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.continue_button;
            Button continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.device_name_layout;
            LinearLayout deviceNameLayout = rootView.findViewById(id);
            if (deviceNameLayout == null) {
                break missingId;
            }

            id = R.id.name_edit_text;
            EditText nameEditText = rootView.findViewById(id);
            if (nameEditText == null) {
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

            // The cast assumes the layout root is a ScrollView.
            return new ActivitySetProfileAccessibilityBinding((ScrollView) rootView, backBtn,
                    continueButton, deviceNameLayout, nameEditText, toolbar, toolbarTitle);
        }
        // getResourceName maps the int id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
