// Stand-in for the mobile ads SDK's ResponseInfo (not served) under the name the callers use: the mediation adapter's
// class name, the response id, the extras, the loaded adapter's response and all adapter responses, held as given.
package response;

public class ResponseInfo {
    public final String adapterClassName;
    public final Object responseId;
    public final Object extras;
    public final Object adapterResponse;
    public final Object adapterResponses;

    public ResponseInfo(String adapterClassName, Object responseId, Object extras, Object adapterResponse,
            Object adapterResponses) {
        this.adapterClassName = adapterClassName;
        this.responseId = responseId;
        this.extras = extras;
        this.adapterResponse = adapterResponse;
        this.adapterResponses = adapterResponses;
    }

    /** The response id (getResponseId). */
    public String b() {
        return (String) responseId;
    }
}
