/*
 * The parameters of a request. The remote file manager serializes one into the "jc" parameter
 * (type, path); the scan sessions fill
 * the same bag with their client facts (appId, clientVersion, locales, label, query, sessionId,
 * maxResults, limit). Unset fields stay null, so they are left out of the JSON.
 */
package request;

public final class RequestParams {
    public String type;
    public String path;

    public String appId;
    public String clientVersion;
    public Object locales;
    public Boolean enabled;
    public String label;
    public String query;
    public String sessionId;
    public Integer maxResults;
    public Object limit;

    public static RequestParams create() {
        return new RequestParams();
    }
}
