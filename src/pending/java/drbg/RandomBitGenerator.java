package drbg;

/**
 * A deterministic random bit generator (Bouncy Castle's SP80090DRBG as the app's copy spells it):
 * generate fills output (reseeding first when prediction resistance is asked) and answers the
 * number of bits made, or -1 when a reseed is due; reseed mixes fresh entropy and the additional
 * input into the state.
 */
public interface RandomBitGenerator {
    int generate(boolean predictionResistant, byte[] output);

    void reseed(byte[] additionalInput);
}
