/*
 * Notification hook with no arguments: onChange passes nothing, so the implementer has to look up
 * any changed state itself.
 */
package com.calvetec.shareme.listeners;

public interface SelectedItemsChangeListener {
    void onChange();
}
