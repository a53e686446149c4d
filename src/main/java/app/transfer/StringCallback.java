package app.transfer;

import java.io.IOException;

/**
 * Receives the result of getAsync, passed on through ResponseCallback.
 */
public interface StringCallback {
    /**
     * 返回结果
     *
     * @param data 返回的数据
     */
    void onSuccess(String data);

    default void onFailure2(IOException e) {
        onError2(e);
    }

    /** The failure under the other spelling some implementers answer (HostProbeCallback); onFailure2 hands on to it. */
    default void onError2(IOException e) {
    }
}
