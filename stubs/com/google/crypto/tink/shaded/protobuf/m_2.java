/*
 * Stand-in for ExtensionRegistryLite of the app's protobuf-lite copy (Tink's shaded runtime) under
 * its short name m_2: it is the served ExtensionRegistryLite; a() is the empty registry that the
 * copy's parse calls are handed.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class m_2 extends ExtensionRegistryLite {
    private static final m_2 EMPTY = new m_2();

    private m_2() {
        super(true);
    }

    public static m_2 a() {
        return EMPTY;
    }
}
