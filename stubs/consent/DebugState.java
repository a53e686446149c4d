/*
 * Stand-in for the consent SDK's ConsentDebugSettings (not served) under the name its builder
 * uses: enabled tells whether the device is a test device.
 */
package consent;

public class DebugState extends ConsentInfo {
    public boolean enabled;
}
