/* Plain stand-in for a dependency of the ads SDK's object graph under the short name O0O000O (the app's ads run on plain stand-ins): provided by the graph and handed to O00OoO00; nothing is called on it. */
package com.google.android.gms.internal.ads;

public class O0O000O {
}
