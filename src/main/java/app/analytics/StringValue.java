package app.analytics;

/**
 * A string field value.
 */
public final class StringValue {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
