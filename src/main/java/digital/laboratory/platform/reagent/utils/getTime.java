/*
 * Returns the current time of day from the system clock in the default time zone.
 */
package digital.laboratory.platform.reagent.utils;

import java.time.LocalTime;

/**
 * 获得时间的工具类
 */
public class getTime {
    public static LocalTime getTime() {
        return LocalTime.now();
    }
}
