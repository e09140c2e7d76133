// Stand-in for AgentWeb's PermissionInterceptor (com.just.agentweb), which no registry serves: the
// type only, as callers pass it along.
package com.just.agentweb;

public interface PermissionInterceptor {
}
