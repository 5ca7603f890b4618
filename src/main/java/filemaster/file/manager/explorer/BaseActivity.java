/*
 * Base class for the app's screens. onCreate inflates the layout given by getLayoutId, locks
 * portrait orientation except on API 26, and adds the activity to AppConfig's list. It then calls
 * initViews, initToolBar, initData and initAction in that order, and onDestroy removes the
 * activity from the list.
 */
package filemaster.file.manager.explorer;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import filemaster.file.manager.explorer.utils.SystemBarHelper;

public abstract class BaseActivity extends AppCompatActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Depends on AppConfig.onCreate having run, because that is where the activity list is
        // created.
        AppConfig.getInstance().doForCreate(this);
        mToolbar = findViewById(R.id.toolbar);
        // initViews runs before initToolBar, so a subclass's views exist at that point but the
        // support action bar is not yet set.
        initViews(savedInstanceState);
        initToolBar();
        initData();
        initAction();
    }

    public abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initAction();

    protected int toolbarTitle() {
        return -1;
    }


    protected void initToolBar() {
        // The toolbar is looked up again here; when the layout has no view with id toolbar, the
        // method does nothing.
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            SystemBarHelper.immersiveStatusBar(this);
            SystemBarHelper.setHeightAndPadding(this, mToolbar);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation icon closes this activity rather than navigating up.
                    finish();
                }
            });
            // The default value -1 means no title is set, leaving the action bar's existing title
            // in place.
            if (toolbarTitle() != -1)
                getSupportActionBar().setTitle(toolbarTitle());
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setElevation(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppConfig.getInstance().doForFinish(this);
    }

}
