/*
 * Shows the device's images in a RecyclerView so the user can pick some and hand them back to the
 * caller. onCreate reads the dark-mode flag from the launching Intent, then builds the toolbar,
 * the grid and both adapters, with the directory adapter shown first. When permissionGranted is
 * called, loadData fetches images through FileFilter, inserts a date header before each run of
 * same-day images, and swaps in the image adapter with a layout animation. The Done button returns
 * mSelectedList as the result; Back and the toolbar up arrow either restore the directory view
 * when isDirectory is set or close the screen.
 */
package com.calvetec.utils.fileexplorerutil.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.utils.fileexplorerutil.R;
import com.calvetec.utils.fileexplorerutil.adapter.ImageDirectoryAdapter;
import com.calvetec.utils.fileexplorerutil.adapter.ImageDisplayAdapter;
import com.calvetec.utils.fileexplorerutil.calback.ImageFilterResultCallback;
import com.calvetec.utils.fileexplorerutil.calback.OnMediaClick;
import com.calvetec.utils.fileexplorerutil.entity.ImageFile;
import com.calvetec.utils.fileexplorerutil.entity.MediaFile;
import com.calvetec.utils.fileexplorerutil.utils.FileFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ImagePickActivity extends BaseActivity{

    private RecyclerView mRecyclerView;
    private ImageDisplayAdapter mAdapter;
    private ImageDirectoryAdapter directoryAdapter;
    private TextView tvDone;
    /**
     * Images the user has picked; the Done handler sends exactly this list back under
     * "ResultPickImage", so it must hold only ImageFile items and not the date header entries
     * built in loadData.
     */
    public ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    private boolean isDirectory;
    private boolean darkMode;
    private LinearLayoutManager layoutManagerLinear;
    /**
     * One grid manager shared by both views: the directory view uses 2 columns and the dated image
     * view uses 3, so the span count is reset each time the view switches.
     */
    private GridLayoutManager layoutManager;
    private TextView textView;
    private Toolbar myToolbar;


    @Override
    public void permissionGranted() {
        // Posting defers loading to a later pass of the current thread's message loop instead of
        // running it inside the permission callback.
        new Handler().post(
                this::loadData
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vw_activity_image_pick);
        // Read before initView because initView picks the RecyclerView background from this flag.
        darkMode = getIntent().getBooleanExtra("DARKMODE",false);
        RelativeLayout mRelativeLayout = findViewById(R.id.photo_picker);
        final int maxPicNumber = getIntent().getIntExtra("MaxNumber", 5);
        boolean needCamera = getIntent().getBooleanExtra("IsNeedCamera", false);
        boolean isNeedImagePager = getIntent().getBooleanExtra("IsNeedImagePager", true);
        boolean isTakenAutoSelected = getIntent().getBooleanExtra("IsTakenAutoSelected", true);
        initView();
    }

    private void initView() {
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        textView = myToolbar.findViewById(R.id.tv_toolbar_name);
        setToolbar(textView, getString(R.string.image_picker));
        mRecyclerView = findViewById(R.id.rv_image_pick);
        if(darkMode){
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(ImagePickActivity.this,R.color.dark_mode_color));
        }
        else{
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(ImagePickActivity.this,R.color.white));
        }
        layoutManagerLinear = new LinearLayoutManager(this);
        layoutManager = new GridLayoutManager(this,2);

        mRecyclerView.setLayoutManager(layoutManager);
        // Created up front with an empty list and no-op click handlers; loadData later fills it
        // through refresh and only then attaches it to the RecyclerView.
        mAdapter = new ImageDisplayAdapter(this, new ArrayList<>(), mRecyclerView, new OnMediaClick() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, MediaFile mediaFile) {
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder holder, MediaFile mediaFile, int position) {

            }
        });
        directoryAdapter = new ImageDirectoryAdapter(this);
        mRecyclerView.setAdapter(directoryAdapter);
        tvDone = findViewById(R.id.menu_done);
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty selection never finishes the activity; the user gets a toast and stays
                // on the screen.
                if (mSelectedList.isEmpty()) {
                    Toast.makeText(ImagePickActivity.this, "Please select atleast one image to continue!", Toast.LENGTH_SHORT).show();
                } else {

                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("ResultPickImage", mSelectedList);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    private void loadData() {
        FileFilter.getImages(this, new ImageFilterResultCallback<ImageFile>() {
            @Override
            public void onResult(List<ImageFile> result) {
                // The image view uses three columns. The manager is set again so the RecyclerView
                // lays out with the new span count.
                layoutManager.setSpanCount(3);
                mRecyclerView.setLayoutManager(layoutManager);
                ArrayList<ImageFile> parentList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    // A header is added only where the day string differs from the previous
                    // item's. For days A, A, B the list becomes header A, image, image, header B,
                    // image. A day that shows up again after a different day gets a second header.
                    if(i>0){
                        if (!getDate(result.get(i).getDate()).equals(getDate(result.get(i-1).getDate()))) {
                            ImageFile parentObj = new ImageFile();
                            parentObj.setDateTime(getDate(result.get(i).getDate()));
                            // Type 1 marks the entry as a date header rather than an image,
                            // presumably so the adapter can draw it differently.
                            parentObj.setType(1);
                            parentList.add(parentObj);
                        }
                    }
                    else if(i==0){
                        ImageFile parentObj = new ImageFile();
                        parentObj.setDateTime(getDate(result.get(i).getDate()));
                        parentObj.setType(1);
                        parentList.add(parentObj);
                    }
                    parentList.add(result.get(i));
                }
                mAdapter.refresh(parentList);
                mRecyclerView.setAdapter(mAdapter);
                runLayoutAnimation(mRecyclerView);
            }
        });
    }
    /**
     * The argument is treated as seconds despite its name: it is multiplied by 1000 before being
     * set on the Calendar. For example, 1,000,000 becomes 1,000,000,000 ms. Only the day is kept,
     * so two timestamps on the same day give equal strings.
     */
    private String getDate(long milliSeconds)
    {

        // The value is in seconds; format it as a day string.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliSeconds * 1000L);
        String date = DateFormat.format("dd-MM-yyyy", calendar).toString();
        return date;
    }
    @Override
    public void onBackPressed() {
        // Returns from the image view to the directory view: it restores the title, the 2-column
        // span and the directory adapter, but with the linear manager instead of the grid.
        if (isDirectory) {
            isDirectory = false;
            textView.setText(getString(R.string.image_picker));
            layoutManager.setSpanCount(2);
            mRecyclerView.setLayoutManager(layoutManagerLinear);
            mRecyclerView.setAdapter(directoryAdapter);
        } else {
            super.onBackPressed();
        }
    }

    public ActionBar setToolbar(TextView title, String header) {

        ActionBar actionBar = getSupportActionBar();

        // If there is no support action bar, the title TextView is left untouched and the method
        // returns null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.picker_primary_color)));

            actionBar.setHomeAsUpIndicator(R.drawable.picker_ic_arrow_back);
            // The built-in title is cleared so that only the custom toolbar TextView shows the
            // header.
            actionBar.setTitle("");
            title.setText(header);
            title.setTextColor(getResources().getColor(R.color.tb_text_color));
        }
        return getSupportActionBar();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow follows the same path as the Back key, and the call still falls through
            // to super.
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void runLayoutAnimation(RecyclerView recyclerView) {
        final Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, com.calvetec.utils.fileexplorerutil.R.anim.hippo_layout_animation_from_bottom);

        recyclerView.setLayoutAnimation(controller);
        // Throws if the RecyclerView has no adapter. The notify re-binds every item so that the
        // scheduled layout animation plays on all of them at the next layout pass.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }
}
