/*
 * Identifies a client by one name string; equals and hashCode use only that name, so keys with
 * equal names match in hash maps.
 */
package app.signin;

import app.signin.api.Identity;

import java.util.Objects;

public final class ClientKey implements Identity {

    /**
     * EMPTY holds a null name, so it equals any ClientKey built with null, and its hash is 0.
     */
    public static final ClientKey EMPTY = new ClientKey(null);

    public final String name;

    public ClientKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ClientKey)) {
            return false;
        }

        ClientKey key = (ClientKey) object;
        return Objects.equals(this.name, key.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name);
    }
}
