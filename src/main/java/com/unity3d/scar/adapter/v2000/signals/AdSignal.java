package com.unity3d.scar.adapter.v2000.signals;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The signal of one ad unit: its generated query, or the error of its generation.
 */
public class AdSignal {
    private final String adUnitId;
    private QueryInfo queryInfo;
    private String error;

    public AdSignal(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Null until a query is generated.
     */
    public String getQuery() {
        return queryInfo == null ? null : queryInfo.getQuery();
    }

    public QueryInfo getQueryInfo() {
        return queryInfo;
    }

    public void setQueryInfo(QueryInfo queryInfo) {
        this.queryInfo = queryInfo;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
