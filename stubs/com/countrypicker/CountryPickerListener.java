// Replacement for the country picker library's CountryPickerListener (not served): the country
// the user picked.
package com.countrypicker;

/**
 * Called with the picked country: its name, dial code (91 for India), ISO 3166 code ("IN") and
 * the id of its flag drawable as text ("0" when the app has none).
 */
public interface CountryPickerListener {
    void onSelectCountry(String name, int dialCode, String code, String flagDrawableResID);
}
