/*
 * Packages a runLoadBookCartNum request for later. An int, the activity, a boolean and an
 * IntCallback are stored once and forwarded by every invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadBookCartNum. The flag comes after host in both the constructor and the call, and
 * both it and the id are fixed at construction.
 */
public final class SetStatusByCodeCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * The int leads the argument list and is not range-checked here.
     */
    public final int code;
    public final BaseActivity host;
    public final boolean flag;
    /**
     * Despite its name this is an IntCallback. It is passed last.
     */
    public final ApiRepository.IntCallback flagCallback;
    public SetStatusByCodeCall(ApiRepository service, int code, BaseActivity host, boolean flag, ApiRepository.IntCallback flagCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.flag = flag;
        this.flagCallback = flagCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runLoadBookCartNum(this.code, this.host, this.flag, this.flagCallback);
        return null;
    }
}
