// A stand-in for the JCE runtime, written for this project: helpers that the structs call.
package com.qq.taf.jce;

public final class JceUtil {

    private JceUtil() {
    }

    /**
     * Null-safe equality of two field values; numbers arrive boxed.
     */
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
