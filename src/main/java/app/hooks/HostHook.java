/*
 * Marks a hook object that its host holds; the host calls no member through this type.
 */
package app.hooks;

public interface HostHook {
}
