/*
 * A call to the remote API whose outcome a ResponseCallback receives.
 */
package app.serial;

public interface ApiCall {
}
