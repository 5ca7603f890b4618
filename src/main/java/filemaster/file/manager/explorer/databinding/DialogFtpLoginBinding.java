/*
 * Binds the views of the dialog_ftp_login layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up each required child by ID and returns
 * a binding holding the root, the anonymous checkbox and the two edit texts. If it cannot find a
 * child, it throws, naming the first ID that failed. The binding holds no other state, and callers
 * read its public final fields once either entry point returns.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;

import filemaster.file.manager.explorer.R;

public final class DialogFtpLoginBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxFtpAnonymous;

  @NonNull
  public final AppCompatEditText editTextDialogFtpPassword;

  @NonNull
  public final AppCompatEditText editTextDialogFtpUsername;

  /**
   * Both TextInputLayout arguments must be found by bind, but neither is kept in a field, so only
   * the checkbox and the two edit texts are reachable from outside.
   */
  private DialogFtpLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxFtpAnonymous,
      @NonNull AppCompatEditText editTextDialogFtpPassword,
      @NonNull AppCompatEditText editTextDialogFtpUsername,
      @NonNull TextInputLayout textInputDialogFtpPassword,
      @NonNull TextInputLayout textInputDialogFtpUsername) {
    this.rootView = rootView;
    this.checkboxFtpAnonymous = checkboxFtpAnonymous;
    this.editTextDialogFtpPassword = editTextDialogFtpPassword;
    this.editTextDialogFtpUsername = editTextDialogFtpUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // when attachToParent is true, addView does the attaching explicitly before the tree is bound.
    View root = inflater.inflate(R.layout.dialog_ftp_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFtpLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a view is absent, the break leaves id
    // holding the one that failed, and the error path uses it for the message. Lookups run in this
    // order, so only the first missing ID is reported.
    missingId: {
      id = R.id.checkbox_ftp_anonymous;
      AppCompatCheckBox checkboxFtpAnonymous = rootView.findViewById(id);
      if (checkboxFtpAnonymous == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_ftp_password;
      AppCompatEditText editTextDialogFtpPassword = rootView.findViewById(id);
      if (editTextDialogFtpPassword == null) {
        break missingId;
      }

      id = R.id.edit_text_dialog_ftp_username;
      AppCompatEditText editTextDialogFtpUsername = rootView.findViewById(id);
      if (editTextDialogFtpUsername == null) {
        break missingId;
      }

      id = R.id.text_input_dialog_ftp_password;
      TextInputLayout textInputDialogFtpPassword = rootView.findViewById(id);
      if (textInputDialogFtpPassword == null) {
        break missingId;
      }

      id = R.id.text_input_dialog_ftp_username;
      TextInputLayout textInputDialogFtpUsername = rootView.findViewById(id);
      if (textInputDialogFtpUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-ID exception.
      return new DialogFtpLoginBinding((LinearLayout) rootView, checkboxFtpAnonymous,
          editTextDialogFtpPassword, editTextDialogFtpUsername, textInputDialogFtpPassword,
          textInputDialogFtpUsername);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
