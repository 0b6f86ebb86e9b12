/*
 * Maps UserDataBean objects to rows of the USER_DATA_BEAN table through greenDAO's AbstractDao,
 * keyed by the int ID column. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's 23 stored fields into a prepared statement for inserts and updates,
 * and the readEntity and readKey methods turn a cursor row back into an entity or its key. A
 * column's position is fixed in four places that must agree: the Properties ordinal, its place in
 * the CREATE TABLE text, its bind index (ordinal + 1) and its cursor offset (ordinal). Moving or
 * adding a column means changing all four together.
 */
package com.dalsalor.common.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalsalor.common.db.entity.UserDataBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_DATA_BEAN". */
public class UserDataBeanDao extends AbstractDao<UserDataBean, Integer> {

    /**
     * The quoted table name in createTable and dropTable is the same literal, so a rename has to
     * touch those strings as well.
     */
    public static final String TABLENAME = "USER_DATA_BEAN";

    /**
     * Properties of entity UserDataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in order, the column's ordinal (0 to 22), its Java type, the entity
         * field name, whether it is the primary key and the SQL column name; Id is the only key
         * column.
         */
        public final static Property Id = new Property(0, int.class, "id", true, "ID");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Icon = new Property(2, String.class, "icon", false, "ICON");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        /**
         * USERID is declared UNIQUE, so a plain insert of a second row with an existing userid
         * fails with a constraint error even when its id differs.
         */
        public final static Property Userid = new Property(4, int.class, "userid", false, "USERID");
        public final static Property Balance = new Property(5, String.class, "balance", false, "BALANCE");
        public final static Property Appid = new Property(6, int.class, "appid", false, "APPID");
        public final static Property Subcid = new Property(7, int.class, "subcid", false, "SUBCID");
        public final static Property CreateTime = new Property(8, long.class, "createTime", false, "CREATE_TIME");
        public final static Property ScoreLevel = new Property(9, String.class, "scoreLevel", false, "SCORE_LEVEL");
        public final static Property ScoreLast = new Property(10, int.class, "scoreLast", false, "SCORE_LAST");
        public final static Property Token = new Property(11, String.class, "token", false, "TOKEN");
        public final static Property Sociaty = new Property(12, String.class, "sociaty", false, "SOCIATY");
        public final static Property Src = new Property(13, int.class, "src", false, "SRC");
        public final static Property Income = new Property(14, double.class, "income", false, "INCOME");
        public final static Property Paypwd = new Property(15, int.class, "paypwd", false, "PAYPWD");
        public final static Property ValidatePhone = new Property(16, String.class, "validatePhone", false, "VALIDATE_PHONE");
        /**
         * Taxrate is a Java float kept in a REAL column; bindValues widens it to double and
         * readEntity narrows it back, so 0.1f is stored as 0.10000000149011612 and read back as
         * 0.1f.
         */
        public final static Property Taxrate = new Property(17, float.class, "taxrate", false, "TAXRATE");
        public final static Property Withdrawal = new Property(18, int.class, "withdrawal", false, "WITHDRAWAL");
        public final static Property ForbiddenComment = new Property(19, int.class, "forbiddenComment", false, "FORBIDDEN_COMMENT");
        public final static Property HelpType = new Property(20, int.class, "helpType", false, "HELP_TYPE");
        public final static Property FanUserState = new Property(21, int.class, "fanUserState", false, "FAN_USER_STATE");
        public final static Property FanUserNumber = new Property(22, int.class, "fanUserNumber", false, "FAN_USER_NUMBER");
    }


    /**
     * Both constructors only hand the DaoConfig, and the session in the second one, to
     * AbstractDao, which supplies the table metadata the methods below rely on.
     */
    public UserDataBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserDataBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_DATA_BEAN"
        // (...), so a repeated call on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every primitive field gets a NOT NULL column because it always has a value in Java,
        // while String fields may be NULL; ID as INTEGER PRIMARY KEY makes it SQLite's rowid for
        // the row.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA_BEAN\" (" + //
                "\"ID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"ICON\" TEXT," + // 2: icon
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"USERID\" INTEGER NOT NULL UNIQUE ," + // 4: userid
                "\"BALANCE\" TEXT," + // 5: balance
                "\"APPID\" INTEGER NOT NULL ," + // 6: appid
                "\"SUBCID\" INTEGER NOT NULL ," + // 7: subcid
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 8: createTime
                "\"SCORE_LEVEL\" TEXT," + // 9: scoreLevel
                "\"SCORE_LAST\" INTEGER NOT NULL ," + // 10: scoreLast
                "\"TOKEN\" TEXT," + // 11: token
                "\"SOCIATY\" TEXT," + // 12: sociaty
                "\"SRC\" INTEGER NOT NULL ," + // 13: src
                "\"INCOME\" REAL NOT NULL ," + // 14: income
                "\"PAYPWD\" INTEGER NOT NULL ," + // 15: paypwd
                "\"VALIDATE_PHONE\" TEXT," + // 16: validatePhone
                "\"TAXRATE\" REAL NOT NULL ," + // 17: taxrate
                "\"WITHDRAWAL\" INTEGER NOT NULL ," + // 18: withdrawal
                "\"FORBIDDEN_COMMENT\" INTEGER NOT NULL ," + // 19: forbiddenComment
                "\"HELP_TYPE\" INTEGER NOT NULL ," + // 20: helpType
                "\"FAN_USER_STATE\" INTEGER NOT NULL ," + // 21: fanUserState
                "\"FAN_USER_NUMBER\" INTEGER NOT NULL );"); // 22: fanUserNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "USER_DATA_BEAN", so dropping a
        // missing table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDataBean entity) {
        // Statements are reused across entities, so bindings are cleared first; a slot the null
        // checks below skip is then NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        // Bind index is the Property ordinal plus one, because statement parameters count from 1
        // and ordinals from 0.
        stmt.bindLong(1, entity.getId());
 
        String phone = entity.getPhone();
        // Each String column is bound only when non-null; a null field stays unbound and is
        // written as SQL NULL, which readEntity turns back into null.
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        stmt.bindLong(5, entity.getUserid());
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(6, balance);
        }
        stmt.bindLong(7, entity.getAppid());
        stmt.bindLong(8, entity.getSubcid());
        stmt.bindLong(9, entity.getCreateTime());
 
        String scoreLevel = entity.getScoreLevel();
        if (scoreLevel != null) {
            stmt.bindString(10, scoreLevel);
        }
        stmt.bindLong(11, entity.getScoreLast());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }
 
        String sociaty = entity.getSociaty();
        if (sociaty != null) {
            stmt.bindString(13, sociaty);
        }
        stmt.bindLong(14, entity.getSrc());
        // Income is a double and is bound with bindDouble so its value goes into the REAL column
        // with no rounding.
        stmt.bindDouble(15, entity.getIncome());
        stmt.bindLong(16, entity.getPaypwd());
 
        String validatePhone = entity.getValidatePhone();
        if (validatePhone != null) {
            stmt.bindString(17, validatePhone);
        }
        stmt.bindDouble(18, entity.getTaxrate());
        stmt.bindLong(19, entity.getWithdrawal());
        stmt.bindLong(20, entity.getForbiddenComment());
        stmt.bindLong(21, entity.getHelpType());
        stmt.bindLong(22, entity.getFanUserState());
        stmt.bindLong(23, entity.getFanUserNumber());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDataBean entity) {
        // Same binding as the DatabaseStatement overload but against Android's SQLiteStatement;
        // both must keep identical indexes and null checks or the two write paths would store
        // different rows.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(3, icon);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
        stmt.bindLong(5, entity.getUserid());
 
        String balance = entity.getBalance();
        if (balance != null) {
            stmt.bindString(6, balance);
        }
        stmt.bindLong(7, entity.getAppid());
        stmt.bindLong(8, entity.getSubcid());
        stmt.bindLong(9, entity.getCreateTime());
 
        String scoreLevel = entity.getScoreLevel();
        if (scoreLevel != null) {
            stmt.bindString(10, scoreLevel);
        }
        stmt.bindLong(11, entity.getScoreLast());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }
 
        String sociaty = entity.getSociaty();
        if (sociaty != null) {
            stmt.bindString(13, sociaty);
        }
        stmt.bindLong(14, entity.getSrc());
        stmt.bindDouble(15, entity.getIncome());
        stmt.bindLong(16, entity.getPaypwd());
 
        String validatePhone = entity.getValidatePhone();
        if (validatePhone != null) {
            stmt.bindString(17, validatePhone);
        }
        stmt.bindDouble(18, entity.getTaxrate());
        stmt.bindLong(19, entity.getWithdrawal());
        stmt.bindLong(20, entity.getForbiddenComment());
        stmt.bindLong(21, entity.getHelpType());
        stmt.bindLong(22, entity.getFanUserState());
        stmt.bindLong(23, entity.getFanUserNumber());
    }

    @Override
    protected final Integer updateKeyAfterInsert(UserDataBean entity, long rowId) {
        // The key is taken from the entity itself and rowId is not read; since ID is the rowid
        // alias, an insert of an entity with id 7 yields rowId 7 anyway.
        return entity.getId();
    }
    
    @Override
    public Integer getKey(UserDataBean entity) {
        // Returns null for a null entity instead of throwing, and otherwise the entity's id boxed
        // as Integer.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for entities of this type.
        return true;
    }
    
    @Override
    protected boolean hasKey(UserDataBean entity) {
        throw new AbstractMethodError();
    }
    
    @Override
    public Integer readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column; ID is that first column, so a
        // row read from position 0 has its key at index 0.
        return cursor.getInt(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public UserDataBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, turning NULL text columns into null and reading every
        // numeric column directly, in the same order as the CREATE TABLE columns.
        UserDataBean entity = new UserDataBean( //
            cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.getInt(offset + 4), // userid
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // balance
            cursor.getInt(offset + 6), // appid
            cursor.getInt(offset + 7), // subcid
            cursor.getLong(offset + 8), // createTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // scoreLevel
            cursor.getInt(offset + 10), // scoreLast
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // token
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sociaty
            cursor.getInt(offset + 13), // src
            cursor.getDouble(offset + 14), // income
            cursor.getInt(offset + 15), // paypwd
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // validatePhone
            cursor.getFloat(offset + 17), // taxrate
            cursor.getInt(offset + 18), // withdrawal
            cursor.getInt(offset + 19), // forbiddenComment
            cursor.getInt(offset + 20), // helpType
            cursor.getInt(offset + 21), // fanUserState
            cursor.getInt(offset + 22), // fanUserNumber
            0, null, 0 // isAdult, accountBalance, isClassiiAccount: not stored in this table
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserDataBean entity, int offset) {
        // Refreshes an existing entity in place; only the 23 stored fields are set, so isAdult,
        // accountBalance and isClassiiAccount keep whatever values the object already had.
        entity.setId(cursor.getInt(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserid(cursor.getInt(offset + 4));
        entity.setBalance(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppid(cursor.getInt(offset + 6));
        entity.setSubcid(cursor.getInt(offset + 7));
        entity.setCreateTime(cursor.getLong(offset + 8));
        entity.setScoreLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setScoreLast(cursor.getInt(offset + 10));
        entity.setToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSociaty(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSrc(cursor.getInt(offset + 13));
        entity.setIncome(cursor.getDouble(offset + 14));
        entity.setPaypwd(cursor.getInt(offset + 15));
        entity.setValidatePhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // getFloat narrows the REAL value stored from the widened float back to float.
        entity.setTaxrate(cursor.getFloat(offset + 17));
        entity.setWithdrawal(cursor.getInt(offset + 18));
        entity.setForbiddenComment(cursor.getInt(offset + 19));
        entity.setHelpType(cursor.getInt(offset + 20));
        entity.setFanUserState(cursor.getInt(offset + 21));
        entity.setFanUserNumber(cursor.getInt(offset + 22));
     }
    
}
