// Tink's ParametersSerializer in the app's copy of Tink's key classes: writes key parameters to their serialized
// form (type URL, output prefix, format bytes), the reverse of BaseTask.
package serialization;

import java.security.GeneralSecurityException;

import app.archive2.KeyPair;
import app.support2.ClientHolder;

public interface ProgressListener {
    ClientHolder serializeParameters(KeyPair parameters) throws GeneralSecurityException;
}
