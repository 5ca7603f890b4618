// Replacement for material-dialogs' MaterialDialog (the served 0.9.6.0 needs the old support
// library): the builder calls the app makes, shown as a platform AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class MaterialDialog {
    private final AlertDialog dialog;
    private final View customView;

    private MaterialDialog(Builder builder) {
        customView = builder.customView;
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context).setTitle(builder.title).setView(customView);
        if (builder.positiveText != null) {
            alert.setPositiveButton(builder.positiveText, (d, w) -> click(builder.onPositive, DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            alert.setNegativeButton(builder.negativeText, (d, w) -> click(builder.onNegative, DialogAction.NEGATIVE));
        }
        dialog = alert.create();
    }

    private void click(SingleButtonCallback callback, DialogAction which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    public View getCustomView() {
        return customView;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private View customView;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * wrapInScrollView is ignored in this stub, so the inflated view is never put inside a
         * ScrollView, unlike material-dialogs, which wraps the custom view in one when it is true.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            customView = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
