/*
 * Lets the user choose feed languages from a two-column grid and saves the choice to FeedSdk and
 * the server. Entries of Constants.allLanguagesMap whose lowercased id matches one in
 * FeedSdk.languagesList are flagged as selected before the adapter is built. Proceed needs at
 * least one pick, replaces FeedSdk.languagesList, and sends it with the current interests through
 * ApiUpdateUserPersonalization. On success every registered refresh listener is told to reload and
 * the personalise event fires. The screen then hands over to FeedInterestsActivity when no
 * interests exist yet, or closes after a second otherwise, with RESULT_OK in both cases. On
 * failure the old list and the button are restored.
 */
package com.calvetec.newsfeedsdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.calvetec.newsfeedsdk.Constants
import com.calvetec.newsfeedsdk.FeedSdk
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.adapter.FeedLanguagesAdapter
import com.calvetec.newsfeedsdk.apicalls.ApiUpdateUserPersonalization
import com.calvetec.newsfeedsdk.databinding.ActivityFeedLanguageBinding
import com.calvetec.newsfeedsdk.model.Language
import com.calvetec.newsfeedsdk.model.feeds.Card
import com.calvetec.newsfeedsdk.utils.SpUtil
import java.util.Locale

class FeedLanguageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Card.setFontFamily(binding.tvTitle, R.font.roboto_regular, true)
        Card.setFontFamily(binding.tvSubTitle, R.font.roboto_regular)
        Card.setFontFamily(binding.btnProceed, R.font.roboto_regular)

        binding.pbLoading.visibility = View.GONE

       
        val allLanguagesMap = Constants.allLanguagesMap
        for(languageObj in FeedSdk.languagesList){
            // Saved ids are lowercased with the default locale before the lookup in the map. Ids
            // that do not match any key are skipped, so those languages start unselected.
            if(allLanguagesMap[languageObj.id?.lowercase(Locale.getDefault())] != null){
                allLanguagesMap[languageObj.id?.lowercase(Locale.getDefault())]?.isSelected = true
            }
        }
        val adapter = FeedLanguagesAdapter(allLanguagesMap.values.toMutableList())
        binding.rvLanguages.layoutManager = GridLayoutManager(this,2)
        binding.rvLanguages.adapter = adapter

        binding.btnProceed.setOnClickListener {
            val selectedLanguages = adapter.items?.filter { it.isSelected }
            // Each selected entry is copied into a new Language that keeps its id, name, sample
            // text, selected flag and native name.
            val languagesList = ArrayList<Language>()
            selectedLanguages?.forEach {
                languagesList.add(Language(
                    it.id,it.language, it.sampleText,it.isSelected, it.nativeName))
            }
            // An empty choice only shows a toast, and FeedSdk.languagesList stays as it was.
            if(languagesList.isEmpty()) {
                Constants.Toaster.show(
                    this@FeedLanguageActivity,
                    getString(R.string.choose_atleast_one_language)
                )
            }
            else{
                binding.btnProceed.visibility = View.GONE
                binding.pbLoader.visibility = View.VISIBLE
                // The old list is saved before the replacement so that onFailure can roll back to
                // it.
                val previousLanguages = FeedSdk.languagesList
                FeedSdk.languagesList = languagesList
                // Nothing is sent when FeedSdk.userId is null.
                FeedSdk.userId?.let { userId -> ApiUpdateUserPersonalization().updateUserPersonalization(userId, FeedSdk.interestsList,
                    FeedSdk.languagesList, object : ApiUpdateUserPersonalization.UpdatePersonalizationListener {
                        override fun onSuccess() {
                            // Refresh listeners run before the event fires and before this screen
                            // closes, so every view registered in SpUtil.onRefreshListeners
                            // reloads with the new languages.
                            SpUtil.onRefreshListeners.forEach {
                                it.value.onRefreshNeeded()
                            }
                            this@FeedLanguageActivity.callPersonaliseEvent()
                            // When no interests are saved yet, the user goes straight on to pick
                            // them, and this activity finishes at once instead of after the
                            // one-second delay.
                            if(FeedSdk.interestsList.isEmpty()) {
                                val intent =
                                    Intent(this@FeedLanguageActivity, FeedInterestsActivity::class.java)
                                startActivity(intent)
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                            else{

                                Handler(Looper.getMainLooper()).postDelayed({
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                },1000)
                            }
                        }

                        override fun onFailure() {
                            FeedSdk.languagesList = previousLanguages
                            binding.pbLoader.visibility = View.GONE
                            binding.btnProceed.visibility = View.VISIBLE

                        }

                    }) }

            }
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }
    /**
     * Uses the same comma joining as FeedInterestsActivity. For example, languages English and
     * Hindi give "English,Hindi", and either list gives "" when it is empty.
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
