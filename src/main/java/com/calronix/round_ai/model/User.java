/*
 * A plain mutable holder for the account: every field has a getter and a setter and starts as null
 * or false from the empty constructor, so callers fill it one field at a time. The two booleans
 * are independent flags, and nothing here links login to the presence of a token.
 */
package com.calronix.round_ai.model;

/**
 * The signed-in user. UserConfig.createUser fills it from the encrypted preferences; the token
 * and the login flag are set after sign-in and live only in memory.
 */
public class User {
    private String user_id;
    private String country_code;
    private String phone_number;
    private String password;
    /**
     * Server token for the signed-in session; it stays null until a caller sets it.
     */
    private String token;
    private boolean auto_login;
    private boolean login;

    public User() {
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isAuto_login() {
        return auto_login;
    }

    public void setAuto_login(boolean auto_login) {
        this.auto_login = auto_login;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Lists the id, the country code, the phone number and both flags, but leaves out password and
     * token, so printing or logging the object does not show them.
     */
    @Override
    public String toString() {
        return "User{" +
                "user_id='" + user_id + '\'' +
                ", country_code='" + country_code + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", auto_login=" + auto_login +
                ", login=" + login +
                '}';
    }
}
