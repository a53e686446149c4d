/*
 * Contract: register with a config, accept or reject a holder, parse a body.
 */
package app.task2;

import smb.client.SmbConfig;
import app.syvaria.SyvaRiaHelper;

public interface Listener {
    void register(SmbConfig conf);

    boolean isValid(TaggedHolder obj);

    SyvaRiaHelper parse(TaggedHolder obj, byte[] body);

}
