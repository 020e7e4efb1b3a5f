package libx.tape.matisse.listener;

/**
 * Told when a check state of the picker changes.
 */
public interface OnCheckedListener {
}
