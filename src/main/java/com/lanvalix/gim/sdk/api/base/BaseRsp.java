package com.lanvalix.gim.sdk.api.base;

import com.lanvalix.gim.sdk.api.RspHead;

/**
 * A parsed response that carries a result head.
 */
public interface BaseRsp {
    RspHead getRspHead();
}
