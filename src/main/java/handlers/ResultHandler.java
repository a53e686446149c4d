/*
 * Result function of HttpTileService's PathRenamedEvent subscription (kind 3): the HTTP server's
 * event (id 10005) refreshes the tile's state.
 */
package handlers;

import app.filechange.PathRenamedEvent;

import com.tellevo.file.service.HttpTileService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 3 && ((PathRenamedEvent) event).id == 10005) {
            ((HttpTileService) owner).refreshTileState();
        }
        return Unit.INSTANCE;
    }
}
