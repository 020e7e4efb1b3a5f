package com.zalrimex.repository.network;

import com.zalrimex.utils.INoProguard;

/**
 * Base of the parsed response classes.
 */
public class BaseResponse implements INoProguard {
}
