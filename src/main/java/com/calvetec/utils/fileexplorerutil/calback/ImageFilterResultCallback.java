package com.calvetec.utils.fileexplorerutil.calback;

import java.util.List;

/**
 * Receives what a FileFilter scan found, on the main thread.
 */
public interface ImageFilterResultCallback<T> {
    /**
     * Per the contract above, views can be updated directly in this call.
     */
    void onResult(List<T> result);
}
