/*
 * Lists large files in a RecyclerView from inner lists holding the path (index 0), the name (1)
 * and the date text (2). bind fills each row, picks an icon from the name's ending and wires the
 * tap and menu actions. A tap opens the file and then records an analytics event, and the menu
 * either shares the file or deletes it at once with no confirmation. After a successful delete the
 * row leaves the shared list and the adapter rebinds every row itself.
 */
package filemaster.file.manager.explorer.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.filesystem.DeleteOperation;
import filemaster.file.manager.explorer.newui.activity.DisplayActivity;
import filemaster.file.manager.explorer.newui.util.FileUtilsHome;

import java.io.File;
import java.util.ArrayList;

public class HomeLargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * Kept by reference, so removals made in delete also change the caller's list.
     */
    private ArrayList<ArrayList<String>> mList;

    public HomeLargeAdapter(Activity context, ArrayList<ArrayList<String>> orders) {
        this.mContext = context;
        this.mList = orders;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; all rows
        // use this layout.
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
        // The default type, so every row shares one view type.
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
         * The menu listeners capture the bind-time position; delete ends in notifyDataSetChanged,
         * which rebinds all rows and so refreshes those captured positions.
         */
        void bind(final ArrayList<String> temp, final int position ) {
            try {


                tv_file_name.setText(temp.get(1));
                tv_date.setText(temp.get(2));


                // openFile takes the Activity as it is, with no cast, so a tap works in any host.
                // The analytics event is logged only after openFile returns; if it throws, the
                // event is skipped and the trace printed.
                relativeLayout.setOnClickListener(v -> {
                    try {


                        SharedPreferences sharedPref = PreferenceManager
                                .getDefaultSharedPreferences(mContext);
                        FileUtilsHome.openFile(new File(temp.get(0)), mContext, sharedPref);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                        firebaseAnalytics.logEvent("Homescreen_LargeFile", new Bundle());
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (ActivityNotFoundException ex) {

                        }
                    }
                });

                // Same order of endsWith checks on the name as in DisplayAdapter: images get a
                // Glide thumbnail of the file, and .apk, audio and .mp4 get their own drawables.
                // Every other name, documents and archives included, gets icon_doc. Matching is
                // case-sensitive, so "CLIP.MP4" gets icon_doc.
                String extension = temp.get(1);
                if (extension.endsWith(".png") || extension.endsWith(".jpg") ||
                        extension.endsWith(".jpeg")) {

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
            // In any other host, such as the DashboardActivity, the button keeps its layout
            // visibility.
            if (mContext instanceof DisplayActivity) {
                imageButton.setVisibility(View.VISIBLE);
            }

            // Wired outside the try above, so the menu still works when filling the row threw.
            imageButton.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(mContext, imageButton);

                //Inflating the Popup using xml file
                popup.inflate(R.menu.activity_del);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int i = item.getItemId();
                        if (i == R.id.delete) {

                            // Deletes immediately; this adapter has no confirmation step.
                            delete(position);
                            Log.d("tag", String.valueOf(position));

                            return true;
                        } else if (i == R.id.share) {
                            // Unlike DisplayAdapter.share, no read-permission flag is added; the
                            // file Uri and a wildcard type go straight to a chooser.
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            Uri screenshotUri = Uri.fromFile(new File(temp.get(0)));

                            shareIntent.setType("*/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                            mContext.startActivity(Intent.createChooser(shareIntent, "Share file using"));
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
     * Whether the file still exists afterwards, not any result of DeleteOperation.deleteFile,
     * decides whether the row goes, so a failed delete leaves the list unchanged.
     */
    public void delete(final int position) {
        try {


            File fdelete = new File(mList.get(position).get(0));
            DeleteOperation.deleteFile(fdelete, mContext);
            if (!fdelete.exists()) {
                Log.d("tag", mList.get(position).get(1));
                // Later rows shift down one; the next log shows the name now at position, if there
                // is one.
                mList.remove(position);
                if (position < mList.size()) {
                    Log.d("tag", mList.get(position).get(1));
                }

                // A full refresh rather than a single-item removal, so every visible row is
                // rebound and its listeners capture the new index.
                notifyDataSetChanged();
            }


        } catch (Exception e) {
            // An out-of-range position throws on the first get and ends here, with the list
            // unchanged.
            e.printStackTrace();
        }
    }
}
