/*
 * Accepts a request exactly when the request reports itself allowed; the context is ignored.
 */
package com.tellevo.file.loader;

import android.content.Context;

import filter.FilterRequest;
import filter.RequestFilter;

class CacheFilter extends RequestFilter {
    public CacheFilter() {}

    @Override
    public boolean accept(Context context, FilterRequest request) {
        return request.isAllowed();
    }
}
