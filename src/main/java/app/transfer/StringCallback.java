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

    void onFailure2(IOException e);
}
