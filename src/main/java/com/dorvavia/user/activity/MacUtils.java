package com.dorvavia.user.activity;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, sent with the login as device information.
 */
public class MacUtils {

    /**
     * Reads the hardware address of wlan0; when there is none (no Wi-Fi interface, or the system
     * hides it), Android's own placeholder "02:00:00:00:00:00".
     */
    public static String getMobileMAC(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
