/*
 * Takes the result of a script engine run.
 */
package app.consumers;

import app.jsengine.EngineResult;

public interface ResultConsumer {
    void accept(EngineResult result);
}
