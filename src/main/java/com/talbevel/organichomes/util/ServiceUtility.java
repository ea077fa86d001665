package com.talbevel.organichomes.util;

/**
 * Helpers for building the payment gateway request.
 */
public abstract class ServiceUtility {

    /**
     * Returns the value, or "" for null, so callers can call toString() safely.
     */
    public static Object chkNull(Object pData) {
        return pData == null ? "" : pData;
    }
}
