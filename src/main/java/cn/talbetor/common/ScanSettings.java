/*
 * The scan report's detail level, which the folder scanner reads and does not use.
 */
package cn.talbetor.common;

public final class ScanSettings {

    public static final int level = 0;

    private ScanSettings() {
    }
}
