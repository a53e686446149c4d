// Stand-in for the SMB client's event bus dispatch settings under the name the callers use (SMBJ's SMBEventBus
// over MBassador, neither served): how many threads dispatch events (SmbClient uses 1).
package settings;

public final class DispatchSettings {
    public final int dispatcherCount;

    public DispatchSettings(int dispatcherCount) {
        this.dispatcherCount = dispatcherCount;
    }
}
