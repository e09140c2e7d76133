/*
 * Abstract share description; subclasses supply the title, text, URLs and a numeric share type.
 */
package com.obredex.manager;

public abstract class ShareParams {


    protected abstract String getText();

    protected abstract String getUrl();

    protected abstract int getShareType();

    protected abstract String getTitle();

    protected abstract String getImageUrl();
}
