/*
 * View binding for the action-mode layout. inflate creates the view tree, and bind checks that the
 * item-count TextView exists before wrapping the RelativeLayout root. Only the root is exposed,
 * through getRoot.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import filemaster.file.manager.explorer.R;

/**
 * A view binding class for the layout {@link R.layout#actionmode}
 */
public final class ActionmodeBinding {
    private final RelativeLayout rootView;

    private ActionmodeBinding(RelativeLayout rootView,
            TextView itemCount) {
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActionmodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionmodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the value returned is the layout root
        // itself; any attaching is done next by hand. Passing attachToParent true with a null
        // parent throws.
        View root = inflater.inflate(R.layout.actionmode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionmodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.item_count;
            TextView itemCount = rootView.findViewById(id);
            if (itemCount == null) {
                break missingId;
            }

            return new ActionmodeBinding((RelativeLayout) rootView, itemCount);
        }
        // id still holds the lookup that failed, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
