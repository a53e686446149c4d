/* Stand-in for the card stack library's SwipeableMethod (not served): whether cards swipe by code, by hand, both or neither. */
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual,
    Automatic,
    Manual,
    None
}
