/*
 * Stand-in for the tab strip's tab long-click listener (com.astuetz PagerSlidingTabStrip, the
 * modified copy the app was built with): gets the long-clicked tab's title.
 */
package com.astuetz;

public interface d_2 {
    void accept(Object title);
}
