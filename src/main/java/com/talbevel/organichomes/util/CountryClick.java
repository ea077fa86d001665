/*
 * Callback that reports a picked country as a code string, a name and an int code.
 */
package com.talbevel.organichomes.util;

public interface CountryClick {
    void onItemClick(String code, String countryName, int countryNOCode);
}
