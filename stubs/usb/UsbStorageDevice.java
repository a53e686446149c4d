// Stands in for libaums' UsbMassStorageDevice (not served) under the name the USB receiver uses: opened says
// whether the device was set up, usbCommunication is its USB link, closed when the device is detached. m10.b,
// the same device under SplashActivity's short name, is one.
package usb;

import java.io.Closeable;

public class UsbStorageDevice {
    public boolean opened;
    public Closeable usbCommunication;
}
