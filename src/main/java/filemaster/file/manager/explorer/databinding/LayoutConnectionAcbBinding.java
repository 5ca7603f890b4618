/*
 * Binds the layout_connection_acb screen. inflate creates the views, then bind looks up thirteen
 * views by ID in a fixed order and stops with a NullPointerException at the first one absent. One
 * of those views is a nested connection panel, which bind wraps through
 * LayoutConnectionRecieverAcbBinding.bind. Six of the views plus the RelativeLayout root are
 * exposed as fields, including the users_list RecyclerView, the scan_qr frame and the sender and
 * receiver panels.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import filemaster.file.manager.explorer.R;

public final class LayoutConnectionAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * Holds a binding of the included panel rather than the View itself, so the panel's inner views
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutConnectionRecieverAcbBinding recieverConnectionLay;

  @NonNull
  public final FrameLayout scanQr;

  @NonNull
  public final RelativeLayout selectDeviceLayout;

  @NonNull
  public final RelativeLayout senderConnectionLay;

  @NonNull
  public final RecyclerView usersList;

  private LayoutConnectionAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull LayoutConnectionRecieverAcbBinding recieverConnectionLay,
      @NonNull TextView refreshTxtLbl, @NonNull FrameLayout scanQr,
      @NonNull TextView searchingTextLbl, @NonNull RelativeLayout selectDeviceLayout,
      @NonNull RelativeLayout senderConnectionLay, @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.recieverConnectionLay = recieverConnectionLay;
    this.scanQr = scanQr;
    this.selectDeviceLayout = selectDeviceLayout;
    this.senderConnectionLay = senderConnectionLay;
    this.usersList = usersList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionAcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionAcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching the view. The add happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_connection_acb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionAcbBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the ID whose findViewById returned null.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      // Looked up as a plain View, so a view of any type carrying this ID satisfies the check.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.reciever_connection_lay;
      // Fetched as a plain View and then wrapped by the nested bind, which casts it to
      // RelativeLayout and checks its own eight child IDs.
      View recieverConnectionLay = rootView.findViewById(id);
      if (recieverConnectionLay == null) {
        break missingId;
      }
      // If a view inside the panel is missing, the nested bind throws with that inner ID before
      // the remaining checks here run. A panel root of another type throws ClassCastException
      // instead.
      LayoutConnectionRecieverAcbBinding binding_recieverConnectionLay = LayoutConnectionRecieverAcbBinding.bind(recieverConnectionLay);

      id = R.id.refresh_txt_lbl;
      TextView refreshTxtLbl = rootView.findViewById(id);
      if (refreshTxtLbl == null) {
        break missingId;
      }

      id = R.id.scan_qr;
      FrameLayout scanQr = rootView.findViewById(id);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.searching_text_lbl;
      TextView searchingTextLbl = rootView.findViewById(id);
      if (searchingTextLbl == null) {
        break missingId;
      }

      id = R.id.selectDeviceLayout;
      RelativeLayout selectDeviceLayout = rootView.findViewById(id);
      if (selectDeviceLayout == null) {
        break missingId;
      }

      id = R.id.sender_connection_lay;
      RelativeLayout senderConnectionLay = rootView.findViewById(id);
      if (senderConnectionLay == null) {
        break missingId;
      }

      id = R.id.users_list;
      RecyclerView usersList = rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutConnectionAcbBinding((RelativeLayout) rootView, bottomLayout, bottomView,
          label1, label2, label3, label4, binding_recieverConnectionLay, refreshTxtLbl, scanQr,
          searchingTextLbl, selectDeviceLayout, senderConnectionLay, usersList);
    }
    // Reached only through a break. For example, if every lookup before scan_qr succeeds but
    // scan_qr returns null, id equals R.id.scan_qr and the message names scan_qr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
