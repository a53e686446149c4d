/*
 * Holds one shared static s_2 value built from a dotted string.
 */
package app.oids;

import e40.s_2;

public abstract class Oids {

    public static final s_2 baseOid = new s_2("1.3.6.1.4.1.3029").A("1").A("5").A("1");
}
