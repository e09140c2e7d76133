/*
 * Holds a single int, suc_num, which reads 0 until setSuc_num is called.
 */
package com.obredex.entity.remote.response;

public class SuccessNumBean{


    private int suc_num;

    public int getSuc_num() {
        return suc_num;
    }

    public void setSuc_num(int suc_num) {
        this.suc_num = suc_num;
    }
}
