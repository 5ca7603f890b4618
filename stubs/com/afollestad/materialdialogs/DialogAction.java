// Replacement for material-dialogs (see MaterialDialog): which button was pressed.
package com.afollestad.materialdialogs;

/**
 * There is no NEUTRAL, unlike material-dialogs' DialogAction.
 */
public enum DialogAction {
    POSITIVE, NEGATIVE
}
