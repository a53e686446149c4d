/*
 * Stand-in for an outside component type under the name the callers use: the component factory of
 * app.media.qrcode.FlagValueQrWriter asks its container for it and uses nothing of it.
 */
package portal;

public interface Portal {
}
