/*
 * Integer codes for the zone selection mode: automatic is 1, static is 2.
 */
package com.talbevel.organichomes.util;

public interface ZoneSelectionType {
    int STATIC = 2;
    int AUTO = 1;
}
