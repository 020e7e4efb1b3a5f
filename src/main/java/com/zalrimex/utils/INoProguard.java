package com.zalrimex.utils;

import java.io.Serializable;

/**
 * Marks data classes whose fields are read by name (Gson, Bundle extras); they stay serializable.
 */
public interface INoProguard extends Serializable {
}
