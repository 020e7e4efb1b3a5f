package serialization;

/**
 * Turns a value into a string for storage and back.
 */
public interface Serializer<T> {

    T deserialize(String data);

    String serialize(T value);
}
