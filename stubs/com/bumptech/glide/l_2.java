/* Stand-in for Glide's Priority under its short name (the app carries its own copy of Glide's engine, which uses these short names): how soon a load should run. */
package com.bumptech.glide;

public enum l_2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
