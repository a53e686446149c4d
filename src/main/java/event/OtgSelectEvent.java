/*
 * Posted when a USB storage partition is picked on the OTG screen: the chosen device.
 */
package event;

import model.OtgDevice;

public class OtgSelectEvent {
    public OtgDevice device;
}
