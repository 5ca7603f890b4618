package filemaster.file.manager.explorer.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The handle beside the file list that the user drags to scroll it quickly.
 */
public class FastScroller extends FrameLayout {

    /**
     * The two-argument constructor is the one layout inflation calls for XML.
     */
    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
