/*
 * A partial curve point: its three coordinates (in target) and the extra limb array.
 */
package app.callbacks;

public final class DualHolder {
    public Object target;
    public Object extra;
}
