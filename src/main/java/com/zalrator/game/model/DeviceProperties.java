/*
 * Gathers basic facts about the running device when constructed from a Context: model, Android API
 * level and screen size and density. buildJson then exposes only the model, the two screen sides
 * and an os string. Screen sides are stored orientation-free, so the same device gives the same
 * dpw and dph in portrait or landscape.
 */
package com.zalrator.game.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.zalrator.game.interfaces.JsonParseInterface;
import com.zalrator.game.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProperties extends JsonParseInterface {
    public String uuid;
    public int displayScreenWidth;
    public int displayScreenHeight;
    public int densityDpi;
    public String phoneModel;
    public String vaid;
    public String aaid;
    public String oaid;
    public String douId;
    public String sysVersion;
    public static final String sdkType = "0";
    /**
     * Static and not final, so one value is shared by every instance and can be changed at run
     * time; the constructor logs it on each construction.
     */
    public static String sdkVersion="3.1.0";
    public static String sdkCode="310";


    public double latitude;
    public double longitude;

    @SuppressLint("MissingPermission")
    public DeviceProperties(Context ctx) {
        String imsiStr = "1";
        // uuid is set only from a non-empty string; a string longer than 50 characters keeps only
        // its first 49.
        if (imsiStr != null && !"".equals(imsiStr)) {
            if (imsiStr.length() > 50) {
                uuid = imsiStr.substring(0, 49);
            } else {
                uuid = imsiStr;
            }
        }

        phoneModel = Build.MODEL;

      // SDK_INT becomes a decimal string, e.g. API level 29 gives "29", which buildJson later
      // sends as "Android29" with no separator.
      sysVersion =  Build.VERSION.SDK_INT+"";

        Log.d("ZalraTorGame", "SDK版本  -->"+sdkVersion);


        DisplayMetrics metrics = new DisplayMetrics(); //创建了一个DisplayMetrics对象
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        // Metrics come from the default display of the window service, so densityDpi and the pixel
        // sizes describe that display as currently configured.
        wm.getDefaultDisplay().getMetrics(metrics);
        densityDpi = metrics.densityDpi;
        Log.d("ZalraTorGame", "orientation----->" + ctx.getResources().getConfiguration().orientation);
        Log.d("ZalraTorGame", "orientation_portrait----->" + Configuration.ORIENTATION_PORTRAIT);
        // 宽取短边，高取长边
        if (metrics.widthPixels > metrics.heightPixels) {
            displayScreenWidth = metrics.heightPixels; //获取屏幕的宽
            displayScreenHeight = metrics.widthPixels;//获取屏幕的高
        } else {
            displayScreenWidth = metrics.widthPixels; //获取屏幕的宽
            displayScreenHeight = metrics.heightPixels;//获取屏幕的高
        }



        PackageManager pm = ctx.getPackageManager();
        try {
            pm.getPackageInfo(ctx.getPackageName(), 0);

            System.out.println(douId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setArea(String areaStr) {
        if (areaStr != null && "".equals(areaStr)) {

        }
    }

    private String getDeviceParams(Context ctx) {
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();

        StringBuilder params = new StringBuilder();

        if (wifiInfo != null) {
            String mac = wifiInfo.getMacAddress();
            if (mac != null) {
                params.append(mac);
            }
        }

        return Utils.md5Encode(params.toString());
    }


    @Override
    public JSONObject buildJson() {
        try {
            // Only four keys are written (model, dpw, dph, os); uuid and densityDpi stay out of
            // the JSON.
            json = new JSONObject();
            put("model", phoneModel);
            put("dpw", displayScreenWidth);
            put("dph", displayScreenHeight);
            put("os", "Android" + sysVersion);
            toString();
            System.out.println("json--->>>" + json.toString());

        } catch (JSONException e) {
            // Any JSONException returns null rather than the partly filled json object, so callers
            // must handle null.
            e.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public String getShortName() {
        return "properties";
    }

    @Override
    public void parseJson(JSONObject json) {

    }
}
