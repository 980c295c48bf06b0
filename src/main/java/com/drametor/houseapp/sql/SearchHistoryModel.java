/*
 * Maps one search history row to the search_history table through LiteOrm annotations.
 */
package com.drametor.houseapp.sql;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 名称：搜索历史，以关键字的 hashCode 为主键
 */
@Table("search_history")
public class SearchHistoryModel {

    /**
     * With BY_MYSELF the ORM generates no key, so the caller must supply the id through the
     * two-argument constructor.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("_id")
    private int id;

    @Column("keyword")
    private String keyword;

    public SearchHistoryModel() {
    }

    public SearchHistoryModel(int id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
