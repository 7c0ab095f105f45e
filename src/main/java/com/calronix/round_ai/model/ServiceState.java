/*
 * Maps each service state to its integer code from 1 to 4, which getValue reads back.
 */
package com.calronix.round_ai.model;

public enum ServiceState {
    FREE_SERVICE(1), // 무료
    IN_SERVICE(2), // 유료 상태
    SERVICE_CANCEL(3),
    DEVICE_BROKEN(4);

    private final
    int value;

    ServiceState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
