/*
 * Shows every known interest in a two-column grid with the user's current picks pre-checked, then
 * saves the new picks to FeedSdk and the server when the user proceeds. The adapter list comes
 * from Constants.allInterestsMap, with each entry flagged when its keyId appears in
 * FeedSdk.interestsList. The proceed handler needs at least three picks and replaces
 * FeedSdk.interestsList before calling ApiUpdateUserPersonalization with the current languages. On
 * success the picks are reported through callPersonaliseEvent and the screen closes after a
 * second. On failure the old list is put back and the button returns.
 */
package com.calvetec.newsfeedsdk.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.FeedInterestsAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiUpdateUserPersonalization
import com.calvetec.newsfeedsdk.databinding.ActivityFeedInterestsBinding
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Thumbnail
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.SpUtil

class FeedInterestsActivity : AppCompatActivity(){

   private lateinit var binding: ActivityFeedInterestsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedInterestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pbLoading.visibility = View.GONE
        Card.setFontFamily(binding.tvTitle, R.font.roboto_regular, true)
        Card.setFontFamily(binding.tvSubTitle, R.font.roboto_regular, true)
        Card.setFontFamily(binding.btnProceed, R.font.roboto_regular)

        // Only keys that exist in the known-interest map get flagged, so a saved interest whose
        // keyId is missing from that map does not appear in the grid and cannot be picked again.
        val interestsListFromUser = FeedSdk.interestsList.toList()
        val allInterestsMap = Constants.allInterestsMap.toMutableMap()
        for(interestObj in interestsListFromUser){
            if(allInterestsMap[interestObj.keyId] != null){
                allInterestsMap[interestObj.keyId]?.userSelected = true
            }
        }
        val adapter = FeedInterestsAdapter(allInterestsMap.values.toMutableList())
        binding.rvInterests.layoutManager = GridLayoutManager(this,2)
        binding.rvInterests.adapter = adapter
        binding.rvInterests.itemAnimator = null
        binding.ivBack.setOnClickListener { onBackPressed() }
        val pbLoader = findViewById<ProgressBar>(R.id.pbLoader)
        val btnProceed = findViewById<AppCompatButton>(R.id.btnProceed)
        btnProceed.setOnClickListener {
            // Picks are read from the adapter's own items, which hold the toggles made in the
            // grid. A null item list gives zero picks and fails the minimum check below.
            val interestsListFromAdapter = adapter.items?.filter { it.userSelected }
            // The picks are collected first; FeedSdk.interestsList is replaced only after the
            // count check passes.
            val selectedInterests = ArrayList<Interest>()
            interestsListFromAdapter?.forEach {
                // Each pick is copied into a new Interest, with a fresh Thumbnail built from the
                // same five density URLs.
                selectedInterests.add(
                    Interest(
                        it.label, it.keyId, Thumbnail(
                            it.thumbnails?.hdpi,
                            it.thumbnails?.xxxhdpi,
                            it.thumbnails?.xxhdpi,
                            it.thumbnails?.mdpi,
                            it.thumbnails?.xhdpi
                        )
                    )
                )
            }
            // For example, two picks only show the toast and leave FeedSdk.interestsList as it
            // was, while three or more go on to the save.
            if(selectedInterests.size < 3) {
                Constants.Toaster.show(this, getString(R.string.choose_atleast_three_interests))
            }
            else {
                // The old list is kept so that onFailure can restore it after the replacement on
                // the next line.
                val previousInterests = FeedSdk.interestsList
                FeedSdk.interestsList = selectedInterests
                btnProceed.visibility = View.GONE
                pbLoader.visibility = View.VISIBLE
                // The request is only made when FeedSdk.userId is set, and it sends the new
                // interests together with the unchanged FeedSdk.languagesList.
                FeedSdk.userId?.let { userId -> ApiUpdateUserPersonalization().updateUserPersonalization(userId, FeedSdk.interestsList,
                    FeedSdk.languagesList, object : ApiUpdateUserPersonalization.UpdatePersonalizationListener {
                        override fun onSuccess() {
                            callPersonaliseEvent()
                            // The close is posted on the main looper 1000 ms after the event
                            // fires.
                            Handler(Looper.getMainLooper()).postDelayed({
                                finish()
                            },1000)
                        }

                        override fun onFailure() {
                            FeedSdk.interestsList = previousInterests
                            pbLoader.visibility = View.GONE
                            btnProceed.visibility = View.VISIBLE
                        }


                    }) }
            }
        }

    }
    /**
     * Joins the interest keyIds and the language names into two comma-separated strings and passes
     * them, with true, to the events listener if one is set. For interests a and b the first
     * string is "a,b". An empty list gives "", because there is then no trailing comma to drop.
     */
    fun callPersonaliseEvent() {
        var interests = ""
        FeedSdk.interestsList.forEach {
            interests += it.keyId + ","
        }
        if (interests.endsWith(",")) {
            interests = interests.dropLast(1)
        }
        var languages = ""
        FeedSdk.languagesList.forEach {
            languages += it.language + ","
        }
        if (languages.endsWith(",")) {
            languages = languages.dropLast(1)
        }
        SpUtil.eventsListener?.onPersonalizePopup(true, interests, languages)
    }
}
