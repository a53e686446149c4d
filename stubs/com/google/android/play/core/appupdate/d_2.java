/* Stand-in for Play Core's app update manager under its short name d_2: callers only receive and hand it on; it offers no update. */
package com.google.android.play.core.appupdate;

public class d_2 {
}
