package com.telrovex.sdk.callback;

/**
 * Callback for print operations.
 */
public interface PrintCallback {
}
