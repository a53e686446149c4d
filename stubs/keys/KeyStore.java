// Stand-in for the crash reporting SDK's custom key store (not served) under the name the merged runnable
// uses (id.TaskRunnable's custom key branch): a plain stand-in that keeps no keys, as nothing is reported.
package keys;

public class KeyStore {
    public void setKey(String key, String value) {
    }
}
