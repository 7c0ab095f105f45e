package com.calronix.round_ai.model;

/**
 * A user who shares a camera with its owner.
 */
public class SubUser {
    private String user_id;
    private String phone_number;

    public SubUser(String user_id, String phone_number) {
        this.user_id = user_id;
        this.phone_number = phone_number;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPhone_number() {
        return phone_number;
    }
}
