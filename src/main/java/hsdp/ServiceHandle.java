/*
 * Declares the empty type that getInstance returns the shared client as.
 */
package hsdp;

public interface ServiceHandle {
}
