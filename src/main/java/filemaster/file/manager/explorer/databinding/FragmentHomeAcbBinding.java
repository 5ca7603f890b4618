/*
 * Binds an already inflated view tree with a RelativeLayout root to typed fields. There is no
 * inflate method, so callers must pass an existing root to bind. bind requires the bottom
 * navigation view, the AppBarLayout container, the ViewPager2 and the shadow view. It exposes all
 * of them except the AppBarLayout container as public fields.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import filemaster.file.manager.explorer.R;

public final class FragmentHomeAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView layoutHomeBottomNavigationView;

  @NonNull
  public final ViewPager2 layoutHomeViewPager;

  @NonNull
  public final View shadow;

  /**
   * layoutHomeNavigatorContainer only has to exist for bind to succeed; it is not stored, so the
   * binding offers no handle to it.
   */
  private FragmentHomeAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView layoutHomeBottomNavigationView,
      @NonNull AppBarLayout layoutHomeNavigatorContainer,
      @NonNull ViewPager2 layoutHomeViewPager, @NonNull View shadow) {
    this.rootView = rootView;
    this.layoutHomeBottomNavigationView = layoutHomeBottomNavigationView;
    this.layoutHomeViewPager = layoutHomeViewPager;
    this.shadow = shadow;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first of the four IDs not found; since
   * View.findViewById also checks the view itself, the root could satisfy one of these lookups if
   * it carried that ID.
   */
  @NonNull
  public static FragmentHomeAcbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_home_bottom_navigation_view;
      BottomNavigationView layoutHomeBottomNavigationView = rootView.findViewById(id);
      if (layoutHomeBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.layout_home_navigator_container;
      AppBarLayout layoutHomeNavigatorContainer = rootView.findViewById(id);
      if (layoutHomeNavigatorContainer == null) {
        break missingId;
      }

      id = R.id.layout_home_view_pager;
      ViewPager2 layoutHomeViewPager = rootView.findViewById(id);
      if (layoutHomeViewPager == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // once all four lookups have passed.
      return new FragmentHomeAcbBinding((RelativeLayout) rootView, layoutHomeBottomNavigationView,
          layoutHomeNavigatorContainer, layoutHomeViewPager, shadow);
    }
    // id still holds the failed ID. For example, if only the shadow view is missing, three lookups
    // succeed and the message names R.id.shadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
