/*
 * Shows a splash screen, logs an "AppLaunch" analytics event, fetches Firebase Remote Config and
 * then hands off to commonMain. commonMain starts loading an interstitial ad in the background
 * and, after a delay read from Remote Config, opens DashboardActivity and finishes the splash. On
 * the first launch it shows the interstitial first if one has loaded. On later launches it first
 * goes through the application's showAdIfAvailable and then, depending on getShown, may show the
 * interstitial. The ad load and the timer run in parallel, so whichever finishes first decides
 * whether an ad appears.
 */
package filemaster.file.manager.explorer.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import filemaster.file.manager.explorer.AppConfig
import filemaster.file.manager.explorer.R
import filemaster.file.manager.explorer.SharedPref
import filemaster.file.manager.explorer.newui.activity.DashboardActivity

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any callback runs, so the ad-load callback can dereference it with
     * !!.
     */
    private var context: Context? = null
    /**
     * Holds the interstitial once it has loaded, or null before loading finishes and after a
     * failed load.
     */
    var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        context = this
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        firebaseAnalytics.logEvent("AppLaunch", bundle)

        initFirebaseRemoteConfig()
    }

    private fun initFirebaseRemoteConfig() {
        try {
            // Initialize Firebase
            context?.let { FirebaseApp.initializeApp(it) }

            // Initialize Firebase Remote Config
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // Cached values younger than one hour are reused instead of fetching from the
                    // server again.
                    minimumFetchIntervalInSeconds = 3600
                }
            )

            // Fetch and activate the remote config values; continue regardless of the outcome
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Remote Config is now active.
                    }
                    // Runs whether or not the fetch succeeded, so the splash always moves on.
                    commonMain()
                }
        } catch (e: Exception) {
            // If Firebase setup throws, navigation still continues with whatever config values are
            // available.
            commonMain()
            e.printStackTrace()
        }
    }

    fun commonMain() {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // This value is the delay in milliseconds for both branches below. If the key has no
        // value, Remote Config returns 0 and the posted block runs on the next loop pass.
        val splashTimer = mFirebaseRemoteConfig.getLong("splash_timer")

        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous. The delayed blocks read mInterstitialAd only when they fire, so
        // an ad that loads after the timer is never shown here.
        InterstitialAd.load(this, getString(R.string.admobs_interstitial), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
                    val bundle = Bundle()
                    bundle.putString("ad_type", "interstitial")
                    bundle.putString("ad_id", context!!.getString(R.string.admobs_interstitial))
                    mFirebaseAnalytics.logEvent("Ad_Campaign", bundle)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.i("TAG", loadAdError.message)
                    // Clearing the field sends the delayed blocks down the plain navigation path.
                    mInterstitialAd = null
                }
            })

        val pref = SharedPref(this)

        // An empty stored value marks the first run. "done" is saved before the delay starts, so
        // the next launch takes the else branch even if this one is interrupted.
        if (pref.getFirst().equals("")) {
            pref.setFirst("done")
            val handler = Handler()
            val activity = this
            handler.postDelayed({
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                    // Both dismissal and show failure open the dashboard and finish, so the splash
                    // does not stay on screen behind the ad.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            startActivity(Intent(activity, DashboardActivity::class.java))
                            finish()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            startActivity(Intent(activity, DashboardActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    startActivity(Intent(activity, DashboardActivity::class.java))
                    finish()
                }
            }, splashTimer)
        } else {
            val handler = Handler()
            val activity = this

            handler.postDelayed({
                (application as AppConfig).showAdIfAvailable(parent) {
                    // When getShown is true, the interstitial is skipped and the dashboard opens
                    // straight away.
                    if (pref.getShown()) {
                        startActivity(Intent(activity, DashboardActivity::class.java))
                        finish()
                    } else {
                        if (mInterstitialAd != null) {
                            mInterstitialAd?.show(activity)
                            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    startActivity(Intent(activity, DashboardActivity::class.java))
                                    finish()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    startActivity(Intent(activity, DashboardActivity::class.java))
                                    finish()
                                }
                            }
                        } else {
                            startActivity(Intent(activity, DashboardActivity::class.java))
                            finish()
                        }
                    }
                }
            }, splashTimer)
        }
    }
}
