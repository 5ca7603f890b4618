/*
 * Binds the layout_transer_peer_acb transfer screen. inflate builds the tree, and bind requires
 * fourteen views, each found by ID under the root, before constructing the holder. Fields expose
 * the add-more and cancel controls, the files_list RecyclerView, and the sender, receiver and
 * file_sent texts. The first absent view stops binding with a NullPointerException that names it.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import filemaster.file.manager.explorer.R;

public final class LayoutTranserPeerAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMoreLay;

  @NonNull
  public final LinearLayout cancelTransferLay;

  @NonNull
  public final TextView cancelTransferText;

  @NonNull
  public final TextView fileSent;

  @NonNull
  public final RecyclerView filesList;

  @NonNull
  public final TextView receiverText;

  @NonNull
  public final TextView senderText;

  private LayoutTranserPeerAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFilesText, @NonNull ImageView addImg,
      @NonNull LinearLayout addMoreLay, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView cancelImg, @NonNull LinearLayout cancelTransferLay,
      @NonNull TextView cancelTransferText, @NonNull TextView fileSent,
      @NonNull RecyclerView filesList, @NonNull TextView lbl, @NonNull RelativeLayout mainLayout,
      @NonNull TextView receiverText, @NonNull TextView senderText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addMoreLay = addMoreLay;
    this.cancelTransferLay = cancelTransferLay;
    this.cancelTransferText = cancelTransferText;
    this.fileSent = fileSent;
    this.filesList = filesList;
    this.receiverText = receiverText;
    this.senderText = senderText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranserPeerAcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranserPeerAcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attachment is a separate step, so a null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.layout_transer_peer_acb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranserPeerAcbBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and each one updates id first. A break therefore reports
    // the earliest missing view even if later ones are missing too.
    missingId: {
      id = R.id.add_files_text;
      TextView addFilesText = rootView.findViewById(id);
      if (addFilesText == null) {
        break missingId;
      }

      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_more_lay;
      LinearLayout addMoreLay = rootView.findViewById(id);
      if (addMoreLay == null) {
        break missingId;
      }

      // LayoutConnectionAcbBinding also looks up the bottomLayout ID, but as a LinearLayout. Here
      // it must be a RelativeLayout, so each layout file has to use the type its own binding
      // expects.
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = rootView.findViewById(id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancel_transfer_lay;
      LinearLayout cancelTransferLay = rootView.findViewById(id);
      if (cancelTransferLay == null) {
        break missingId;
      }

      id = R.id.cancel_transfer_text;
      TextView cancelTransferText = rootView.findViewById(id);
      if (cancelTransferText == null) {
        break missingId;
      }

      id = R.id.file_sent;
      TextView fileSent = rootView.findViewById(id);
      if (fileSent == null) {
        break missingId;
      }

      id = R.id.files_list;
      RecyclerView filesList = rootView.findViewById(id);
      if (filesList == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = rootView.findViewById(id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.receiver_text;
      TextView receiverText = rootView.findViewById(id);
      if (receiverText == null) {
        break missingId;
      }

      id = R.id.sender_text;
      TextView senderText = rootView.findViewById(id);
      if (senderText == null) {
        break missingId;
      }

      // Expected to be a MaterialToolbar, whereas the receiver panel binds the toolbar ID as the
      // AppCompat Toolbar, which MaterialToolbar extends.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutTranserPeerAcbBinding((RelativeLayout) rootView, addFilesText, addImg,
          addMoreLay, bottomLayout, cancelImg, cancelTransferLay, cancelTransferText, fileSent,
          filesList, lbl, mainLayout, receiverText, senderText, toolbar);
    }
    // For example, if add_files_text is absent, the block breaks at its first check and the
    // message names add_files_text. The remaining thirteen views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
