// Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: stores one table per class in Android SQLite.
package com.litesuits.orm.db.assit;

/**
 * Holds only the class, with no conditions, so a query returns every row.
 */
public class QueryBuilder<T> {

    private final Class<T> clazz;

    public QueryBuilder(Class<T> clazz) {
        this.clazz = clazz;
    }

    public Class<T> getQueryClass() {
        return clazz;
    }
}
