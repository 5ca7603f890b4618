package filemaster.file.manager.explorer.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field that can show a warning under what the user typed, as it shows an error.
 */
public class WarnableTextInputLayout extends TextInputLayout {

    /**
     * The two-argument constructor is the one layout inflation calls for XML.
     */
    public WarnableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
