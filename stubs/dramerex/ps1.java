// Stands in for protobuf's InvalidProtocolBufferException as the ads SDK's copy names it (obfuscated, not served): a message
// could not be parsed.
package dramerex;

import java.io.IOException;

public class ps1 extends IOException {
    public ps1(String message) {
        super(message);
    }
}
