// Tink's ParametersParser in the app's copy of Tink's key classes: reads key parameters back from their serialized
// form (type URL in primary, output prefix in secondary, format bytes in tertiary).
package serialization;

import java.security.GeneralSecurityException;

import app.archive2.KeyPair;
import app.support2.ClientHolder;

public interface BaseTask {
    KeyPair parseParameters(ClientHolder serialization) throws GeneralSecurityException;
}
