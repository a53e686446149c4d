// Stand-in for RxJava's Action under the name the callers use: the real Action (run()).
package app.action;

import io.reactivex.functions.Action;

public interface ActionHandler extends Action {
}
