/*
 * Shows a list of files in a RecyclerView, one row per inner list holding the path (index 0), the
 * display name (1) and the date text (2). onBindViewHolder hands each row and its position to
 * MyViewHolder.bind. bind fills the texts, picks an icon from the name's ending, opens the file on
 * a row tap and wires a popup menu to share or delete. Deletion asks for confirmation, removes the
 * file and its row from the shared list, then hands the list back to the host through
 * DisplayActivity.func. Both the open action and that list hand-off cast the host Activity to
 * DisplayActivity.
 */
package filemaster.file.manager.explorer.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.newui.activity.DisplayActivity;
import filemaster.file.manager.explorer.newui.util.FileUtilsHome;

import java.io.File;
import java.util.ArrayList;

public class DisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Held by reference, not copied, so removals made in delete change the list the caller passed
     * in. Each inner list needs at least three entries for bind to fill a row.
     */
    private ArrayList<ArrayList<String>> mList;

    public DisplayAdapter(Activity context, ArrayList<ArrayList<String>> orders) {
        this.mContext = context;
        this.mList = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Inflated with attachToRoot false because RecyclerView attaches the row itself; every row
        // uses this one layout.
        View v = inflater.inflate(R.layout.rowlayout2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ArrayList<String> temp = mList.get(position);
        ((MyViewHolder) holder).bind(temp, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share a single view type and one layout.
        return super.getItemViewType(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_name;
        ImageView iv_pic;
        RelativeLayout relativeLayout;
        TextView tv_date;
        ImageButton imageButton;

        @SuppressLint("WrongConstant")
        MyViewHolder(View itemView) {
            super(itemView);
            tv_file_name = (TextView) itemView.findViewById(R.id.firstline);
            iv_pic = (ImageView) itemView.findViewById(R.id.picture_icon);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.second);
            tv_date = (TextView) itemView.findViewById(R.id.date);

            imageButton = (ImageButton) itemView.findViewById(R.id.properties);

        }

        /**
         * The listeners set here capture position as it was at bind time, so the menu's delete
         * works on that index of mList.
         */
        void bind(final ArrayList<String> temp, final int position ) {

            try {
                tv_file_name.setText(temp.get(1));
                tv_date.setText(temp.get(2));


                // The cast to DisplayActivity succeeds only when that Activity hosts the adapter;
                // otherwise the exception is caught below and the tap does nothing. Preferences
                // are read at tap time, so changes made after binding are seen.
                relativeLayout.setOnClickListener(v -> {
                    try {
                        File f = new File(temp.get(0));

                        SharedPreferences sharedPref = PreferenceManager
                                .getDefaultSharedPreferences(mContext);
                        FileUtilsHome.openFile(f, (DisplayActivity) mContext, sharedPref);
                    } catch (Exception e) {
                    }
                });

                // The display name, not the path, decides the icon, and endsWith is
                // case-sensitive, so "IMG.JPG" falls to the last branch. Example: "song.mp3" gets
                // icon_aud, while "notes.xls" and "archive.zip" get icon_doc like any unmatched
                // name.
                String extension = temp.get(1);
                if (extension.endsWith(".png") || extension.endsWith(".jpg") ||
                        extension.endsWith(".jpeg")) {

                    // Images show a thumbnail that Glide loads from the file path; every other
                    // branch loads a bundled drawable.
                    Glide.with(mContext)
                            .load(temp.get(0))
                            .into(iv_pic);
                } else if (extension.endsWith(".apk")) {
                    Glide.with(mContext)
                            .load(R.drawable.icon_apk)
                            .into(iv_pic);
                } else if (extension.endsWith(".ogg") || extension.endsWith("opus") || extension.endsWith(".wav") ||
                        extension.endsWith(".aac") || extension.endsWith(".mp3")) {
                    Glide.with(mContext)
                            .load(R.drawable.icon_aud)
                            .into(iv_pic);
                } else if (extension.endsWith(".mp4")) {
                    Glide.with(mContext)
                            .load(R.drawable.icon_vid)
                            .into(iv_pic);
                } else if (extension.endsWith(".pdf") || extension.endsWith("docx") ||
                        extension.endsWith("xls") || extension.endsWith("ppt")


                ) {
                    Glide.with(mContext)
                            .load(R.drawable.icon_doc)
                            .into(iv_pic);
                } else if (extension.endsWith(".rar") || extension.endsWith("zip")) {
                    Glide.with(mContext)
                            .load(R.drawable.icon_doc)
                            .into(iv_pic);
                } else {
                    Glide.with(mContext)
                            .load(R.drawable.icon_doc)
                            .into(iv_pic);
                }
            } catch (Exception e) {
            }

            // Only ever set to VISIBLE here, never hidden, so a row bound in another host keeps
            // the layout's visibility.
            if (mContext instanceof DisplayActivity) {
                imageButton.setVisibility(View.VISIBLE);
            }

            // Set outside the try above, so the menu is wired even when filling the row threw.
            imageButton.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(mContext, imageButton);

                //Inflating the Popup using xml file
                popup.inflate(R.menu.activity_del);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int i = item.getItemId();
                        if (i == R.id.delete) {

                            // Only opens the confirmation dialog; the file is removed later, and
                            // only if the user confirms.
                            delete(position);
                            Log.d("tag", String.valueOf(position));

                            return true;
                        } else if (i == R.id.share) {
                            share(temp.get(0));
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                popup.show();
            });
        }
    }

    /**
     * The file at the path is sent as a file:// Uri.
     */
    void share(String path) {
        // A chooser is always shown, and the wildcard MIME type lets any receiving app be offered;
        // the read-permission flag is set on the intent.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        mContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    public void delete(final int position) {
        try {
            // A failure while building, including a position outside mList, is caught at the end
            // and no dialog appears.
            MaterialDialog.Builder builder1 = new MaterialDialog.Builder(mContext);
            builder1.title(mContext.getString(R.string.delete_file));
            builder1.customView(R.layout.dialog_large_delete, true);
            builder1.negativeText(mContext.getString(R.string.cancel).toUpperCase());
            builder1.positiveText(mContext.getString(R.string.delete).toUpperCase());
            builder1.onNegative((dialog, which) -> dialog.dismiss());
            // Runs only on the positive button and reads mList at click time, so the row at
            // position must still describe the same file.
            builder1.onPositive((dialog, which) -> {
                try {
                    File fdelete = new File(mList.get(position).get(0));
                    // Up to three attempts, each only while the file still exists: a plain delete,
                    // a delete of the canonical path (symbolic links and ".." resolved), then
                    // Context.deleteFile by bare name, which acts on the app's private files
                    // directory.
                    if (fdelete.exists()) {
                        fdelete.delete();
                        if (fdelete.exists()) {
                            fdelete.getCanonicalFile().delete();
                            if (fdelete.exists()) {
                                mContext.getApplicationContext().deleteFile(fdelete.getName());
                            }
                        }
                    }
                    // The row is dropped only when the file is gone; a failed delete leaves the
                    // list untouched.
                    if (!fdelete.exists()) {
                        if (!fdelete.exists()) {
                            Log.d("tag", mList.get(position).get(1));
                            // Later rows shift down one, so the next log shows the name now
                            // sitting at position, if any. The adapter sends no change
                            // notification itself; the updated list goes to the host through func.
                            mList.remove(position);
                            if (position < mList.size()) {
                                Log.d("tag", mList.get(position).get(1));
                            }

                            ((DisplayActivity) mContext).func(mList);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // The custom view exists only after build, so the file name is written into it between
            // build and show.
            MaterialDialog dialog = builder1.build();
            TextView textView = dialog.getCustomView().findViewById(R.id.name);
            textView.setText(mList.get(position).get(1));
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
