/*
 * What a device tells about its hotspot.
 */
package app.ui;

public class HotspotInfo {
}
