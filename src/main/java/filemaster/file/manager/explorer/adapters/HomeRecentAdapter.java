/*
 * Shows a list of recent files, where each entry is a list of strings read by index: 0 is a file
 * path, 1 is the name shown and matched for its suffix, and 2 is the date text. Binding a row
 * fills in its text and picks a thumbnail by name suffix through Glide. Tapping a row opens the
 * file through FileUtilsHome and logs an analytics event. A button opens a popup with delete and
 * share, and delete edits the shared list in place before refreshing the whole view. The host
 * activity held in mContext serves as the context for Glide, preferences, the popup and intents.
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

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.filesystem.DeleteOperation;
import filemaster.file.manager.explorer.newui.activity.DashboardActivity;
import filemaster.file.manager.explorer.newui.activity.DisplayActivity;
import filemaster.file.manager.explorer.newui.util.FileUtilsHome;

import java.io.File;
import java.util.ArrayList;

public class HomeRecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The host's runtime type matters: opening a file casts it to DashboardActivity, and only a
     * DisplayActivity host shows the row button.
     */
    private Activity mContext;
    private ArrayList<ArrayList<String>> mList;


    /**
     * The caller's list is kept as the same object, so delete removes entries from the caller's
     * list as well.
     */
    public HomeRecentAdapter(Activity context, ArrayList<ArrayList<String>> data) {
        this.mContext = context;
        this.mList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.rowlayout2, parent,false);
        return new  MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArrayList<String> imageItem = mList.get(position);
        ((MyViewHolder) holder).bind(imageItem,position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the base adapter's default, so every row has the same view type and the cast to
     * MyViewHolder in onBindViewHolder always applies.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_file_name;
        TextView tv_date;
        ImageView iv_pic;
        ImageButton imageButton;
        RelativeLayout relativeLayout;

        @SuppressLint("WrongConstant")
        MyViewHolder(View itemView) {
            super(itemView);
            tv_file_name = itemView.findViewById(R.id.firstline);
            iv_pic = itemView.findViewById(R.id.picture_icon);
            relativeLayout = itemView.findViewById(R.id.second);
            tv_date = itemView.findViewById(R.id.date);
            imageButton= itemView.findViewById(R.id.properties);

        }

        /**
         * i is the adapter position at bind time. If an entry has fewer than three strings, the
         * rest of the text and icon setup is skipped because the catch below swallows the index
         * error.
         */
        void bind(final ArrayList<String> item, int i) {
            try {
                tv_file_name.setText(item.get(1));
                tv_date.setText(item.get(2));


                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {

                            SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(mContext);
                            // Any exception here, including a failed cast when the host is not a
                            // DashboardActivity, is caught and only printed.
                            FileUtilsHome.openFile(new File(item.get(0)), (DashboardActivity) mContext, sharedPreferences);
                            // The event is logged only when openFile returns without throwing.
                            FirebaseAnalytics.getInstance(mContext).logEvent("Homescreen_RecentFile", new Bundle());
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (ActivityNotFoundException ie) {

                            }
                        }


                    }
                });
                // The suffix tests are case-sensitive and run in order. For example, "song.mp3"
                // reaches the audio branch and gets icon_aud, while "IMG.JPG" matches none of them
                // and falls to the final branch with icon_doc.
                String extension = item.get(1);

                if (extension.endsWith(".png") || extension.endsWith(".jpg") || extension.endsWith(".jpeg")) {
                    // For images, Glide loads the file at the path itself, so the thumbnail is the
                    // picture rather than a fixed icon.
                    Glide.with((Activity)mContext).load(item.get(0)).into(iv_pic);


                } else if (extension.endsWith(".apk")) {
                    Glide.with((Activity)mContext).load(R.drawable.icon_apk).into(iv_pic);

                }else if (extension.endsWith(".ogg") || extension.endsWith("opus") ||
                        extension.endsWith(".wav") || extension.endsWith(".aac") || extension.endsWith(".mp3")) {
                    Glide.with((Activity)mContext).load(R.drawable.icon_aud).into(iv_pic);


                } else if (extension.endsWith(".mp4")) {
                    Glide.with((Activity)mContext).load(R.drawable.icon_vid).into(iv_pic);


                } else if ((extension.endsWith(".pdf") || extension.endsWith("docx")
                        || extension.endsWith("xls") || extension.endsWith("ppt"))) {
                    Glide.with((Activity)mContext).load(R.drawable.icon_doc).into(iv_pic);


                } else if ((extension.endsWith(".rar") || extension.endsWith("zip"))) {
                    Glide.with((Activity)mContext).load(R.drawable.icon_doc).into(iv_pic);


                } else  {
                    Glide.with((Activity)mContext).load(R.drawable.icon_doc).into(iv_pic);

                }
            } catch (Exception e) {

            }
            // The button is made visible only here. With any other host it keeps the visibility
            // set in rowlayout2.
            if(mContext instanceof DisplayActivity){
                imageButton.setVisibility(View.VISIBLE);
            }


            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(mContext, imageButton);
                    popup.inflate(R.menu.activity_del);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item1) {
                            switch (item1.getItemId()) {
                                case R.id.delete:
                                    // delete uses the position captured at bind time. After a
                                    // successful delete, notifyDataSetChanged rebinds every row,
                                    // so the captured positions match the shorter list again.
                                    delete(i);
                                    Log.d("tag", String.valueOf(i));


                                    return true;
                                case R.id.share:


                                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                    Uri screenshotUri = Uri.fromFile(new File(item.get(0)));

                                    sendIntent.setType("*/*");
                                    sendIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                    mContext.startActivity(Intent.createChooser(sendIntent, "Share file using"));


                                    return true;


                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                }

            });
        }

    }

    /**
     * An entry is removed from the list only if the file is gone after the delete call. Then the
     * updated list is shown again.
     */
    public void delete(int pos) {
        try {
            File f = new File(mList.get(pos).get(0));
            // Whether the entry is removed is decided by checking existence afterwards, not by
            // anything this call returns.
            DeleteOperation.deleteFile(f, mContext);


            if (!f.exists()) {
                Log.d("tag",mList.get(pos).get(1));
                mList.remove(pos);
                // the removed entry may have been the last one
                if (pos < mList.size()) {
                    Log.d("tag",mList.get(pos).get(1));
                }
                // The whole list is rebound instead of a single removal being notified, so every
                // row's captured index is refreshed.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // An exception such as an out-of-range pos is only printed. If it is thrown before
            // remove, the list is left unchanged.
            e.printStackTrace();
        }
    }

}
