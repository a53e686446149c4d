// Stands in for libaums' UsbMassStorageDevice (not served) under the name Whale uses: findAll lists the attached
// USB mass-storage devices (as m10.b.a does), init sets one up and partitions holds its partitions once it is.
// libaums' SCSI and FAT driver is not in the build, so init fails with an IOException (as m10.b's does) and no
// partition is listed.
package usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.io.IOException;
import java.util.ArrayList;

public class MassStorageDevice extends m10.b {
    public ArrayList partitions = new ArrayList();

    public MassStorageDevice(UsbDevice device) {
        super(device);
    }

    public static MassStorageDevice[] findAll(Context context) {
        m10.b[] found = m10.b.a(context);
        MassStorageDevice[] devices = new MassStorageDevice[found.length];
        for (int i = 0; i < found.length; i++) {
            devices[i] = new MassStorageDevice(found[i].b);
        }
        return devices;
    }

    public void init() throws IOException {
        b();
    }

    public static MassStorageDevice[] getMassStorageDevices(Context context) {
        return findAll(context);
    }

    public UsbDevice getUsbDevice() {
        return b;
    }

    public void mount() throws IOException {
        init();
    }

    public void close() {
        if (usbCommunication != null) {
            try {
                usbCommunication.close();
            } catch (IOException ignored) {
            }
        }
    }
}
