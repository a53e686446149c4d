/*
 * Stand-in for the mobile ads SDK's request configuration mode (not served): the one value the callers use.
 */
package adconfig;

public enum ConfigMode {
    DEFAULT
}
