package com.calronix.round_ai.model;

/**
 * A scanned Wi-Fi network: its encryption label (WPA2, WPA or WEP) and SSID.
 */
public class WifiInfo {
    private String encryption;
    private String ssid;

    public WifiInfo(String encryption, String ssid) {
        this.encryption = encryption;
        this.ssid = ssid;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getSsid() {
        return ssid;
    }
}
