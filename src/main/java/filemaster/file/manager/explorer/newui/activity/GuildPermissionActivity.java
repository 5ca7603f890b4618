/*
 * Shows a guide screen that tells the user how to grant one special permission to the app, chosen
 * by a Settings action string passed in the launching intent. openActivityGuildPermission is the
 * entry point and stores that string under the "permission name" extra. onCreate wires the close
 * controls, and then initView builds the guide text. Any string outside the five known actions
 * leaves the text view as the layout defines it.
 */
package filemaster.file.manager.explorer.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import filemaster.file.manager.explorer.R;

public class GuildPermissionActivity extends AppCompatActivity {

    TextView tvContent;

    public static void openActivityGuildPermission(Context context, String permissionName) {
        Intent intent = new Intent(context, GuildPermissionActivity.class);
        // The extra key contains a space and has to match the key read in initView exactly.
        intent.putExtra("permission name", permissionName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_setting);
        ButterKnife.bind(this);
        // Both the close icon and the surrounding padding area close the screen.
        findViewById(R.id.ic_close).setOnClickListener(v -> finish());
        findViewById(R.id.layout_padding).setOnClickListener(v -> finish());
        tvContent = findViewById(R.id.tv_content);
        initView();
    }

    private void initView() {
        // The extra has to be present, because equals is called on the value returned here.
        String permissionName = getIntent().getStringExtra("permission name");
        if (permissionName.equals("android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
            // permission_guide is formatted with two arguments: the app name from the
            // com.cloudrail.si resource class, followed by the label of the matched permission.
            tvContent.setText(getString(R.string.permission_guide, getString(com.cloudrail.si.R.string.app_name), getString(R.string.permission_overlay)));
        }
        else if (permissionName.equals("android.settings.ACCESSIBILITY_SETTINGS")) {
            tvContent.setText(getString(R.string.permission_guide, getString(com.cloudrail.si.R.string.app_name), getString(R.string.permission_accessibility)));
        }
        else if (permissionName.equals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
            tvContent.setText(getString(R.string.permission_guide, getString(com.cloudrail.si.R.string.app_name), getString(R.string.permission_notification_access)));
        }
        else if (permissionName.equals("android.settings.action.MANAGE_WRITE_SETTINGS")) {
            tvContent.setText(getString(R.string.permission_guide, getString(com.cloudrail.si.R.string.app_name), getString(R.string.permission_write_settings)));
        }
        else if (permissionName.equals("android.settings.USAGE_ACCESS_SETTINGS")) {
            tvContent.setText(getString(R.string.permission_guide, getString(com.cloudrail.si.R.string.app_name), getString(R.string.permission_usage_access)));
        }
    }
}
