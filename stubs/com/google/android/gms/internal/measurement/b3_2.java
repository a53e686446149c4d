/* Stand-in for protobuf's InvalidProtocolBufferException as the flag code names it (measurement not served) under its short name. */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class b3_2 extends IOException {
    public b3_2(String message) {
        super(message);
    }
}
