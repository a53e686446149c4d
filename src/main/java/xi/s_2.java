/*
 * One short name for two kinds: the request service's operation for requests 125 (kind 17) and
 * 173 (kind 18) in hsdp's TaskRunnable2 switch, the job of app.filebrowser.Request125Operation
 * under the same kinds; and (kind 23) the Wi-Fi value that app.ui2.MultiAdapter's barcode answers
 * from z() when its source has one: its SSID, password and encryption type.
 */
package xi;

import android.content.Context;
import android.os.Bundle;

import com.tellevo.datadroid.requestmanager.Request;

public final class s_2 implements uc.c_2 {
    public final int a;
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public s_2(int kind) {
        this(kind, null, null, 0);
    }

    public s_2(int kind, String ssid, String password, int encryptionType) {
        this.a = kind;
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public Bundle j(Context context, Request request) {
        return new app.filebrowser.Request125Operation(this.a).execute(context, request);
    }
}
