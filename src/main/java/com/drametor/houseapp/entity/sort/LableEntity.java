/*
 * Holds one listing tag: a numeric id, its text content and a selected flag, with plain getters
 * and setters and no logic.
 */
package com.drametor.houseapp.entity.sort;

/**
 * 名称：房源标签
 */
public class LableEntity {

    private int id;
    private String content;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
