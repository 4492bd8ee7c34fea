/*
 * Maps Menus objects to rows of the MENUS table. It builds the table's SQL, binds an entity's five
 * fields into statements and reads rows back from a cursor. The columns keep one fixed order, _id,
 * NAME, ID, FLAG, VERSION, at cursor offsets 0 to 4 and bind indexes 1 to 5. Properties, the
 * CREATE statement, both bind methods and both read methods all rely on that order. The row key is
 * the nullable _id, set from SQLite's row id after an insert.
 */
package com.misavan.cast.business.entity.menus;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.misavan.cast.business.entity.Menus;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MENUS", in the form greenDAO generates for the Menus entity.
 */
public class MenusDao extends AbstractDao<Menus, Long> {

    public static final String TABLENAME = "MENUS";

    /**
     * Properties of entity Menus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 to 4 match the cursor offsets. _id is the only primary key, and its
         * column name stays lower case, unlike the others.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * id and flag are primitive ints, so their columns are NOT NULL and each Menus always
         * writes a value for them, 0 if unset.
         */
        public final static Property Id = new Property(2, int.class, "id", false, "ID");
        public final static Property Flag = new Property(3, int.class, "flag", false, "FLAG");
        public final static Property Version = new Property(4, String.class, "version", false, "VERSION");
    }

    public MenusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "MENUS", so
        // running it on an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As an INTEGER PRIMARY KEY, _id is SQLite's row id, and SQLite picks one when no value is
        // bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MENUS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"ID\" INTEGER NOT NULL ," + // 2: id
                "\"FLAG\" INTEGER NOT NULL ," + // 3: flag
                "\"VERSION\" TEXT);"); // 4: version
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENUS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Menus entity) {
        // Bindings are cleared first so that a null field, which is then not bound, goes in as
        // NULL and does not keep a value bound earlier.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            // A null _id leaves parameter 1 unbound, so an insert gets a new row id from SQLite.
            stmt.bindLong(1, _id);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        // id and flag are ints, so they are always bound; there is no null case.
        stmt.bindLong(3, entity.id);
        stmt.bindLong(4, entity.flag);
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(5, version);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Menus entity) {
        // Same binding as the DatabaseStatement form above, for the platform SQLiteStatement; a
        // change to one needs the same change in the other.
        stmt.clearBindings();
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        String name = entity.name;
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.id);
        stmt.bindLong(4, entity.flag);
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(5, version);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this read from a cursor whose Menus columns do not start at column 0; a NULL
        // key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Menus readEntity(Cursor cursor, int offset) {
        // Columns are read in table order. A NULL name or version becomes null, while id and flag
        // are NOT NULL and are read directly as ints.
        Menus entity = new Menus( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // id
                cursor.getInt(offset + 3), // flag
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // version
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Menus entity, int offset) {
        // Fills an existing object instead of building a new one; every field is overwritten, _id
        // included.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.id = cursor.getInt(offset + 2);
        entity.flag = cursor.getInt(offset + 3);
        entity.setVersion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Menus entity, long rowId) {
        // Stores SQLite's new row id in the entity so a later update or delete of the same object
        // finds its row. For example, if SQLite assigns row id 7, get_id() then returns 7.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Menus entity) {
        // Accepts a null entity and returns null; hasKey below has no such guard, so it needs a
        // non-null entity.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Menus entity) {
        // True once the object has been inserted, loaded, or had its _id set by hand.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing rows of this table.
        return true;
    }
}
