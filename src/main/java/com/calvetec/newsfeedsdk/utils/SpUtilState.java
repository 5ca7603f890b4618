package com.calvetec.newsfeedsdk.utils;

import android.content.Intent;

import com.calvetec.newsfeedsdk.callbacks.BackPressListener;
import com.calvetec.newsfeedsdk.callbacks.EventsListener;
import com.calvetec.newsfeedsdk.callbacks.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The state the SDK's screens share, held by SpUtil's companion: Kotlin reads each value both as a
 * property (SpUtil.pushIntent) and through its accessor (SpUtil.getPushIntent()).
 */
public abstract class SpUtilState {
    /**
     * Null until the host sets it. Until then the live score socket and the trending searches load
     * do nothing.
     */
    private SpUtil spUtilInstance;
    /**
     * These are plain fields with no locking, so set and read them on the main thread. Each keeps
     * its value until replaced.
     */
    private Intent pushIntent;
    private EventsListener eventsListener;
    private OnRefreshListener liveMatchesViewRefreshListener;
    private BackPressListener backPressListener;
    /** Views to reload when the user's choices change, by the name they registered under. */
    private final Map<String, OnRefreshListener> onRefreshListeners = new HashMap<>();

    public SpUtil getSpUtilInstance() {
        return spUtilInstance;
    }

    public void setSpUtilInstance(SpUtil spUtilInstance) {
        this.spUtilInstance = spUtilInstance;
    }

    /** The intent of the push that opened the SDK, if one did. */
    public Intent getPushIntent() {
        return pushIntent;
    }

    public void setPushIntent(Intent pushIntent) {
        this.pushIntent = pushIntent;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public void setEventsListener(EventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    public OnRefreshListener getLiveMatchesViewRefreshListener() {
        return liveMatchesViewRefreshListener;
    }

    public void setLiveMatchesViewRefreshListener(OnRefreshListener liveMatchesViewRefreshListener) {
        this.liveMatchesViewRefreshListener = liveMatchesViewRefreshListener;
    }

    public BackPressListener getBackPressListener() {
        return backPressListener;
    }

    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    /**
     * Returns the map itself, not a copy, so registering a view is a put on it. A name registered
     * twice keeps only the later listener.
     */
    public Map<String, OnRefreshListener> getOnRefreshListeners() {
        return onRefreshListeners;
    }
}
