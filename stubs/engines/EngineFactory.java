/*
 * Stands in for Bouncy Castle's X9ECParametersHolder under the name the callers use (the app
 * carries a renamed copy of Bouncy Castle's named curve tables): create makes the parameters of
 * the curve it stands for.
 */
package engines;

public interface EngineFactory {
    CipherEngine create();
}
