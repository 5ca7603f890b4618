/*
 * Checks that the main_frag layout contains all eight views it expects: two SwipeRefreshLayouts,
 * the FastScroller, the listView RecyclerView, the tabLayout, and an image, relative layout and
 * text. It returns a holder that exposes the FrameLayout root through getRoot. inflate feeds bind,
 * and bind throws a NullPointerException naming the first view not found.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.ui.views.FastScroller;

public final class MainFragBinding {
  @NonNull
  private final FrameLayout rootView;

  private MainFragBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout activityMainSwipeRefreshLayout,
      @NonNull FastScroller fastscroll, @NonNull ImageView image,
      @NonNull RecyclerView listView, @NonNull RelativeLayout noFilesRelative,
      @NonNull SwipeRefreshLayout nofilelayout, @NonNull TextView nofiletext,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The view is added just when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.main_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves the ID of the first null
    // result for the message below.
    missingId: {
      id = R.id.activity_main_swipe_refresh_layout;
      SwipeRefreshLayout activityMainSwipeRefreshLayout = rootView.findViewById(id);
      if (activityMainSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fastscroll;
      // FastScroller is an app class, so the view under this ID must be that class or a subclass,
      // else the implicit cast throws ClassCastException.
      FastScroller fastscroll = rootView.findViewById(id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_files_relative;
      RelativeLayout noFilesRelative = rootView.findViewById(id);
      if (noFilesRelative == null) {
        break missingId;
      }

      id = R.id.nofilelayout;
      // A second SwipeRefreshLayout, distinct from activity_main_swipe_refresh_layout. Both must
      // be present for binding to succeed.
      SwipeRefreshLayout nofilelayout = rootView.findViewById(id);
      if (nofilelayout == null) {
        break missingId;
      }

      id = R.id.nofiletext;
      TextView nofiletext = rootView.findViewById(id);
      if (nofiletext == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MainFragBinding((FrameLayout) rootView, activityMainSwipeRefreshLayout, fastscroll,
          image, listView, noFilesRelative, nofilelayout, nofiletext, tabLayout);
    }
    // For example, if only tabLayout is missing, all seven earlier checks pass and id equals
    // R.id.tabLayout, so the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
