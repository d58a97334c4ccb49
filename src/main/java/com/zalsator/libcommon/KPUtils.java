/*
 * Today's date in the default time zone, as yyyy-MM-dd; it changes at local midnight.
 */
package com.zalsator.libcommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KPUtils {
    public static String getTodayAsDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
