/*
 * The callback HotspotService keeps (serviceConnection) and registers on the hotspot interface once
 * bound: the service's HotspotCallbackStub under the name the service uses.
 */
package com.tellevo.file;

public final class BinderConnection extends HotspotCallbackStub {

    public BinderConnection(HotspotService service) {
        super(service);
    }
}
