// Stand-in for LiteOrm (com.litesuits.orm), which no registry here serves: stores one table per class in Android SQLite.
package com.litesuits.orm.db.model;

import android.database.sqlite.SQLiteDatabase;

public enum ConflictAlgorithm {
    /**
     * Only Abort exists here. LiteOrm also offers Ignore, Replace and others.
     */
    Abort(SQLiteDatabase.CONFLICT_ABORT);

    private final int code;

    ConflictAlgorithm(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
