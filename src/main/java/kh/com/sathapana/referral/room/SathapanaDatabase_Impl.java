/*
 * Implements the Room database for schema version 2 with two tables, tbl_title and profile_table.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates the tables and forwards
 * lifecycle events to registered callbacks. On open, the delegate also checks that each table's
 * columns still match the expected layout. clearAllTables empties both tables in one transaction,
 * the invalidation tracker watches the same two tables, and sathapanaDao lazily creates one DAO
 * per database object.
 */
package kh.com.sathapana.referral.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.SathapanaDao;
import dao.SathapanaDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SathapanaDatabase_Impl extends SathapanaDatabase {

    /**
     * Volatile so that a DAO published under the lock in sathapanaDao is seen fully built by
     * threads that read it without locking.
     */
    public volatile SathapanaDaoImpl _sathapanaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 is the schema version. The first hash passed after the delegate must equal the one
        // written into room_master_table in createAllTables, since Room compares the stored value
        // on open to tell whether the on-disk schema is the one this code expects.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_title` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en` TEXT, `km` TEXT, `ko` TEXT, `ja` TEXT, `zh` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `profile` TEXT, `company` TEXT, `staffID` TEXT)");
                // room_master_table keeps a single row with id 42 holding the identity hash;
                // INSERT OR REPLACE keeps it at one row on repeated runs.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a434f613d62b4aa39fc89f286d6a6ae2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tbl_title`");
                _db.execSQL("DROP TABLE IF EXISTS `profile_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker initialised before user callbacks
                // run, so callbacks already see an open, tracked database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step and drops full-text-search sync triggers through
                // DBUtil.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, SQL type, not-null flag, position in the primary key
                // (0 when not part of it), default value and a creation flag; only id is not-null
                // and holds primary key position 1.
                final HashMap<String, TableInfo.Column> _columnsTblTitle = new HashMap<String, TableInfo.Column>(6);
                _columnsTblTitle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTblTitle.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, 1));
                _columnsTblTitle.put("km", new TableInfo.Column("km", "TEXT", false, 0, null, 1));
                _columnsTblTitle.put("ko", new TableInfo.Column("ko", "TEXT", false, 0, null, 1));
                _columnsTblTitle.put("ja", new TableInfo.Column("ja", "TEXT", false, 0, null, 1));
                _columnsTblTitle.put("zh", new TableInfo.Column("zh", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTblTitle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTblTitle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTblTitle = new TableInfo("tbl_title", _columnsTblTitle, _foreignKeysTblTitle, _indicesTblTitle);
                // TableInfo.read inspects the live table, and equality compares columns, foreign
                // keys and indices, so an extra, missing or retyped column makes the check fail.
                final TableInfo _existingTblTitle = TableInfo.read(_db, "tbl_title");
                // A false result stops the open, and the message shows the expected and found
                // layouts side by side; the entity class name appears only in the text.
                if (!_infoTblTitle.equals(_existingTblTitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_title(kh.com.sathapana.referral.data.remote.TitleModel).\n"
                            + " Expected:\n" + _infoTblTitle + "\n"
                            + " Found:\n" + _existingTblTitle);
                }
                final HashMap<String, TableInfo.Column> _columnsProfileTable = new HashMap<String, TableInfo.Column>(5);
                _columnsProfileTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsProfileTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
                _columnsProfileTable.put("profile", new TableInfo.Column("profile", "TEXT", false, 0, null, 1));
                _columnsProfileTable.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
                _columnsProfileTable.put("staffID", new TableInfo.Column("staffID", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProfileTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProfileTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProfileTable = new TableInfo("profile_table", _columnsProfileTable, _foreignKeysProfileTable, _indicesProfileTable);
                final TableInfo _existingProfileTable = TableInfo.read(_db, "profile_table");
                if (!_infoProfileTable.equals(_existingProfileTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "profile_table(kh.com.sathapana.referral.data.model.profile.ProfileResponseModel).\n"
                            + " Expected:\n" + _infoProfileTable + "\n"
                            + " Found:\n" + _existingProfileTable);
                }
                // Reached only when both tables match, which lets the open continue.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a434f613d62b4aa39fc89f286d6a6ae2", "0513f0a1bddbecc226e689a9b8b47d89");
        final Context _context = config.context;
        final String _name = config.name;
        // A null context is rejected before the SQLite helper factory is asked to build the
        // helper.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false));
    }

    @Override
    public void clearAllTables() {
        // Room's assertNotMainThread throws when called on the main thread unless the database
        // allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_title`");
            _db.execSQL("DELETE FROM `profile_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes logged changes into the
            // main file, and VACUUM runs only outside any transaction because SQLite does not
            // allow it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are mapped, so only changes to the two named tables notify
        // observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_title","profile_table");
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Empty list: no automatic migrations are defined, and none require specs.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(SathapanaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public SathapanaDao sathapanaDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null test under the lock stops two threads from each creating one.
        if (_sathapanaDao != null) {
            return _sathapanaDao;
        } else {
            synchronized(this) {
                if(_sathapanaDao == null) {
                    _sathapanaDao = new SathapanaDaoImpl(this);
                }
                return _sathapanaDao;
            }
        }
    }
}
