// Stand-in for Tink's EngineFactory under a readable name (the app carries its own copy of Tink): the JCE
// factories of key factories and signatures, the served EngineFactory ones.
package cryptosubtle;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.KeyFactory;
import java.security.Signature;

public final class MonitoringClient {
    public static final EngineFactory<EngineWrapper.TKeyFactory, KeyFactory> keyFactory = EngineFactory.KEY_FACTORY;
    public static final EngineFactory<EngineWrapper.TSignature, Signature> signature = EngineFactory.SIGNATURE;

    private MonitoringClient() {
    }
}
