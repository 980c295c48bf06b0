/*
 * Wraps one page of comment records in its list field, which stays null until it is set.
 */
package com.drametor.houseapp.entity.me;

import java.util.List;

/**
 * 名称：评论分页
 */
public class CommentResponse {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }
}
