/*
 * Records the user's recent search queries for the platform's search suggestions.
 */
package com.renvato.wallpaper.soccer.helper;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {

    public SearchSuggestionProvider() {
        // The authority string must match this provider's declared authority.
        setupSuggestions("com.renvato.wallpaper.soccer.helper.SearchSuggestionProvider", DATABASE_MODE_QUERIES);
    }
}
