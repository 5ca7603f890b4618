/*
 * Uses the launching intent to choose which scanner fragment fills the qrFragment container. Back
 * press finishes the activity whenever either scanner fragment is showing.
 */
package com.calvetec.qrscanner;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calvetec.qrscanner.fragments.ScanFragment;
import com.calvetec.qrscanner.fragments.WebShareScanFragment;

import java.util.LinkedHashMap;

/**
 * Hosts the scanner fragments in the qrFragment container.
 */
public final class MainActivity extends AppCompatActivity {
    public MainActivity() {
        new LinkedHashMap<>();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);
        // setStatusBarColor exists only from API 21, hence the version check.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.dark_grey_blue));
        }
        // The presence of the mode extra alone selects the web-share scanner; its value is not
        // read here, but all extras go to the fragment as arguments.
        if(getIntent().hasExtra("mode")){
            final WebShareScanFragment webShareScanFragment = new WebShareScanFragment();
            webShareScanFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.qrFragment, webShareScanFragment, "webFragment").addToBackStack(null)
                .commit();
        } else{
            // Even this first fragment goes on the back stack, so a default back press would pop
            // it and leave the container empty; onBackPressed finishes instead.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.qrFragment, new ScanFragment(), "scanFragment").addToBackStack(null)
                .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.qrFragment);
        // Any other fragment in the container gets normal back handling, which pops the back
        // stack.
        if(fragment instanceof ScanFragment || fragment instanceof WebShareScanFragment){
            finish();
        } else{
            super.onBackPressed();
        }
    }
}
