/*
 * Binds an existing view tree with a RelativeLayout root. bind checks fifteen child IDs but keeps
 * only five of them: the add image, a frame layout and the invite, receive and send button
 * layouts. There is no inflate method, so the root passed to bind must be inflated elsewhere.
 * Every lookup must succeed before a binding is returned, and the first missing one ends bind with
 * a NullPointerException naming it.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import filemaster.file.manager.explorer.R;

public final class FragmentHomeScreenAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final FrameLayout flAdplaceholder2;

  @NonNull
  public final LinearLayout inviteLayoutButton;

  @NonNull
  public final LinearLayout receiveLayoutButton;

  @NonNull
  public final LinearLayout sendLayoutButton;

  /**
   * Of the seventeen parameters, only rootView and five views are stored in fields; the rest,
   * including main, are dropped once the constructor returns.
   */
  private FragmentHomeScreenAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionsLayout,
      @NonNull ImageView addBtn, @NonNull TextView batBoost, @NonNull TextView cleanJunk,
      @NonNull FrameLayout flAdplaceholder2, @NonNull LinearLayout inviteLayoutButton,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll19, @NonNull RelativeLayout main,
      @NonNull TextView ramBoost, @NonNull LinearLayout receiveLayoutButton,
      @NonNull LinearLayout sendLayoutButton, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.flAdplaceholder2 = flAdplaceholder2;
    this.inviteLayoutButton = inviteLayoutButton;
    this.receiveLayoutButton = receiveLayoutButton;
    this.sendLayoutButton = sendLayoutButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeScreenAcbBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded in id before its lookup, so a break from anywhere in this block leaves
    // id on the failed view for the message below.
    missingId: {
      id = R.id.actionsLayout;
      LinearLayout actionsLayout = rootView.findViewById(id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.add_btn;
      ImageView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.bat_boost;
      TextView batBoost = rootView.findViewById(id);
      if (batBoost == null) {
        break missingId;
      }

      id = R.id.clean_junk;
      TextView cleanJunk = rootView.findViewById(id);
      if (cleanJunk == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder2;
      FrameLayout flAdplaceholder2 = rootView.findViewById(id);
      if (flAdplaceholder2 == null) {
        break missingId;
      }

      id = R.id.inviteLayoutButton;
      LinearLayout inviteLayoutButton = rootView.findViewById(id);
      if (inviteLayoutButton == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll19;
      LinearLayout ll19 = rootView.findViewById(id);
      if (ll19 == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so it sets no id and cannot take the
      // missing-ID path; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.ram_boost;
      TextView ramBoost = rootView.findViewById(id);
      if (ramBoost == null) {
        break missingId;
      }

      id = R.id.receiveLayoutButton;
      LinearLayout receiveLayoutButton = rootView.findViewById(id);
      if (receiveLayoutButton == null) {
        break missingId;
      }

      id = R.id.sendLayoutButton;
      LinearLayout sendLayoutButton = rootView.findViewById(id);
      if (sendLayoutButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // main fills both the rootView and main parameters, so getRoot returns the same object bind
      // was given.
      return new FragmentHomeScreenAcbBinding(main, actionsLayout, addBtn, batBoost,
          cleanJunk, flAdplaceholder2, inviteLayoutButton, iv1, iv2, iv3, ll1, ll19, main, ramBoost,
          receiveLayoutButton, sendLayoutButton, topBar);
    }
    // For example, if only topBar is absent, all fourteen earlier lookups succeed, id is left at
    // R.id.topBar, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
