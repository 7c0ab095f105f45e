/*
 * Reports facts about the device: a wired MAC address read from sysfs, the Wi-Fi MAC from
 * WifiManager, and whether the hardware model matches a fixed set of set-top box names. A single
 * shared instance is created on the first getInfo call. That call reads the wired MAC once and
 * caches it, and setMacAddress can replace the cached value later.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceInfo {

    private String mac = null;
    /**
     * Shared instance. Only the context from the first getInfo call is kept, and later calls
     * return this object unchanged.
     */
    public static DeviceInfo info = null;
    private Context context;
    private DeviceInfo(Context context){
        this.mac = loadMacAddress();
        this.context = context;
    }

    public static DeviceInfo getInfo(Context context){
        if(info == null){
            info = new DeviceInfo(context);
        }
        return info;
    }


    /**
     * Reads the eth0 address file and trims the trailing newline. If the file cannot be read, it
     * returns an empty string. The constructor calls this before context is assigned, which works
     * because this method does not use the context.
     */
    public String loadMacAddress(){
        String mac = "";
        try {
            mac = loadFileAsString("/sys/class/net/eth0/address").trim();
            System.out.println("rev : " + mac);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mac;
    }

    public String getMacAddress(){
        return mac;
    }

    public void setMacAddress(String mac){
        this.mac = mac;
    }

    /**
     * Uses the context stored by the first getInfo call and turns a null address into an empty
     * string.
     */
    public String getWifiMacAddress(){
        String mac = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();

        return  mac == null ? "" :  mac;
    }

    /**
     * Reads the whole file in 1024-char chunks and joins them in order.
     */
    private String loadFileAsString(String fileName) throws IOException {
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        char[] buf = new char[1024];
        int numRead = 0;
        while((numRead = reader.read(buf)) != -1){
            String readData = String.valueOf(buf, 0, numRead);
            fileData.append(readData);
        }
        reader.close();

        return fileData.toString();
    }



    /**
     * Checks Build.MODEL with case-sensitive substring matches. isSettopBox checks the same models
     * plus rk30sdk, and also a manufacturer containing rockchip.
     */
    public boolean hasRemoteController(){
        boolean is_hasController = false;
        String model =  Build.MODEL;
        is_hasController =  model.contains("rk322") || model.contains("rk3288") || model.contains("s805") || model.contains("willfon");
        return is_hasController;
    }


    /**
     * 셋톱박스인지
     * @return
     */
    public boolean isSettopBox(){
        boolean is_settop = false;
        String model =  Build.MODEL;
        String manufacturer = Build.MANUFACTURER;


        is_settop =  model.contains("rk322")
                || model.contains("rk3288")
                || model.contains("s805")
                || model.contains("rk30sdk")
                || model.contains("willfon")
                || manufacturer.contains("rockchip");
        return is_settop;
    }



}
