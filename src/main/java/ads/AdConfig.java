/*
 * Read-only view of an ad configuration: request options, enabled flag, size list and ad size.
 */
package ads;

import java.util.List;

import options.RequestOptions;

public interface AdConfig {
    public RequestOptions getRequest();

    public boolean isEnabled();

    public List getSizes();

    public AdSize getAdSize();
}
