// Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: stores one table per class in Android SQLite.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /**
     * Only BY_MYSELF exists here. LiteOrm also offers AUTO_INCREMENT.
     */
    BY_MYSELF
}
