// Stand-in for the Play core HSDP request client under its short name m_2 (the hsdp SDK is not served; plain
// stand-in): h issues a request for a value and event with its extra data; with no service to send it to, the
// callback is told at once that it is done.
package ol;

import dramerex.ContinuationCallback;

import java.util.Map;

public class m_2 extends b {
    public void h(String value, String eventName, ContinuationCallback callback, Map<String, Object> additionalData,
                  boolean shouldInit) {
        callback.onSuccess();
    }
}
