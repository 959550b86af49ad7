/*
 * Stand-in for the platform framework's response wrapper (stubs/): a code (0 ok, 1 failed),
 * a message and the data, with the factory methods that the project calls.
 */
package digital.laboratory.platform.common.core.util;

import lombok.Data;

import java.io.Serializable;

@Data
public class R<T> implements Serializable {

    public static final int SUCCESS = 0;

    public static final int FAIL = 1;

    private int code;

    private String msg;

    private T data;

    public static <T> R<T> ok(T data) {
        return result(data, SUCCESS, null);
    }

    public static <T> R<T> ok(T data, String msg) {
        return result(data, SUCCESS, msg);
    }

    public static <T> R<T> failed(String msg) {
        return result(null, FAIL, msg);
    }

    public static <T> R<T> failed(T data, String msg) {
        return result(data, FAIL, msg);
    }

    private static <T> R<T> result(T data, int code, String msg) {
        R<T> r = new R<>();
        r.setCode(code);
        r.setData(data);
        r.setMsg(msg);
        return r;
    }
}
