// Stand-in for the mobile ads SDK's ad source response info collector (not served) under the name the callers use:
// the loaded adapter's response (adapterResponse, its adapterClassName()), the response id, all adapter responses,
// extras(request) the request's extras, and collect() the ResponseInfo of them all. Ads are not served, so nothing
// is collected: the values stay empty.
package dramerex;

import android.os.Bundle;

import response.ResponseInfo;

public class AdSourceResponseInfoCollector {
    public AdapterResponse adapterResponse;
    public Object responseId;
    public Object adapterResponses;

    public Object extras(Object request) {
        return new Bundle();
    }

    public ResponseInfo collect() {
        String adapterClassName = adapterResponse == null ? null : adapterResponse.adapterClassName();
        return new ResponseInfo(adapterClassName, responseId, new Bundle(), adapterResponse, adapterResponses);
    }

    /** A mediation adapter's response: the adapter's class name. */
    public static class AdapterResponse {
        public String className;

        public String adapterClassName() {
            return className;
        }
    }
}
