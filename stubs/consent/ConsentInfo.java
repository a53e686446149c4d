/*
 * Stand-in for the consent SDK's ConsentDebugSettings (not served) under the name the consent form
 * loader uses: the debug settings a consent request is made with; the consent stand-in reads
 * nothing from them.
 */
package consent;

public class ConsentInfo {
}
