package com.android.popsapp.base.ui;

/**
 * Declared in Java so that screens both override getPageId() and read it as pageId.
 */
public interface PageIdProvider {
    String getPageId();
}
