package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import filemaster.file.manager.explorer.R;

/**
 * Binding of view_user_connection: a nearby receiver's row, the root itself being the tappable
 * layout.
 */
public final class ViewUserConnectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView userName;

  private ViewUserConnectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.layout = layout;
    this.userName = userName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserConnectionBinding bind(@NonNull View rootView) {
    int id = R.id.user_name;
    TextView userName = rootView.findViewById(id);
    if (userName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout layout = (LinearLayout) rootView;
    return new ViewUserConnectionBinding(layout, layout, userName);
  }
}
