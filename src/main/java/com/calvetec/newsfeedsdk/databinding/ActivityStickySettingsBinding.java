/*
 * Holds typed references to the views of the activity_sticky_settings layout, so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind searches the tree for every required id and, only if all are
 * found, hands them to the private constructor. Callers then read the public final fields and
 * getRoot. The instance holds no other state, so one binding made per inflated tree stays valid
 * for as long as that tree lives. A tree missing any required id makes bind throw instead of
 * returning a partial binding.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.calvetec.newsfeedsdk.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so every public field of a returned binding refers to a view that
 * was present in the tree.
 */
public final class ActivityStickySettingsBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to RelativeLayout, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView closeNotificationBar;

  @NonNull
  public final TextView cricketNotificationText;

  @NonNull
  public final TextView customiseTitle;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView save;

  @NonNull
  public final FrameLayout searchIconFrame;

  @NonNull
  public final ImageView searchIconUrl;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tile1 to tile4 line up by number with tileIconFrameN, tileIconUrlN and tileNameN; tile 2, for
   * example, is made of tile2, tileIconFrame2, tileIconUrl2 and tileName2, while tileName0 has no
   * matching icon fields here.
   */
  @NonNull
  public final LinearLayout tile1;

  @NonNull
  public final LinearLayout tile2;

  @NonNull
  public final LinearLayout tile3;

  @NonNull
  public final LinearLayout tile4;

  @NonNull
  public final FrameLayout tileIconFrame1;

  @NonNull
  public final FrameLayout tileIconFrame2;

  @NonNull
  public final FrameLayout tileIconFrame3;

  @NonNull
  public final FrameLayout tileIconFrame4;

  @NonNull
  public final ImageView tileIconUrl1;

  @NonNull
  public final ImageView tileIconUrl2;

  @NonNull
  public final ImageView tileIconUrl3;

  @NonNull
  public final ImageView tileIconUrl4;

  @NonNull
  public final TextView tileName0;

  @NonNull
  public final TextView tileName1;

  @NonNull
  public final TextView tileName2;

  @NonNull
  public final TextView tileName3;

  @NonNull
  public final TextView tileName4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView turnOffCricketIcon;

  @NonNull
  public final ImageView turnOffIcon;

  /**
   * Page container shown alongside tabLayout; both are only looked up from the same tree, and
   * nothing in this binding connects them.
   */
  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Receives every view bind found, in bind's lookup order, and stores those the class exposes as
   * fields; the non-null annotations hold because bind never reaches this call after a failed
   * lookup.
   */
  private ActivityStickySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView closeNotificationBar, @NonNull TextView cricketNotificationText,
      @NonNull TextView customiseTitle, @NonNull FrameLayout footerLayout,
      @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout notificationLayout, @NonNull TextView notificationText,
      @NonNull TextView save, @NonNull FrameLayout searchIconFrame, @NonNull ImageView searchIconUrl,
      @NonNull ImageView settings, @NonNull TabLayout tabLayout, @NonNull LinearLayout tile0,
      @NonNull LinearLayout tile1,
      @NonNull LinearLayout tile2, @NonNull LinearLayout tile3, @NonNull LinearLayout tile4,
      @NonNull FrameLayout tileIconFrame1, @NonNull FrameLayout tileIconFrame2,
      @NonNull FrameLayout tileIconFrame3, @NonNull FrameLayout tileIconFrame4,
      @NonNull ImageView tileIconUrl1, @NonNull ImageView tileIconUrl2,
      @NonNull ImageView tileIconUrl3, @NonNull ImageView tileIconUrl4, @NonNull TextView tileName0,
      @NonNull TextView tileName1, @NonNull TextView tileName2, @NonNull TextView tileName3,
      @NonNull TextView tileName4, @NonNull LinearLayout tiles, @NonNull TextView title,
      @NonNull ImageView turnOffCricketIcon,
      @NonNull ImageView turnOffIcon, @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeNotificationBar = closeNotificationBar;
    this.cricketNotificationText = cricketNotificationText;
    this.customiseTitle = customiseTitle;
    this.footerLayout = footerLayout;
    this.notificationLayout = notificationLayout;
    this.notificationText = notificationText;
    this.save = save;
    this.searchIconFrame = searchIconFrame;
    this.searchIconUrl = searchIconUrl;
    this.settings = settings;
    this.tabLayout = tabLayout;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.tile4 = tile4;
    this.tileIconFrame1 = tileIconFrame1;
    this.tileIconFrame2 = tileIconFrame2;
    this.tileIconFrame3 = tileIconFrame3;
    this.tileIconFrame4 = tileIconFrame4;
    this.tileIconUrl1 = tileIconUrl1;
    this.tileIconUrl2 = tileIconUrl2;
    this.tileIconUrl3 = tileIconUrl3;
    this.tileIconUrl4 = tileIconUrl4;
    this.tileName0 = tileName0;
    this.tileName1 = tileName1;
    this.tileName2 = tileName2;
    this.tileName3 = tileName3;
    this.tileName4 = tileName4;
    this.title = title;
    this.turnOffCricketIcon = turnOffCricketIcon;
    this.turnOffIcon = turnOffIcon;
    this.vpTabs = vpTabs;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, ready for setContentView or for
   * adding to a container.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater does
   * not resolve the root element's layout parameters against any container.
   */
  @NonNull
  public static ActivityStickySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout parameters generated for that container,
   * but always tells it not to attach; attachment, when requested, is done here with addView
   * before the tree is bound.
   */
  @NonNull
  public static ActivityStickySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticky_settings, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is then called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById, which searches rootView and its descendants, once per id in a fixed order.
   * If tile3 is absent, for example, the lookups from back_btn through tile2 succeed, id is left
   * at R.id.tile3 and the method throws naming that view. The binding is built only when every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityStickySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the shared error
    // path below, so only the success path reaches the return.
    missingId: {
      // id is assigned before each lookup so that, whichever check breaks out, it names the view
      // that was missing.
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_notification_bar;
      TextView closeNotificationBar = rootView.findViewById(id);
      if (closeNotificationBar == null) {
        break missingId;
      }

      id = R.id.cricket_notification_text;
      TextView cricketNotificationText = rootView.findViewById(id);
      if (cricketNotificationText == null) {
        break missingId;
      }

      id = R.id.customiseTitle;
      TextView customiseTitle = rootView.findViewById(id);
      if (customiseTitle == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = rootView.findViewById(id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = rootView.findViewById(id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.searchIconFrame;
      FrameLayout searchIconFrame = rootView.findViewById(id);
      if (searchIconFrame == null) {
        break missingId;
      }

      id = R.id.searchIconUrl;
      ImageView searchIconUrl = rootView.findViewById(id);
      if (searchIconUrl == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tile0;
      LinearLayout tile0 = rootView.findViewById(id);
      if (tile0 == null) {
        break missingId;
      }

      id = R.id.tile1;
      LinearLayout tile1 = rootView.findViewById(id);
      if (tile1 == null) {
        break missingId;
      }

      id = R.id.tile2;
      LinearLayout tile2 = rootView.findViewById(id);
      if (tile2 == null) {
        break missingId;
      }

      id = R.id.tile3;
      LinearLayout tile3 = rootView.findViewById(id);
      if (tile3 == null) {
        break missingId;
      }

      id = R.id.tile4;
      LinearLayout tile4 = rootView.findViewById(id);
      if (tile4 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame1;
      FrameLayout tileIconFrame1 = rootView.findViewById(id);
      if (tileIconFrame1 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame2;
      FrameLayout tileIconFrame2 = rootView.findViewById(id);
      if (tileIconFrame2 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame3;
      FrameLayout tileIconFrame3 = rootView.findViewById(id);
      if (tileIconFrame3 == null) {
        break missingId;
      }

      id = R.id.tileIconFrame4;
      FrameLayout tileIconFrame4 = rootView.findViewById(id);
      if (tileIconFrame4 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl1;
      ImageView tileIconUrl1 = rootView.findViewById(id);
      if (tileIconUrl1 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl2;
      ImageView tileIconUrl2 = rootView.findViewById(id);
      if (tileIconUrl2 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl3;
      ImageView tileIconUrl3 = rootView.findViewById(id);
      if (tileIconUrl3 == null) {
        break missingId;
      }

      id = R.id.tileIconUrl4;
      ImageView tileIconUrl4 = rootView.findViewById(id);
      if (tileIconUrl4 == null) {
        break missingId;
      }

      id = R.id.tileName0;
      TextView tileName0 = rootView.findViewById(id);
      if (tileName0 == null) {
        break missingId;
      }

      id = R.id.tileName1;
      TextView tileName1 = rootView.findViewById(id);
      if (tileName1 == null) {
        break missingId;
      }

      id = R.id.tileName2;
      TextView tileName2 = rootView.findViewById(id);
      if (tileName2 == null) {
        break missingId;
      }

      id = R.id.tileName3;
      TextView tileName3 = rootView.findViewById(id);
      if (tileName3 == null) {
        break missingId;
      }

      id = R.id.tileName4;
      TextView tileName4 = rootView.findViewById(id);
      if (tileName4 == null) {
        break missingId;
      }

      id = R.id.tiles;
      LinearLayout tiles = rootView.findViewById(id);
      if (tiles == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn_off_cricket_icon;
      ImageView turnOffCricketIcon = rootView.findViewById(id);
      if (turnOffCricketIcon == null) {
        break missingId;
      }

      id = R.id.turn_off_icon;
      ImageView turnOffIcon = rootView.findViewById(id);
      if (turnOffIcon == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = rootView.findViewById(id);
      if (vpTabs == null) {
        break missingId;
      }

      // The root cast comes only after all lookups pass, so a tree with every id but a
      // non-RelativeLayout root fails here with ClassCastException rather than with the
      // missing-view error.
      return new ActivityStickySettingsBinding((RelativeLayout) rootView, backBtn,
          closeNotificationBar, cricketNotificationText, customiseTitle, footerLayout,
          headerLayout, notificationLayout, notificationText, save, searchIconFrame, searchIconUrl,
          settings, tabLayout, tile0, tile1, tile2, tile3, tile4, tileIconFrame1, tileIconFrame2,
          tileIconFrame3, tileIconFrame4, tileIconUrl1, tileIconUrl2, tileIconUrl3, tileIconUrl4,
          tileName0, tileName1, tileName2, tileName3, tileName4, tiles, title, turnOffCricketIcon,
          turnOffIcon, vpTabs);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name, which
    // makes the message readable; the error path is entered only through a break, so id always
    // holds an id that was actually searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
