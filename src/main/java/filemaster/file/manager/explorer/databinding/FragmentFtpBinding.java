/*
 * Binds the fragment_ftp layout, whose ConstraintLayout root holds two divider views, a
 * password-visibility image button, a start/stop button and six text views for status, URL,
 * username, password, port and path. inflate builds the tree, and bind resolves the children one
 * by one. It returns the binding only once all ten are found; otherwise it throws with the name of
 * the first missing ID. Only rootView and the ten children are exposed, and the binding holds
 * nothing beyond these references.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import filemaster.file.manager.explorer.R;

public final class FragmentFtpBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the field offers only View methods; widget-specific calls would need a
   * cast.
   */
  @NonNull
  public final View dividerFtpStart;

  @NonNull
  public final View dividerFtpStatus;

  @NonNull
  public final ImageButton ftpPasswordVisible;

  @NonNull
  public final Button startStopButton;

  @NonNull
  public final TextView textViewFtpPassword;

  @NonNull
  public final TextView textViewFtpPath;

  @NonNull
  public final TextView textViewFtpPort;

  @NonNull
  public final TextView textViewFtpStatus;

  @NonNull
  public final TextView textViewFtpUrl;

  @NonNull
  public final TextView textViewFtpUsername;

  /**
   * rootLayout receives the same object as rootView and is not stored, so it adds no state to the
   * binding.
   */
  private FragmentFtpBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerFtpStart,
      @NonNull View dividerFtpStatus, @NonNull ImageButton ftpPasswordVisible,
      @NonNull ConstraintLayout rootLayout, @NonNull Button startStopButton,
      @NonNull TextView textViewFtpPassword, @NonNull TextView textViewFtpPath,
      @NonNull TextView textViewFtpPort, @NonNull TextView textViewFtpStatus,
      @NonNull TextView textViewFtpUrl, @NonNull TextView textViewFtpUsername) {
    this.rootView = rootView;
    this.dividerFtpStart = dividerFtpStart;
    this.dividerFtpStatus = dividerFtpStatus;
    this.ftpPasswordVisible = ftpPasswordVisible;
    this.startStopButton = startStopButton;
    this.textViewFtpPassword = textViewFtpPassword;
    this.textViewFtpPath = textViewFtpPath;
    this.textViewFtpPort = textViewFtpPort;
    this.textViewFtpStatus = textViewFtpStatus;
    this.textViewFtpUrl = textViewFtpUrl;
    this.textViewFtpUsername = textViewFtpUsername;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attachment happens only through the explicit addView
    // when attachToParent is true, and a given parent otherwise just supplies layout params.
    View root = inflater.inflate(R.layout.fragment_ftp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtpBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.divider_ftp_start;
      View dividerFtpStart = rootView.findViewById(id);
      if (dividerFtpStart == null) {
        break missingId;
      }

      id = R.id.divider_ftp_status;
      View dividerFtpStatus = rootView.findViewById(id);
      if (dividerFtpStatus == null) {
        break missingId;
      }

      id = R.id.ftp_password_visible;
      ImageButton ftpPasswordVisible = rootView.findViewById(id);
      if (ftpPasswordVisible == null) {
        break missingId;
      }

      // rootLayout comes from the root itself by cast rather than by findViewById, so it cannot
      // take the missing-ID path and leaves id unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.startStopButton;
      Button startStopButton = rootView.findViewById(id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_password;
      TextView textViewFtpPassword = rootView.findViewById(id);
      if (textViewFtpPassword == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_path;
      TextView textViewFtpPath = rootView.findViewById(id);
      if (textViewFtpPath == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_port;
      TextView textViewFtpPort = rootView.findViewById(id);
      if (textViewFtpPort == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_status;
      TextView textViewFtpStatus = rootView.findViewById(id);
      if (textViewFtpStatus == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_url;
      TextView textViewFtpUrl = rootView.findViewById(id);
      if (textViewFtpUrl == null) {
        break missingId;
      }

      id = R.id.text_view_ftp_username;
      TextView textViewFtpUsername = rootView.findViewById(id);
      if (textViewFtpUsername == null) {
        break missingId;
      }

      // Passing the cast root twice, as rootView and rootLayout, means getRoot returns exactly the
      // view bind was given.
      return new FragmentFtpBinding((ConstraintLayout) rootView, dividerFtpStart, dividerFtpStatus,
          ftpPasswordVisible, rootLayout, startStopButton, textViewFtpPassword, textViewFtpPath,
          textViewFtpPort, textViewFtpStatus, textViewFtpUrl, textViewFtpUsername);
    }
    // Reached only through a break. For example, if text_view_ftp_port is absent, the six lookups
    // before it succeed, id is left at R.id.text_view_ftp_port, and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
