package com.lanvalix.corelib.mnet;

/**
 * State of the long connection as the native side reports it.
 */
public enum ConnectionStatus {
    Idle(0),
    Connecting(1),
    WaitingForNetwork(2),
    Connected(3);

    public final int number;

    ConnectionStatus(int number) {
        this.number = number;
    }

    /**
     * Returns null for a number that is no state.
     */
    public static ConnectionStatus forNumber(int number) {
        for (ConnectionStatus status : values()) {
            if (status.number == number) {
                return status;
            }
        }
        return null;
    }
}
