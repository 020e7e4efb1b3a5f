package com.lanvalix.gim.sdk.api;

import im.imcomm.SvrUtil;

/**
 * Result head of a server response: code 0 (SvrUtil.ResultCode.OK) means success.
 */
public class RspHead {

    private final int code;
    private final String desc;

    public RspHead(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSuccess() {
        return code == SvrUtil.ResultCode.OK.getNumber();
    }

    @Override
    public String toString() {
        return "RspHead(code=" + code + ", desc=" + desc + ")";
    }
}
