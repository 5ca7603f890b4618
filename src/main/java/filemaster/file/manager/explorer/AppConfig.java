/*
 * Application subclass that sets up shared services at startup and runs app-open ads across the
 * process lifecycle. onCreate initialises preferences, SSH config, both databases and the utility
 * helpers, registers the SMB URL handler in the background, and registers this object for activity
 * callbacks and process lifecycle events. The activity callbacks keep currentActivity up to date,
 * except while an ad is showing. Process start preloads an ad, each return to the foreground may
 * show it, and moving to the background records a timestamp. The inner AppOpenAdManager caches one
 * ad for at most four hours and reloads after each show or failure.
 */
package filemaster.file.manager.explorer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import filemaster.file.manager.explorer.application.GlideApplication;
import filemaster.file.manager.explorer.crashreport.AcraReportSenderFactory;
import filemaster.file.manager.explorer.database.ExplorerDatabase;
import filemaster.file.manager.explorer.database.UtilitiesDatabase;
import filemaster.file.manager.explorer.database.UtilsHandler;
import filemaster.file.manager.explorer.filesystem.ssh.CustomSshJConfig;
import filemaster.file.manager.explorer.newui.utils.PreferenceUtils;
import filemaster.file.manager.explorer.ui.provider.UtilitiesProvider;
import filemaster.file.manager.explorer.utils.LruBitmapCache;
import filemaster.file.manager.explorer.utils.ScreenUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jcifs.Config;

import org.acra.annotation.AcraCore;

@AcraCore(buildConfigClass = BuildConfig.class, reportSenderFactoryClasses = {
        AcraReportSenderFactory.class})
public class AppConfig extends GlideApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private static final String TAG = AppConfig.class.getSimpleName();
    // Set in onCreate, so getInstance returns null before the application has been created.
    private static AppConfig instance;
    private ImageLoader imageLoader;
    private ExplorerDatabase explorerDatabase;
    private UtilitiesDatabase utilitiesDatabase;
    private UtilsHandler utilsHandler;
    // Static list that BaseActivity fills through doForCreate and doForFinish; it is created in
    // onCreate, so those calls need onCreate to have run.
    private static List<AppCompatActivity> activityList;
    // A weak reference keeps the application from holding the main activity alive;
    // getMainActivityContext returns null once the activity is collected and needs
    // setMainActivityContext to have been called first.
    private WeakReference<Context> mainActivityContext;
    private UtilitiesProvider utilsProvider;
    public static String currentAppName = "";
    private AppOpenAdManager appOpenAdManager;
    // The last activity started or resumed, used as the context for loading and showing ads.
    private Activity currentActivity;
    // Counts ON_RESUME events; while it is 0, the first foregrounding after launch shows no ad.
    private Integer appCount = 0;

    public UtilitiesProvider getUtilsProvider() {
        return utilsProvider;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        instance = this;

        // Initializing Preference Utils
        PreferenceUtils.init(this);
        CustomSshJConfig.init();
        // Initializing Explorer Database
        explorerDatabase = ExplorerDatabase.initialize(this);
        utilitiesDatabase = UtilitiesDatabase.initialize(this);
        activityList = new ArrayList<>();
        utilsProvider = new UtilitiesProvider(this);
        utilsHandler = new UtilsHandler(this, utilitiesDatabase);

        // The SMB handler is registered on the RxJava io scheduler, so onCreate does not wait for
        // it.
        runInBackground(Config::registerSmbURLHandler);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no detections, replacing any earlier VM policy.
        StrictMode.setVmPolicy(builder.build());
        registerActivityLifecycleCallbacks(this);
        getApplicationContext();
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Registering with ProcessLifecycleOwner makes the annotated onStart, onMoveToForeground
        // and onMoveToBackground methods fire for the app process as a whole rather than for each
        // activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    public void doForCreate(AppCompatActivity activity) {
        activityList.add(activity);
    }

    public void doForFinish(AppCompatActivity activity) {
        activityList.remove(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    // Fire-and-forget: the returned Disposable is dropped, so the work cannot be cancelled once
    // started.
    public void runInBackground(Runnable runnable) {
        Completable.fromRunnable(runnable)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // The toast always uses the application context: any other context is swapped for
    // getApplicationContext(), and if that still is not an Application the toast is silently
    // dropped. Display is posted to the main thread, so callers may be on any thread.
    public static void toast(Context context, int resId) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        if (context instanceof Application) {
            final Context finalContext = context;
            AppConfig.getInstance().runInApplicationThread(() -> Toast.makeText(finalContext, resId, Toast.LENGTH_LONG).show());
        }
    }

    // Same rules as the resource-id overload, but for a literal message.
    public static void toast(Context context, String message) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        if (context instanceof Application) {
            final Context finalContext = context;
            AppConfig.getInstance().runInApplicationThread(() -> Toast.makeText(finalContext, message, Toast.LENGTH_LONG).show());
        }
    }

    // Runs the runnable through the Android main-thread scheduler, which posts it, so it runs
    // later even when called from the main thread.
    public void runInApplicationThread(Runnable runnable) {
        Completable.fromRunnable(runnable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public static synchronized AppConfig getInstance() {
        return instance;
    }

    // Builds a Volley queue on the application context, then an ImageLoader with an
    // LruBitmapCache, only on first use; later calls return the same loader.
    public ImageLoader getImageLoader() {
        if (AppConfig.this.requestQueue == null)
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        if (AppConfig.this.imageLoader == null)
            this.imageLoader = new ImageLoader(requestQueue, new LruBitmapCache());
        return this.imageLoader;
    }

    public UtilsHandler getUtilsHandler() {
        if (utilsHandler != null)
            return utilsHandler;
        else
            return null;
    }

    public void setMainActivityContext(Activity context) {
        this.mainActivityContext = new WeakReference<>(context);
        new ScreenUtils(context);
    }

    public Context getMainActivityContext() {
        return this.mainActivityContext.get();
    }

    private RequestQueue requestQueue;

    public ExplorerDatabase getExplorerDatabase() {
        return explorerDatabase;
    }

    // When the process starts, an ad is preloaded using the tracked activity as context; loadAd
    // returns at once if a cached ad is still fresh.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        if (appOpenAdManager != null)
            appOpenAdManager.loadAd(currentActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onMoveToForeground() {
        // app moved to foreground
        try {

            // An ad is shown only from the second resume onwards, only if the current activity's
            // toString does not contain "CallerIdActivity", and only if more than 60,000 ms have
            // passed since the stored background time. For example, a return after 45 s shows
            // nothing, while one after 90 s shows the ad. If this block throws, for example
            // because currentActivity is null, the counter is not advanced.
            if (this.appCount > 0 && !currentActivity.toString().contains("CallerIdActivity")) {
                SharedPref sharedPref = new SharedPref(this);
                if (System.currentTimeMillis() - sharedPref.getLong() > 1000 * 60) {
                    appOpenAdManager.showAdIfAvailable(currentActivity, () -> {
                    });
                }
            }
            this.appCount++;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onMoveToBackground() {
        // app moved to background
        try {
            // Records when the app left the foreground; onMoveToForeground compares the current
            // time against this value.
            SharedPref sharedPref = new SharedPref(this);
            sharedPref.setLong(System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Marks the ad as shown in SharedPref, using currentActivity rather than the given activity,
    // before delegating to the manager. When no usable ad exists, the listener is called at once
    // so the caller can continue.
    public void showAdIfAvailable(@NonNull final Activity activity,
                                  @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        if (appOpenAdManager.isAdAvailable()) {
            try {
                SharedPref sharedPref = new SharedPref(currentActivity);
                sharedPref.setShown(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d(TAG, "showAdIfAvailable: ");
            appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
        } else {
            onShowAdCompleteListener.onShowAdComplete();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Not updated while an ad is on screen, so activities started during the ad do not replace
        // the tracked one.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the reference, not only the one currently tracked.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    // Called when the ad flow ends: after the ad is dismissed, after it fails to show, or at once
    // when no ad is available.
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    private class AppOpenAdManager {

        /**
         * The cached ad; it is set to null when a show ends or fails, which makes isAdAvailable
         * return false.
         */
        private AppOpenAd appOpenAd = null;
        /**
         * Set just before show() and cleared by the dismiss and failure callbacks; the outer
         * class's activity callbacks read it to decide whether to track activities.
         */
        private boolean isShowingAd = false;
        /**
         * Time in milliseconds of the last successful load; isAdAvailable measures the ad's age
         * from it.
         */
        private long loadTime = 0;

        /**
         * Constructor.
         */
        public AppOpenAdManager() {
        }

        /**
         * Load an ad.
         *
         * @param context the context of the activity that loads the ad
         */
        private void loadAd(Context context) {

            // Skips loading while the cached ad is under four hours old; a stale ad stays in the
            // field until a new one replaces it in onAdLoaded.
            if (isAdAvailable()) {
                return;
            }

            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd ad) {
                            // On success, the ad and its load time are stored together, and an
                            // "Ad_Campaign" analytics event is logged with the ad unit string.
                            appOpenAd = ad;
                            loadTime = (new Date()).getTime();
                            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle params = new Bundle();
                            params.putString("ad_type", "app_open");
                            params.putString("ad_id", context.getString(R.string.admob_open_app));
                            mFirebaseAnalytics.logEvent("Ad_Campaign", params);
                            Log.d(TAG, "onAdLoaded: ");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure nothing is stored, so the next loadAd call tries again.
                            super.onAdFailedToLoad(loadAdError);
                            Log.d(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        }
                    };
            // Requests a portrait app-open ad for the ad unit held in resources; the result
            // arrives later through loadCallback.
            AppOpenAd.load(
                    context, context.getResources().getString(R.string.admob_open_app), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

        /**
         * Check if ad was loaded less than n hours ago.
         *
         * @param numHours the maximum age of the ad in hours
         */
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // With numHours 4 the limit is 14,400,000 ms: an ad loaded 3 h 59 min ago passes, but
            // one loaded exactly 4 h ago fails because the comparison is strict.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /**
         * Check if ad exists and can be shown.
         */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }


        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                onShowAdCompleteListener.onShowAdComplete();
                // The listener runs before the reload starts, so the caller is not held up waiting
                // for a new ad.
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.appOpenAd = null;
                            isShowingAd = false;

                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            // After dismissal, the listener runs first and then a replacement ad
                            // is loaded, ready for the next return to the foreground.
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenAdManager.this.appOpenAd = null;
                            isShowingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }
                    });
            // isShowingAd is set before show(), so activity callbacks fired while the ad opens
            // already see that an ad is showing.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
