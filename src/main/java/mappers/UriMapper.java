/*
 * The map step of the share screen's URI flow (kind 4): told the list of shared URIs that the flow
 * starts with, it hands on the URIs it was made with, for the result handler of the same screen.
 * The screen (owner) is kept for the step.
 */
package mappers;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UriMapper implements Function1<Object, Object> {
    public final int kind;
    public final List uris;
    public final Object owner;

    public UriMapper(int kind, List uris, Object owner) {
        this.kind = kind;
        this.uris = uris;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        return this.uris;
    }
}
