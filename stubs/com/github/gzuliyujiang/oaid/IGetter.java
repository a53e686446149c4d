// Stand-in for the Android-OAID library's callback (not served): receives the device's OAID or the error.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
