/*
 * Language display names paired with their two-letter codes for Gujarati, English, Telugu and
 * Hindi.
 */
package com.talbevel.organichomes.util;

public interface Languages {
    String GUJARATI = "GUJARATI";
    String GUJARATI_CODE = "gu";
    String ENGLISH = "ENGLISH";
    String ENGLISH_CODE = "en";
    String TELUGU = "TELUGU";
    String TELUGU_CODE = "te";
    String HINDI = "HINDI";
    String HINDI_CODE = "hi";
}
