// Stand-in for Google Places (not served): api.model.AutocompleteSessionToken.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Ties the autocomplete queries of one search together: a random id.
 */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
