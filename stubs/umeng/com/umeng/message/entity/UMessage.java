// Stand-in for Umeng's UMessage: one push message.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    /** The custom payload (the app's JSON). */
    public String custom;
    public int builder_id;
    /** What a click does: "go_app" (default), "go_activity" or "go_custom". */
    public String after_open = "go_app";
    public Map<String, String> extra = new HashMap<>();
}
