/*
 * Callback pair through which the async tasks report a reply or failure.
 */
package com.talbevel.organichomes.asynctask;

public interface OnApiCalled {
    void onSuccess(String result);

    void onError(String result);
}
