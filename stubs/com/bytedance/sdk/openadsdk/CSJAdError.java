/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): init and start succeed, and every ad
 * load answers "no ad" through its error callback, on the main thread.
 */
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
