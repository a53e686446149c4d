// Stands in for libaums' UsbMassStorageDevice (not served) under the short name SplashActivity uses:
// a(context) lists the attached USB mass-storage devices (bulk-only SCSI interfaces), b is the USB
// device, f its partitions once set up. libaums' SCSI and FAT driver is not in the build, so b()
// (init) fails with an IOException and no partition is listed. It is the receiver's usb.UsbStorageDevice
// (opened, usbCommunication).
package m10;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class b extends usb.UsbStorageDevice {
    private static final int SUBCLASS_SCSI = 6;
    private static final int PROTOCOL_BULK_ONLY = 80;

    public final UsbDevice b;
    public final List f = new ArrayList();

    public b(UsbDevice device) {
        this.b = device;
    }

    public static b[] a(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        ArrayList<b> devices = new ArrayList<>();
        if (manager != null) {
            for (UsbDevice device : manager.getDeviceList().values()) {
                for (int i = 0; i < device.getInterfaceCount(); i++) {
                    UsbInterface usbInterface = device.getInterface(i);
                    if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE
                            && usbInterface.getInterfaceSubclass() == SUBCLASS_SCSI
                            && usbInterface.getInterfaceProtocol() == PROTOCOL_BULK_ONLY) {
                        devices.add(new b(device));
                        break;
                    }
                }
            }
        }
        return devices.toArray(new b[0]);
    }

    public void b() throws IOException {
        throw new IOException("USB mass storage driver not available");
    }
}
