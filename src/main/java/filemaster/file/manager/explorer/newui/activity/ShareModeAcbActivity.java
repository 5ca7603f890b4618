package filemaster.file.manager.explorer.newui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import filemaster.file.manager.explorer.databinding.ActivityShareModeAcbBinding;

/**
 * Send, step 2: how to send what was picked (it stays in SharableFiles). Hotspot looks for the
 * phone to send to; Wi-Fi/PC scans the QR code of the web-share page on a computer's browser.
 */
public class ShareModeAcbActivity extends AppCompatActivity {

    /**
     * setClassName with this context looks the class up in this app's package, so both activities
     * must be part of this app.
     */
    private static final String HOTSPOT_CONNECTION = "filemaster.file.manager.explorer.newui.activity.HotspotConnectionAcbActivity";
    private static final String QR_SCANNER = "com.calvetec.qrscanner.MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityShareModeAcbBinding binding = ActivityShareModeAcbBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        // The flags tell the next screen to send. The picked files stay in SharableFiles and are
        // not passed in the intent.
        binding.hotspotLayout.setOnClickListener(v -> startActivity(new Intent().setClassName(this, HOTSPOT_CONNECTION)
                .putExtra("isSender", true).putExtra("sharables", true)));
        // Any "mode" opens the scanner's web share; without a QR-only flag it pairs with a PC.
        binding.wifiLayout.setOnClickListener(v -> startActivity(new Intent().setClassName(this, QR_SCANNER)
                .putExtra("mode", "WebShare")));
    }
}
