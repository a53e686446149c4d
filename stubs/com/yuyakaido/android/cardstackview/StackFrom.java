/* Stand-in for the card stack library's StackFrom (not served): the side the stacked cards show from. */
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    Bottom,
    Left,
    Right
}
