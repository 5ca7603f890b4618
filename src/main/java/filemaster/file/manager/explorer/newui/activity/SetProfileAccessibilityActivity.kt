/*
 * On create it fills the name field and avatar preview from Prefs, then gives the avatar pager
 * this activity, which implements AvatarListener, so a pick lands in changeAvatar. The pick lives
 * only in the avatar field until Continue writes the trimmed name, the avatar and, when none is
 * stored yet, a random UUID user id; Back closes without saving anything.
 */
package filemaster.file.manager.explorer.newui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import de.hdodenhof.circleimageview.CircleImageView
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.adapters.AvatarsAdapter
import filemaster.file.manager.explorer.databinding.ActivitySetProfileAccessibilityBinding
import filemaster.file.manager.explorer.newui.listeners.AvatarListener
import filemaster.file.manager.explorer.newui.util.Prefs
import java.util.UUID

/**
 * Sets the name and avatar that the sharing screens show to the other device; the first save also
 * gives this device its user id.
 */
class SetProfileAccessibilityActivity : AppCompatActivity(), AvatarListener {
    private lateinit var binding: ActivitySetProfileAccessibilityBinding
    private lateinit var prefs: Prefs
    private var avatar = R.drawable.ic_myavatar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetProfileAccessibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = Prefs(this)
        binding.nameEditText.setText(prefs.getString("Key-User-Name"))
        // A stored 0 counts as no choice, so the default drawable stays selected.
        if (prefs.getInt("Key-User-Avatar") != 0) avatar = prefs.getInt("Key-User-Avatar")
        changeAvatar(avatar)
        findViewById<ViewPager>(R.id.avatarsPager).adapter = AvatarsAdapter(this)
        binding.backBtn.setOnClickListener { finish() }
        binding.continueButton.setOnClickListener {
            prefs.putString("Key-User-Name", binding.nameEditText.text.toString().trim())
            prefs.putInt("Key-User-Avatar", avatar)
            // The id is written only while it is empty, so later saves keep the same one.
            if (prefs.getString("userId").isEmpty()) prefs.putString("userId", UUID.randomUUID().toString())
            finish()
        }
    }

    override fun changeAvatar(avatar: Int) {
        this.avatar = avatar
        findViewById<CircleImageView>(R.id.selectedAvatar).setImageResource(avatar)
    }
}
