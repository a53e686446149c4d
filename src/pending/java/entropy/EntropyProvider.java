package entropy;

/** A source of entropy (Bouncy Castle's EntropySource as the DRBG copy reads it): fresh seed bytes. */
public interface EntropyProvider {
    byte[] getEntropy();
}
