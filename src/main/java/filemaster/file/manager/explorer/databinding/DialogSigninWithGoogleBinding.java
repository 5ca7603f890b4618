/*
 * Binds the dialog_signin_with_google layout. inflate builds the tree from the layout, and bind
 * checks that the signin_with_google button exists before wrapping the ConstraintLayout root. The
 * button is passed to the constructor but not stored, so the binding exposes only the root through
 * getRoot.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import filemaster.file.manager.explorer.R;

public final class DialogSigninWithGoogleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button argument only exists to be accepted; the sole state kept is the root.
   */
  private DialogSigninWithGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton signinWithGoogle) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninWithGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a parent, when given, only shapes the root's layout
    // params until addView runs below.
    View root = inflater.inflate(R.layout.dialog_signin_with_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninWithGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing button still makes bind throw rather than return, even though the binding keeps
      // no reference to it, so the layout must contain this ID.
      id = R.id.signin_with_google;
      AppCompatButton signinWithGoogle = rootView.findViewById(id);
      if (signinWithGoogle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // rather than the missing-ID exception.
      return new DialogSigninWithGoogleBinding((ConstraintLayout) rootView, signinWithGoogle);
    }
    // Reached only through the break above, so id is still R.id.signin_with_google and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
