/*
 * Binds the file-selection screen layout, whose RelativeLayout root holds a toolbar, a tab layout
 * and a ViewPager2. bind checks ten child ids one by one and stops at the first one that is
 * missing. inflate wraps the same check around a fresh inflation. Callers get the back button, the
 * selected-count text, the next button, the tabs and the pager as public fields, plus the root
 * through getRoot.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import filemaster.file.manager.explorer.R;

public final class ActivitySelectFilesAcbBinding {
    private final RelativeLayout rootView;

    /**
     * The fields are final and set once in the private constructor, so a binding always points at
     * the views found during bind.
     */
    public final FrameLayout backBtn;

    public final TextView filesSelectedCount;

    public final Button nextButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded.
     */
    private ActivitySelectFilesAcbBinding(RelativeLayout rootView,
            LinearLayout actionsContainer, ImageView animateImage,
            FrameLayout backBtn, TextView filesSelectedCount,
            AppBarLayout layoutHomeNavigatorContainer, Button nextButton,
            TabLayout tabLayout, Toolbar toolbar,
            TextView toolbarTitle, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.filesSelectedCount = filesSelectedCount;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectFilesAcbBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    public static ActivitySelectFilesAcbBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the inflated root. When
        // attachToParent is true, the root is added to parent afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_select_files_acb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectFilesAcbBinding bind(View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out with id set to that view and skips the
        // constructor. For example, if back_btn is absent, the first two lookups pass, the third
        // breaks, and the error names back_btn.
        missingId: {
            id = R.id.actionsContainer;
            LinearLayout actionsContainer = rootView.findViewById(id);
            if (actionsContainer == null) {
                break missingId;
            }

            id = R.id.animateImage;
            ImageView animateImage = rootView.findViewById(id);
            if (animateImage == null) {
                break missingId;
            }

            id = R.id.back_btn;
            FrameLayout backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.filesSelectedCount;
            TextView filesSelectedCount = rootView.findViewById(id);
            if (filesSelectedCount == null) {
                break missingId;
            }

            id = R.id.layout_home_navigator_container;
            AppBarLayout layoutHomeNavigatorContainer = rootView.findViewById(id);
            if (layoutHomeNavigatorContainer == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }

            // findViewById returns a generic type, so each widget class here must match its XML
            // tag or the assignment throws ClassCastException.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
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

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivitySelectFilesAcbBinding((RelativeLayout) rootView, actionsContainer,
                    animateImage, backBtn, filesSelectedCount, layoutHomeNavigatorContainer,
                    nextButton, tabLayout, toolbar, toolbarTitle, viewPager);
        }
        // This point is reached only through a break; getResourceName gives the readable id for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
