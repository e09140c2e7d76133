/*
 * Declares an empty class whose instances carry no values.
 */
package com.obredex.entity.remote.request;

public class YJGMOrderParams {

}
