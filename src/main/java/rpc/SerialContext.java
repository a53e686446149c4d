/*
 * An API call as its callback (rpc.SerialCallback) is told about it; the same call as
 * app.serial.ApiCall.
 */
package rpc;

public interface SerialContext extends app.serial.ApiCall {
}
