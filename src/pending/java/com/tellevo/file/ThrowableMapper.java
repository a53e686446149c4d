/*
 * Adapts HotspotService.mapError to Mapper by casting the input to Throwable and returning what
 * mapError yields.
 */
package com.tellevo.file;

import functions.Mapper;
public final class ThrowableMapper implements Mapper {
    public ThrowableMapper() {
    }

    @Override
    public final Object apply(final Object throwable) {
        return HotspotService.mapError((Throwable) throwable);
    }

    public ThrowableMapper(int i) {
    }
}
