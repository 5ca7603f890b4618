/*
 * Binds one row of the row_transfer_peer_acb layout. bind checks ten views by ID under a
 * RelativeLayout root and exposes eight of them, for filling in the file name, the two status
 * texts, the size, the progress bar, the images and the open button. Only the three-argument
 * inflate exists, so every caller inflating a row supplies the parent and the attach flag. bind
 * can also wrap a row view that is already inflated.
 */
package filemaster.file.manager.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import filemaster.file.manager.explorer.R;

public final class RowTransferPeerAcbBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileStatus;

  @NonNull
  public final TextView fileStatusCancelled;

  @NonNull
  public final TextView fileTransferSize;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final Button openFileBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView transferImage;

  private RowTransferPeerAcbBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailsLay, @NonNull TextView fileName,
      @NonNull TextView fileStatus, @NonNull TextView fileStatusCancelled,
      @NonNull TextView fileTransferSize, @NonNull FrameLayout layoutImage,
      @NonNull Button openFileBtn, @NonNull ProgressBar progressBar,
      @NonNull ImageView thumbnail, @NonNull ImageView transferImage) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileStatus = fileStatus;
    this.fileStatusCancelled = fileStatusCancelled;
    this.fileTransferSize = fileTransferSize;
    this.layoutImage = layoutImage;
    this.openFileBtn = openFileBtn;
    this.progressBar = progressBar;
    this.transferImage = transferImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransferPeerAcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the row the parent's layout params. Pass false for
    // attachToParent when the container adds rows itself, as RecyclerView does, and pass a
    // non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.row_transfer_peer_acb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on each inflate, so the ten findViewById searches happen once per row, when the
    // row is created.
    return bind(root);
  }

  @NonNull
  public static RowTransferPeerAcbBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first. A null result breaks out of this block with id still naming
    // that view.
    missingId: {
      id = R.id.details_lay;
      RelativeLayout detailsLay = rootView.findViewById(id);
      if (detailsLay == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_status;
      TextView fileStatus = rootView.findViewById(id);
      if (fileStatus == null) {
        break missingId;
      }

      id = R.id.file_status_cancelled;
      TextView fileStatusCancelled = rootView.findViewById(id);
      if (fileStatusCancelled == null) {
        break missingId;
      }

      id = R.id.file_transfer_size;
      TextView fileTransferSize = rootView.findViewById(id);
      if (fileTransferSize == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.open_file_btn;
      Button openFileBtn = rootView.findViewById(id);
      if (openFileBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.transferImage;
      ImageView transferImage = rootView.findViewById(id);
      if (transferImage == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout, or this cast throws ClassCastException.
      return new RowTransferPeerAcbBinding((RelativeLayout) rootView, detailsLay, fileName,
          fileStatus, fileStatusCancelled, fileTransferSize, layoutImage, openFileBtn, progressBar,
          thumbnail, transferImage);
    }
    // For example, if open_file_btn is missing, the six earlier checks pass and id still equals
    // R.id.open_file_btn. The message then names open_file_btn and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
