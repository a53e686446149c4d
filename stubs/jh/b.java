// Stands in for Play services' AppSetIdInfo under a short name: an app set ID with its scope
// (1 app, 2 developer).
package jh;

public final class b {
    private final String id;
    private final int scope;

    public b(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return this.id;
    }

    public int getScope() {
        return this.scope;
    }
}
