/*
 * Shows a cricket page screen: the "interest" intent extra becomes a Roboto-styled title, and a
 * CricketPWAFragment built from the "link" and "interest" extras fills the cricketPWAFragment
 * container.
 */
package com.calvetec.newsfeedsdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.databinding.ActivityPwaCricketBinding
import com.calvetec.newsfeedsdk.fragment.CricketPWAFragment
import com.calvetec.newsfeedsdk.model.feeds.Card

class PWACricketActivity : AppCompatActivity() {

    lateinit var binding: ActivityPwaCricketBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPwaCricketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backBtn.setOnClickListener {
            finish()
        }
        Card.setFontFamily(binding.tvInterest,R.font.roboto_regular)
        binding.tvInterest.text = intent.getStringExtra("interest")

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Both extras are force-unwrapped, so starting this activity without "link" or "interest"
        // throws a NullPointerException here.
        fragmentTransaction.add(R.id.cricketPWAFragment,
            CricketPWAFragment.newInstance(intent.getStringExtra("link")!!, intent.getStringExtra("interest")!!),
            "cricketPWA"
        )
        // The fragment is not on the back stack, so system back finishes the activity, just as
        // backBtn does.
        fragmentTransaction.disallowAddToBackStack()
        fragmentTransaction.commit()

    }

}
