/*
 * Carries the cricket notification preference as a request body. Gson writes the field under the
 * name cricket_notification, and @Expose includes it when only exposed fields are serialized. Two
 * requests are equal when their flags match, and hashCode gives 1 for true and 0 for false, so
 * equal requests hash alike.
 */
package com.calvetec.newsfeedsdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UpdateNotificationRequest {
    @Expose
    @SerializedName(value = "cricket_notification")
        private final boolean cricket_notification;

    public UpdateNotificationRequest(boolean cricket_notification) {
        super();
        this.cricket_notification = cricket_notification;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof UpdateNotificationRequest) {
                UpdateNotificationRequest request = (UpdateNotificationRequest)other;
                if(this.cricket_notification == request.cricket_notification) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = this.cricket_notification?1:0;
        return result;
    }

        public String toString() {
        return "UpdateNotificationRequest(cricket_notification=" + this.cricket_notification + ")";
    }
}
