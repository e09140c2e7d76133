/*
 * Read-only holder of three ints: id, num and praise. All three are set only by the constructor,
 * and the class has no setters.
 */
package com.obredex.entity.local;

public class PariseBean {


    private int id;
    private int num;
    private int praise;

    public PariseBean(int id, int num, int praise) {
        this.id = id;
        this.num = num;
        this.praise = praise;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getPraise() {
        return praise;
    }
}
