/*
 * A loader's filter: decides whether a request is accepted.
 */
package filter;

import android.content.Context;

public abstract class RequestFilter {
    public abstract boolean accept(Context context, FilterRequest request);
}
