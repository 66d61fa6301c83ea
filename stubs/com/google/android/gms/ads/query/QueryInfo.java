/*
 * Stand-in for the Google Mobile Ads SDK class of this name, an ad service that no registry here
 * serves: only what this library calls, working locally with no ad server.
 */
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;
import java.util.UUID;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    /**
     * Makes a query from the format and a fresh random id, so no two are alike.
     */
    public static void generate(Context context, AdFormat format, AdRequest request,
                                QueryInfoGenerationCallback callback) {
        if (context == null) {
            callback.onFailure("Context is null");
        } else {
            callback.onSuccess(new QueryInfo(format.name().toLowerCase(Locale.ROOT) + ":" + UUID.randomUUID()));
        }
    }
}
