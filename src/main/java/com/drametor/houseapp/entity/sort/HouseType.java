/*
 * Holds one property management filter option: a label, an integer type code and a selected flag.
 * There is no no-argument constructor, so all three must be given together when the option is
 * built; setters can change them later.
 */
package com.drametor.houseapp.entity.sort;

/**
 * 名称：房产管理筛选项
 */
public class HouseType {

    private String name;
    private int type;
    private boolean check;

    public HouseType(String name, int type, boolean check) {
        this.name = name;
        this.type = type;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
