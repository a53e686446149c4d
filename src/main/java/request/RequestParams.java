/*
 * The parameters of a request. The remote file manager serializes one into the "jc" parameter
 * (command, type, path; its task list gives back method, path and destPath); the scan sessions fill
 * the same bag with their client facts (appId, clientVersion, locales, label, query, sessionId,
 * maxResults, limit). Unset fields stay null, so they are left out of the JSON.
 */
package request;

public final class RequestParams {
    public String command;
    public String type;
    public String method;
    public String path;
    public String destPath;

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
