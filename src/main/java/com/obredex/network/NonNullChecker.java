package com.obredex.network;

public final class NonNullChecker {
    /**
     * 确保该值不为空（如果参数为 {@code null} 抛异常）
     * 直接返回非空对象，简化非空判断的写法
     */
    public static <T> T checkNotNull(T obj, Object message) {
        if(obj == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /**
     * Same check as checkNotNull, under the name the adapters use.
     */
    public static <T> T requireNonNull(T obj, Object message) {
        return checkNotNull(obj, message);
    }
}
