/*
 * Runs clearCache through one shared, precompiled DELETE statement inside a database transaction.
 * The statement is lent out with acquire, run, and always handed back with release.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's implementation of SathapanaDao, kept by hand like SathapanaDatabase_Impl.
 */
public final class SathapanaDaoImpl implements SathapanaDao {
    private final RoomDatabase __db;

    /**
     * SharedSQLiteStatement compiles the query once and reuses it while no other caller holds it.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearCache;

    public SathapanaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM profile_table";
            }
        };
    }

    @Override
    public void clearCache() {
        // Throws if the calling thread is inside a suspending transaction, where a blocking call
        // would deadlock.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                __db.setTransactionSuccessful();
            } finally {
                // Runs even when the delete throws, ending the transaction as a rollback in that
                // case.
                __db.endTransaction();
            }
        } finally {
            // Released in the outer finally so the shared statement is handed back even if the
            // transaction fails.
            __preparedStmtOfClearCache.release(_stmt);
        }
    }
}
