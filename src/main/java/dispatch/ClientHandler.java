/*
 * Error end of the client service's transfer-progress subscription (SwitchingCallback kind 13):
 * the failure is printed, and the subscription ends with it. kind tells the service it serves.
 */
package dispatch;

import app.dispatch.ServiceLambda;

import kotlin.Unit;

public final class ClientHandler implements ServiceLambda {
    public final int kind;

    public ClientHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Throwable) {
            ((Throwable) value).printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
