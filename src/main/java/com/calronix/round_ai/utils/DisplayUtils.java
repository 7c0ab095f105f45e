/*
 * Display helpers. Two convert between dp and px using the system display density. One maps the
 * density bucket to a label. Others expose the display metrics and test the configured screen
 * size. getPhysicalScreenSize reads the display size in pixels by the richest call the API level
 * offers. It then orders the values as width then height in portrait terms, and
 * isSupportWideScreen divides them to detect tall screens.
 */
package com.calronix.round_ai.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtils {


    /**
     * Multiplies by the system density and truncates toward zero; with density 2.625, 10 dp gives
     * 26 px.
     */
    public static int dpToPx(int dp)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Divides and truncates, so round trips can lose a unit: 26 px at density 2.625 is 9.9, which
     * becomes 9 dp.
     */
    public static int pxToDp(int px)
    {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (int) (px / displayMetrics.density);
    }


    /**
     * Any density value not listed in the switch leaves dpi null, which is then printed and
     * returned.
     */
    public static String getDpiInfo(Context context){
        String dpi = null;
        switch(context.getResources().getDisplayMetrics().densityDpi){
            case (DisplayMetrics.DENSITY_LOW):
                dpi = "ldpi";
                break;
            case (DisplayMetrics.DENSITY_MEDIUM) :
                dpi = "mdpi";
                break;
            case (DisplayMetrics.DENSITY_HIGH):
                dpi = "hdpi";
                break;
            case (DisplayMetrics.DENSITY_XHIGH):
                dpi = "xhdpi";
                break;
            case(DisplayMetrics.DENSITY_280):
                dpi = "280";
                break;
            case(DisplayMetrics.DENSITY_360):
                dpi = "360";
                break;
            case(DisplayMetrics.DENSITY_400):
                dpi = "400";
                break;
            case(DisplayMetrics.DENSITY_420):
                dpi = "420";
                break;
            case(DisplayMetrics.DENSITY_560):
                dpi = "560";
                break;
            case(DisplayMetrics.DENSITY_TV):
                dpi = "tv";
                break;
            case(DisplayMetrics.DENSITY_XXHIGH):
                dpi = "xxhdpi";
                break;
            case(DisplayMetrics.DENSITY_XXXHIGH):
                dpi = "xxxhdpi";
                break;

        }

        System.out.println("density : " + dpi);

        return dpi;
    }


    public static String getDisplayInfo(Context context ){
        return context.getResources().getDisplayMetrics().toString();

    }

    public static DisplayMetrics getDisplayMetrics(Context context ){
        return context.getResources().getDisplayMetrics();
    }

  /**
   * True for both the large and xlarge size classes, because the masked size bits are compared
   * with >=.
   */
  public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Whether the physical height/width ratio is greater than 1.8
     *
     * @param context
     * @return
     */
    public static boolean isSupportWideScreen(Context context) {
        // Index 1 is the portrait height and index 0 the portrait width. A 1080x2340 screen gives
        // 2.17 and returns true, while 1080x1920 gives about 1.78 and returns false.
        int[] physicalScreenSize = getPhysicalScreenSize(context);
        float screenRate = (float) physicalScreenSize[1] / physicalScreenSize[0];
        return screenRate > 1.8f;
    }

    public static int[] getPhysicalScreenSize(Context context) {
        int[] screenSize = new int[]{0, 0};
        int orientation = context.getResources().getConfiguration().orientation;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        int screenWidth;
        int screenHeight;
        // From API 17, getRealSize includes the system bars. Between API 13 and 16, getSize gives
        // the area available to the app. Before API 13, the deprecated getWidth and getHeight are
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point screenRealSize = new Point();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                d.getRealSize(screenRealSize);
                screenWidth = screenRealSize.x;
                screenHeight = screenRealSize.y;
            } else {
                d.getSize(screenRealSize);
                screenWidth = screenRealSize.x;
                screenHeight = screenRealSize.y;
            }
        } else {
            screenWidth = d.getWidth();
            screenHeight = d.getHeight();
        }
        // In portrait the raw values are kept. Any other orientation swaps them, so a landscape
        // 2340x1080 reading becomes width 1080 and height 2340.
        screenSize[0] = getWidth(screenWidth, screenHeight, orientation);
        screenSize[1] = getHeight(screenWidth, screenHeight, orientation);
        return screenSize;
    }

    private static int getHeight(int screenWidth, int screenHeight, int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? screenHeight : screenWidth;
    }

    private static int getWidth(int screenWidth, int screenHeight, int orientation) {
        return orientation == Configuration.ORIENTATION_PORTRAIT ? screenWidth : screenHeight;
    }


}
