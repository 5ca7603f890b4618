/*
 * Binds a notification-settings row by looking up its title and switch by ID and exposes only the
 * switch. bind stops at the first view it cannot find and throws with that view's resource name.
 */
package com.calvetec.newsfeedsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.calvetec.newsfeedsdk.R;

public final class ItemNotificationBinding {
  public final SwitchCompat notificationSwitch;

  private ItemNotificationBinding(LinearLayout rootView,
      AppCompatTextView notificationAlertsTitle, SwitchCompat notificationSwitch) {
    this.notificationSwitch = notificationSwitch;
  }

  public static ItemNotificationBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error, with id still holding
    // the ID that failed.
    missingId: {
      id = R.id.notificationAlertsTitle;
      AppCompatTextView notificationAlertsTitle = rootView.findViewById(id);
      if (notificationAlertsTitle == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = rootView.findViewById(id);
      if (notificationSwitch == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, notificationAlertsTitle,
          notificationSwitch);
    }
    // The message names the view resource, for example ".../notificationSwitch", rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
