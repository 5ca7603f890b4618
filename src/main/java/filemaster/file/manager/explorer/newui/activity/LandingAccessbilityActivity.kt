/*
 * Shows the accessibility landing screen through view binding. Its continue button opens
 * SetProfileAccessibilityActivity without finishing this activity, so pressing back returns here.
 */
package filemaster.file.manager.explorer.newui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import filemaster.file.manager.explorer.databinding.ActivityLandingAccessbilityBinding

class LandingAccessbilityActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLandingAccessbilityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before setContentView because its root view becomes the content.
        binding = ActivityLandingAccessbilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener {
            startActivity(Intent(this, SetProfileAccessibilityActivity::class.java))
        }
    }

}
