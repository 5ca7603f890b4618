/*
 * Two steps a screen takes together: immersiveStatusBar lets content lay out beneath a transparent
 * status bar, and setHeightAndPadding then pushes a view's content down by the status bar height.
 */
package filemaster.file.manager.explorer.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a screen draw under a transparent status bar, and moves its toolbar out from under it.
 */
public class SystemBarHelper {

    public static void immersiveStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setHeightAndPadding(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform's status_bar_height dimension; when it isn't found
        // the id is 0 and nothing is added.
        int statusBarHeight = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed height grows, since MATCH_PARENT and WRAP_CONTENT are negative. For
        // example, a 168 px toolbar under a 72 px bar becomes 240 px with 72 px more top padding,
        // and a second call adds the bar again.
        if (params.height > 0) {
            params.height += statusBarHeight;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
