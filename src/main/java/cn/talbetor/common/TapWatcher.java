/*
 * Watches taps for the hash screen until it is stopped (the dialog's dismissal stops it).
 */
package cn.talbetor.common;

public interface TapWatcher {
    void stop();
}
