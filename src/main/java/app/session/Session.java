package app.session;

import java.util.Objects;

/**
 * A signed-in account of a service: its auth token and the account id.
 */
public class Session<T> {

    public final T authToken;
    public final long id;

    public Session(T authToken, long id) {
        this.authToken = authToken;
        this.id = id;
    }

    public T getAuthToken() {
        return authToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Session<?> other = (Session<?>) o;
        return id == other.id && Objects.equals(authToken, other.authToken);
    }

    @Override
    public int hashCode() {
        return 31 * Objects.hashCode(authToken) + Long.hashCode(id);
    }
}
