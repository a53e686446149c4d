// Stands in for Play services Tasks' Continuation: f turns a finished task into a value under a short name.
// Most implementers answer f; one (app.codec.DelegateHolder) spells it l. Each spelling hands on to the other
// unless an implementer answers it.
package kj;

public interface b {
    default Object f(i task) {
        return l(task);
    }

    default Object l(i task) {
        return f(task);
    }
}
