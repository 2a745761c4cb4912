/*
 * Holds shared static constants: a GSLB domain string, a user-agent string sent with requests, two
 * integer result codes, and a brand and model pair used for device compatibility checks.
 */
package com.dorvavia.chat.constants;

public class AliRtcConstants {
    // gslb domain
    public static final String GSLB_TEST  = "";

    // UA string sent with requests
    public static final String COMMON_UA_STR  = "your UA";

    public static final int SOPHON_RESULT_SIGNAL_HEARTBEAT_TIMEOUT = 0x0102020C;
    public static final int SOPHON_SERVER_ERROR_POLLING            = 0x02010105;

    //compatible conf
    public static final String BRAND_OPPO     = "OPPO";
    public static final String MODEL_OPPO_R17 = "PBDM00";
}
