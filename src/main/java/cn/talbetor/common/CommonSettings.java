/*
 * The time display mode the description helper reads and does not use.
 */
package cn.talbetor.common;

public final class CommonSettings {

    public static final int mode = 0;

    private CommonSettings() {
    }
}
