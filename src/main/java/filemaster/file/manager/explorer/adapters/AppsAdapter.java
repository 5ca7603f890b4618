/*
 * Shows a list of AppsModel rows, each with its title and an image that Glide loads from the
 * model's id. Tapping a row opens the system app-details settings screen for the package name held
 * in the model's art field, then logs an analytics event naming the app. The adapter stores the
 * caller's list reference, so the item count and contents follow that list. Any change to the list
 * needs the matching notify call.
 */
package filemaster.file.manager.explorer.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import filemaster.file.manager.explorer.R;
import filemaster.file.manager.explorer.model.AppsModel;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private ArrayList<AppsModel> mList;

    public AppsAdapter(Activity mContext, ArrayList<AppsModel> mList) {
        this.mContext = mContext;
        // The list is held by reference, not copied.
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MyViewHolder(inflater.inflate(R.layout.rowlayout3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppsModel mAppsModel = mList.get(position);
        ((MyViewHolder) holder).bind(mAppsModel, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_file_name;
        ImageView iv_pic;
        RelativeLayout relativeLayout;

        @SuppressLint("WrongConstant")
        MyViewHolder(View view) {
            super(view);

            tv_file_name = view.findViewById(R.id.firstline);
            iv_pic = view.findViewById(R.id.picture_icon);
            relativeLayout = view.findViewById(R.id.second);
            final TextView date = view.findViewById(R.id.date);
            ImageButton properties = view.findViewById(R.id.properties);
        }

        void bind(AppsModel mAppsModel, int position) {
            try {
                tv_file_name.setText(mAppsModel.title);

                // A new listener is set on every bind and replaces the old one, so a recycled row
                // acts on the model it currently shows.
                relativeLayout.setOnClickListener(v -> {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds a "package:<name>" URI, which is the form
                        // ACTION_APPLICATION_DETAILS_SETTINGS expects in its data.
                        Uri uri = Uri.fromParts("package", mAppsModel.art, null);
                        intent.setData(uri);
                        // If startActivity throws, for example because no activity handles the
                        // intent, the catch skips the analytics logging below.
                        mContext.startActivity(intent);

                        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
                        Bundle bundle = new Bundle();
                        bundle.putString("app", mAppsModel.title);
                        mFirebaseAnalytics.logEvent("AppScreen_click", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // Glide.with(Activity) ties the load to that activity's lifecycle, so the request
                // is cancelled when the activity is destroyed.
                Glide.with(mContext)
                        .load(mAppsModel.id)
                        .into(iv_pic);

            } catch (Exception e) {
                // Any failure while binding is only printed, so the row can keep content from its
                // previous binding.
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
