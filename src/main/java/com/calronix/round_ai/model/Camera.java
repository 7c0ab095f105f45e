/*
 * Holds one camera's ids, names, registration date, live stream URL, service code, location code,
 * alarm and live status, plus two selection flags. The full constructor fills every field except
 * the flags checkable and check, which start false. getLocationToAngle turns the location code
 * into a rotation in degrees. isFree compares the service code against ServiceState.IN_SERVICE.
 */
package com.calronix.round_ai.model;

public class Camera {

    private int index;

    private String id;

    private String user_id;

    private String title;

    private String name;

    private String reg_date;

    private String live_stream_url;

    /**
     * Starts at 1, the value of ServiceState.FREE_SERVICE, so a camera built by the empty
     * constructor counts as free in isFree.
     */
    private int service = 1;

    /**
     * Neither constructor sets checkable or check; they change only through their setters.
     */
    private boolean checkable = false;

    private boolean check = false;

    private int location;
    /**
     * Stays -1 when the empty constructor is used; the full constructor overwrites it.
     */
    private int benefit_check = -1;
    private String service_name = "";

    private int motion_alarm;
    private int live_status;

    public Camera() {
    }


    /**
     * Parameters come in a different order from the field declarations, with title and name before
     * id, so callers must follow this order and not the field order.
     */
    public Camera(String title, String name, String id, String user_id, String reg_date, String live_stream_url, int service, int index, int location, int benefit_check, String service_name, int motion_alarm, int live_status) {
        this.title = title;
        this.name = name;
        this.id = id;
        this.user_id = user_id;
        this.reg_date = reg_date;
        this.live_stream_url = live_stream_url;
        this.service = service;
        this.index = index;
        this.location = location;
        this.benefit_check = benefit_check;
        this.service_name = service_name;
        this.motion_alarm = motion_alarm;
        this.live_status = live_status;
    }

    public int getService() {
        return service;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns this so the call can be chained.
     */
    public Camera setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReg_date() {
        return reg_date;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public String getLive_stream_url() {
        return live_stream_url;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setService(int service) {
        this.service = service;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getMotion_alarm() {
        return motion_alarm;
    }

    public void setMotion_alarm(int motion_alarm) {
        this.motion_alarm = motion_alarm;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    /**
     * Maps location 1 to 180, 2 to 90 and 3 to 270 degrees; every other value, including the
     * default 0, gives 0. For example, location 3 gives 270.
     */
    public int getLocationToAngle() {
        int degreeToDraw = 0;
        switch (location) {
            case 1:
                degreeToDraw = 180;
                break;
            case 2:
                degreeToDraw = 90;
                break;
            case 3:
                degreeToDraw = 270;
                break;
        }
        return degreeToDraw;
    }

    /**
     * Returns true for every service code except IN_SERVICE's value 2, so FREE_SERVICE,
     * SERVICE_CANCEL, DEVICE_BROKEN and unknown codes all count as free.
     */
    public boolean isFree() {
        return !(service == ServiceState.IN_SERVICE.getValue());
    }

    public int getBenefit_check() {
        return benefit_check;
    }

    public String getService_name() {
        return service_name;
    }

    /**
     * Lists every field except motion_alarm and live_status.
     */
    @Override
    public String toString() {
        return "Camera{" +
                "index=" + index +
                ", id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", reg_date='" + reg_date + '\'' +
                ", live_stream_url='" + live_stream_url + '\'' +
                ", service=" + service +
                ", checkable=" + checkable +
                ", check=" + check +
                ", location=" + location +
                ", benefit_check=" + benefit_check +
                ", service_name='" + service_name + '\'' +
                '}';
    }
}
