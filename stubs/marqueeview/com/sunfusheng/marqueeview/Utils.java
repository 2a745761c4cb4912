// Stand-in for MarqueeView's Utils (com.sunfusheng.marqueeview).
package com.sunfusheng.marqueeview;

import java.util.Collection;

public class Utils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
