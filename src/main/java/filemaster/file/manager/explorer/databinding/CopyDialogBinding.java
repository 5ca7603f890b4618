/*
 * Binds the copy dialog layout, whose ConstraintLayout root holds a check box and two text views.
 * bind requires all three children and fails on the first one that is absent. The root is exposed
 * through getRoot, while the check box and the file-name text are public fields.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import filemaster.file.manager.explorer.R;

public final class CopyDialogBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final TextView fileNameText;

    private CopyDialogBinding(ConstraintLayout rootView, CheckBox checkBox,
            TextView fileAlreadyExists, TextView fileNameText,
            ConstraintLayout root) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.fileNameText = fileNameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CopyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CopyDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the ConstraintLayout root rather than parent.
        View root = inflater.inflate(R.layout.copy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CopyDialogBinding bind(View rootView) {
        int id;
        // id holds the current lookup, so a break reports which of the three views was absent.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.fileAlreadyExists;
            TextView fileAlreadyExists = rootView.findViewById(id);
            if (fileAlreadyExists == null) {
                break missingId;
            }

            id = R.id.fileNameText;
            TextView fileNameText = rootView.findViewById(id);
            if (fileNameText == null) {
                break missingId;
            }

            // The root is passed a second time as its own argument; it is the same object as
            // rootView, not a child found by id.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new CopyDialogBinding((ConstraintLayout) rootView, checkBox, fileAlreadyExists,
                    fileNameText, root);
        }
        // Turns the failing numeric id into a resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
