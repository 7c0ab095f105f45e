/*
 * Records one alarm for a device identified by MAC address, with a registration date, a position
 * and a boot flag. Both constructors take the position as an int and store its decimal string, so
 * setPosition and getPosition deal in strings from then on.
 */
package com.calronix.round_ai.model;

public class CameraAlarm {
    private String mac_address;
    private String reg_date;
    private String position;

    /**
     * Stays false when the three-argument constructor is used.
     */
    private boolean is_boot;

    public CameraAlarm(String mac_address, String reg_date, int position) {
        this.mac_address = mac_address;
        this.reg_date = reg_date;
        this.position = String.valueOf(position);
    }

    public CameraAlarm(String mac_address, String reg_date, int position, boolean is_boot) {
        this.mac_address = mac_address;
        this.reg_date = reg_date;
        this.position = String.valueOf(position);
        this.is_boot = is_boot;
    }

    public String getMac_address() {
        return mac_address;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setMac_address(String mac_address) {
        this.mac_address = mac_address;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setIs_boot(boolean is_boot) {
        this.is_boot = is_boot;
    }

    public boolean isIs_boot() {
        return is_boot;
    }

    /**
     * Leaves out is_boot, so two alarms that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "CameraAlarm{" +
                "mac_address='" + mac_address + '\'' +
                ", reg_date='" + reg_date + '\'' +
                ", position=" + position +
                '}';
    }
}
