/*
 * Wraps the fragment_sheet_cloud layout. inflate builds the view tree and hands it to bind. bind
 * confirms that all seven linear_layout_* rows exist under the root before returning a holder of
 * the CoordinatorLayout root. If any row is absent, bind throws a NullPointerException naming that
 * row's resource, so a caller only ever receives a binding whose layout has every row.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import filemaster.file.manager.explorer.R;

public final class FragmentSheetCloudBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentSheetCloudBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout linearLayoutBox, @NonNull LinearLayout linearLayoutDropbox,
      @NonNull LinearLayout linearLayoutGetCloud, @NonNull LinearLayout linearLayoutGoogleDrive,
      @NonNull LinearLayout linearLayoutOnedrive, @NonNull LinearLayout linearLayoutScp,
      @NonNull LinearLayout linearLayoutSmb) {
    this.rootView = rootView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSheetCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSheetCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sheet_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSheetCloudBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first view that was not found, and the throw after the block reports it.
    missingId: {
      id = R.id.linear_layout_box;
      LinearLayout linearLayoutBox = rootView.findViewById(id);
      if (linearLayoutBox == null) {
        break missingId;
      }

      id = R.id.linear_layout_dropbox;
      LinearLayout linearLayoutDropbox = rootView.findViewById(id);
      if (linearLayoutDropbox == null) {
        break missingId;
      }

      id = R.id.linear_layout_get_cloud;
      LinearLayout linearLayoutGetCloud = rootView.findViewById(id);
      if (linearLayoutGetCloud == null) {
        break missingId;
      }

      id = R.id.linear_layout_google_drive;
      LinearLayout linearLayoutGoogleDrive = rootView.findViewById(id);
      if (linearLayoutGoogleDrive == null) {
        break missingId;
      }

      id = R.id.linear_layout_onedrive;
      LinearLayout linearLayoutOnedrive = rootView.findViewById(id);
      if (linearLayoutOnedrive == null) {
        break missingId;
      }

      id = R.id.linear_layout_scp;
      LinearLayout linearLayoutScp = rootView.findViewById(id);
      if (linearLayoutScp == null) {
        break missingId;
      }

      id = R.id.linear_layout_smb;
      LinearLayout linearLayoutSmb = rootView.findViewById(id);
      if (linearLayoutSmb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout. Any other root type fails
      // here with a ClassCastException.
      return new FragmentSheetCloudBinding((CoordinatorLayout) rootView, linearLayoutBox,
          linearLayoutDropbox, linearLayoutGetCloud, linearLayoutGoogleDrive, linearLayoutOnedrive,
          linearLayoutScp, linearLayoutSmb);
    }
    // For example, with no linear_layout_dropbox row, the second check breaks and id still holds
    // R.id.linear_layout_dropbox. The message then ends with a name of the form
    // package:id/linear_layout_dropbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
