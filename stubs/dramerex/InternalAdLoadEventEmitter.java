// Stand-in for the mobile ads SDK's ad load event emitter (not served) under the name the callers use:
// emitLoadResult(result, responseInfo) reports a load's outcome; ads are not served, so nothing is reported.
package dramerex;

public class InternalAdLoadEventEmitter {
    public void emitLoadResult(Object result, Object responseInfo) {
    }
}
