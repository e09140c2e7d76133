/*
 * Empty interface: implementing it adds no methods, only a shared type.
 */
package com.obredex.entity.remote.response;

public interface TypeBean {
}
