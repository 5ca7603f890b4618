/*
 * Binds a panel that sits inside another layout. The class has no inflate method, so a parent
 * binding passes in a view that is already inflated. bind checks eight IDs beneath that view and
 * treats the view itself as recConnectionLay, giving typed access to the back button, the qrCode
 * image and the sender ID text.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import filemaster.file.manager.explorer.R;

public final class LayoutConnectionRecieverAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView qrCode;

  /**
   * Always the same object as the root returned by getRoot, because bind passes that root in both
   * constructor positions.
   */
  @NonNull
  public final RelativeLayout recConnectionLay;

  @NonNull
  public final TextView textSenderId;

  private LayoutConnectionRecieverAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull TextView orLbl, @NonNull ImageView qrCode,
      @NonNull RelativeLayout recConnectionLay, @NonNull TextView textRecieverLbl1,
      @NonNull TextView textRecieverLbl2, @NonNull TextView textSenderId, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.qrCode = qrCode;
    this.recConnectionLay = recConnectionLay;
    this.textSenderId = textSenderId;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionRecieverAcbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.or_lbl;
      TextView orLbl = rootView.findViewById(id);
      if (orLbl == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      // Not looked up by ID: the view handed to bind is itself this panel. The cast therefore
      // requires it to be a RelativeLayout and throws ClassCastException otherwise.
      RelativeLayout recConnectionLay = (RelativeLayout) rootView;

      id = R.id.text_reciever_lbl1;
      TextView textRecieverLbl1 = rootView.findViewById(id);
      if (textRecieverLbl1 == null) {
        break missingId;
      }

      id = R.id.text_reciever_lbl2;
      TextView textRecieverLbl2 = rootView.findViewById(id);
      if (textRecieverLbl2 == null) {
        break missingId;
      }

      id = R.id.text_sender_id;
      TextView textSenderId = rootView.findViewById(id);
      if (textSenderId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Bound as the AppCompat Toolbar. A view of an unrelated class under this ID would fail the
      // implicit cast that findViewById's generic return performs.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutConnectionRecieverAcbBinding(recConnectionLay, backBtn, orLbl, qrCode,
          recConnectionLay, textRecieverLbl1, textRecieverLbl2, textSenderId, toolbar, toolbarTitle);
    }
    // id holds the ID whose lookup returned null, and its resource name ends the exception
    // message. When this panel is bound from LayoutConnectionAcbBinding, the exception propagates
    // out of that outer bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
