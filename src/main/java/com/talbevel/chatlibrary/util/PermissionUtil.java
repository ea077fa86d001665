package com.talbevel.chatlibrary.util;

/**
 * Runtime permission helpers (verifyPermissions). The same class as the app's PermissionUtil,
 * whose members it shares.
 */
public abstract class PermissionUtil extends com.talbevel.organichomes.util.PermissionUtil {
}
