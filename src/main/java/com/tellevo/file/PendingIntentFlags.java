/*
 * Holds two flag values whose choice depends on AndroidVersion.supportsImmutableFlag, evaluated
 * once when the class is initialised.
 */
package com.tellevo.file;

import cn.talbetor.common.AndroidVersion;

public abstract class PendingIntentFlags {
    public static final int defaultPendingFlags = AndroidVersion.supportsImmutableFlag() ? 201326592 : 134217728;
    public static final int legacyPendingFlags = AndroidVersion.supportsImmutableFlag() ? 335544320 : 268435456;
    public static final int DEFAULT = defaultPendingFlags;
    /** The services' name for the default pair (their notifications' open and stop intents). */
    public static final int flags = defaultPendingFlags;
    /** The same default pair under the name HttpService and NotificationTask read. */
    public static final int mutableFlags = defaultPendingFlags;
}
