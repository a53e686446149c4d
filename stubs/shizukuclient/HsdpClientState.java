// Stand-in for Shizuku's UserServiceArgs (Shizuku API, not served) under the name the callers use, with the builder's
// values as properties: it is the short-named za0.i, whose b is the version and c the process name suffix; debuggable
// is kept here.
package shizukuclient;

import android.content.ComponentName;

public class HsdpClientState extends za0.i {
    private boolean debuggable;

    public HsdpClientState(ComponentName componentName) {
        super(componentName);
    }

    public boolean getDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public String getProcessNameSuffix() {
        return c;
    }

    public void setProcessNameSuffix(String processNameSuffix) {
        this.c = processNameSuffix;
    }

    public int getVersion() {
        return b;
    }

    public void setVersion(int version) {
        this.b = version;
    }
}
