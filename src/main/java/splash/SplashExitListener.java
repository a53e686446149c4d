/*
 * Told when the splash screen leaves: fadeOut fades the splash container held by the result
 * holder and finishes the exit once the animation ends.
 */
package splash;

import app.dispatch3.ResultHolder;

public interface SplashExitListener {
    void fadeOut(ResultHolder resultHolder);
}
