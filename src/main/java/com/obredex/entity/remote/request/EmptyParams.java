/*
 * Has no fields or methods, so an instance carries no values.
 */
package com.obredex.entity.remote.request;

public class EmptyParams {
}
