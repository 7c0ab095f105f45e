// Stand-in for com.rilixtech.Country of the CountryCodePicker library (com.rilixtech:ccp), which
// no registry serves at a version the app can use. One entry of the picker's built-in list.
package com.rilixtech;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /** The calling code without "+", e.g. "82". */
    public String getPhoneCode() {
        return phoneCode;
    }

    String getIso() {
        return iso;
    }

    String getName() {
        return name;
    }
}
