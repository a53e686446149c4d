/*
 * Stand-in for an ML Kit common component type under its short name: FileTaskHandler's component
 * factory asks its container for it (as a dependency) before building rp.b; no member is used.
 */
package rp;

public class a_2 {
}
