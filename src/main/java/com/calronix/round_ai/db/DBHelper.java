/*
 * Keeps recorded videos, snapshots and card entries in a local SQLite database through Android's
 * SQLiteOpenHelper. Each data method calls open() to get a writable handle, runs one statement,
 * then calls close(), so the handle held in sqLiteDatabase lives only for that one call. onCreate
 * builds all three tables on a fresh install, and onUpgrade brings older database files up step by
 * step. Reads use SELECT * and take columns by position, so the table column order has to match
 * the order in which values are passed to the model constructors.
 */
package com.calronix.round_ai.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.calronix.round_ai.model.Card;
import com.calronix.round_ai.model.StorageSnapshot;
import com.calronix.round_ai.model.StorageVideo;
import com.calronix.round_ai.utils.UserConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "round_ai.db";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version on the next open,
     * so every schema change needs a matching step there and in the CREATE statements.
     */
    private static final int DATABASE_VERSION = 4;

    private Context context;
    private SQLiteDatabase sqLiteDatabase;

    private final String TABLE_STORAGE_VIDEO = "STORAGE_VIDEO";
    /**
     * Column order matters: the select methods read SVO at index 0 through S_KEY at index 10.
     * AUTOINCREMENT keeps SVO values from being reused after deletes.
     */
    private final String SQL_CREATE_STORAGE_VIDEO_TABLE = "CREATE TABLE " + TABLE_STORAGE_VIDEO + " ( SVO INTEGER PRIMARY KEY AUTOINCREMENT , TITLE TEXT, HLS_PATH TEXT, IMAGE_PATH TEXT, CONTENT_LENGTH INTEGER, DURATION INTEGER, START_DATE INTEGER, END_DATE INTEGER, REG_DATE INTEGER , LOCATION INTEGER DEFAULT 0, S_KEY TEXT)";
    private final String SQL_DROP_STORAGE_VIDEO_TABLE = "DROP TABLE " + TABLE_STORAGE_VIDEO;

    private final String TABLE_STORAGE_SNAPSHOT = "STORAGE_SNAPSHOT";
    private final String SQL_CREATE_STORAGE_SNAPSHOT_TABLE = "CREATE TABLE " + TABLE_STORAGE_SNAPSHOT + " ( SSO INTEGER PRIMARY KEY AUTOINCREMENT , TITLE TEXT, IMAGE_PATH TEXT, CONTENT_LENGTH INTEGER, REG_DATE INTEGER )";
    private final String SQL_DROP_STORAGE_SNAPSHOT_TABLE = "DROP TABLE " + TABLE_STORAGE_SNAPSHOT;

    private final String TABLE_MY_CARD = "MY_CARD";
    /**
     * CARD_NUMBER and MMYY hold whatever userConfig.getEncryptString returns, not the raw input.
     */
    private final String SQL_CREATE_MY_CARD_TABLE = "CREATE TABLE " + TABLE_MY_CARD + " ( MCO INTEGER PRIMARY KEY AUTOINCREMENT , CARD_NUMBER TEXT, MMYY TEXT, REG_DATE INTEGER)";
    private final String SQL_DROP_MY_CARD_TABLE = "DROP TABLE " + TABLE_MY_CARD;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. It creates the current (version 4)
        // schema directly, so onUpgrade is skipped for new installs.
        db.execSQL(SQL_CREATE_STORAGE_VIDEO_TABLE);
        db.execSQL(SQL_CREATE_STORAGE_SNAPSHOT_TABLE);
        db.execSQL(SQL_CREATE_MY_CARD_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The steps are cumulative, not exclusive. From version 1 all three run in order; from
        // version 3 only the S_KEY step runs. LOCATION must be added before S_KEY so that the
        // appended columns end up at indexes 9 and 10, where the positional reads expect them.
        if( oldVersion < 2 ) {
            db.execSQL("ALTER TABLE "
                    + TABLE_STORAGE_VIDEO + " ADD COLUMN LOCATION INTEGER DEFAULT 0");
        }

        if( oldVersion < 3 ) {
            // MY_CARD did not exist before version 3, so it is created whole rather than altered.
            db.execSQL(SQL_CREATE_MY_CARD_TABLE);
        }

        if(oldVersion < 4) {
            db.execSQL("ALTER TABLE "
                    + TABLE_STORAGE_VIDEO + " ADD COLUMN S_KEY TEXT ");
        }
    }

    /**
     * getWritableDatabase creates or upgrades the file on first use, which can trigger onCreate or
     * onUpgrade here.
     */
    public void open() {
        sqLiteDatabase = this.getWritableDatabase();
    }

    /**
     * Closes only the handle stored by open(). Every method calls open() first, because
     * sqLiteDatabase is unset until then.
     */
    @Override
    public void close() {
        sqLiteDatabase.close();
    }

    /**
     * TITLE starts as a fixed placeholder and can be changed later through update_storage_video.
     * REG_DATE is the insert time in epoch milliseconds. insertOrThrow raises SQLException on a
     * failed insert instead of returning normally.
     */
    public boolean create_storage_video( String hls_path, String image_path, long content_length, long duration, long start_date, long end_date, int location, String sKey) {
        this.open();
        ContentValues cv = new ContentValues();
        cv.put("TITLE", "Video Title");
        cv.put("HLS_PATH", hls_path);
        cv.put("IMAGE_PATH", image_path);
        cv.put("CONTENT_LENGTH", content_length);
        cv.put("DURATION", duration);
        cv.put("START_DATE", start_date);
        cv.put("END_DATE", end_date);
        cv.put("REG_DATE", (new Date()).getTime());
        cv.put("LOCATION", location);
        cv.put("S_KEY", sKey);

        long result = sqLiteDatabase.insertOrThrow(TABLE_STORAGE_VIDEO, null, cv);
        this.close();

        return (result != -1) ? true : false;
    }

    public boolean update_storage_video(String svo, String title) {
        this.open();
        ContentValues cv = new ContentValues();
        cv.put("TITLE", title);

        // The key is bound as a string argument, so callers pass SVO in text form, for example
        // "5".
        long result = sqLiteDatabase.update(TABLE_STORAGE_VIDEO, cv, "SVO=?", new String[]{svo});
        this.close();
        return (result != -1) ? true : false;
    }

    public boolean delete_storage_video(String svo) {
        this.open();
        long result = sqLiteDatabase.delete(TABLE_STORAGE_VIDEO, "SVO=?", new String[]{svo});
        this.close();
        return (result != -1) ? true : false;
    }

    public boolean delete_storage_video() {
        this.open();
        // An empty where clause adds no WHERE condition, so every video row is removed.
        long result = sqLiteDatabase.delete(TABLE_STORAGE_VIDEO, "", null);
        this.close();
        return (result != -1) ? true : false;
    }

    public StorageVideo select_storage_video(String svo)  {
        this.open();
        StorageVideo storageVideo = null;
        Cursor  cursor;

        String sql = "SELECT * FROM " + TABLE_STORAGE_VIDEO + " WHERE SVO=?";

        cursor = sqLiteDatabase.rawQuery(sql ,new String[] { svo });

        // SVO is unique, so at most one row matches. If there is no match, null is returned.
        if(cursor.moveToFirst()) {
            // Indexes 0–10 map to SVO, TITLE, HLS_PATH, IMAGE_PATH, CONTENT_LENGTH, DURATION,
            // START_DATE, END_DATE, REG_DATE, LOCATION and S_KEY. The integer key is read back as
            // a string.
            storageVideo = new StorageVideo(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6),
                    cursor.getLong(7),
                    cursor.getLong(8),
                    cursor.getInt(9),
                    cursor.getString(10));
        }

        cursor.close();
        this.close();
        return storageVideo;
    }

    public List<StorageVideo> select_storage_video_list()  {
        this.open();
        List<StorageVideo> storageVideoList = new ArrayList<>();
        Cursor  cursor;

        // Keys only grow, so descending SVO lists the newest insert first. For example, rows 3, 2,
        // 1 come back in that order.
        String sql = "SELECT * FROM " + TABLE_STORAGE_VIDEO + " ORDER BY SVO DESC";
        cursor = sqLiteDatabase.rawQuery(sql ,null);
        while(cursor.moveToNext()) {
            StorageVideo storageVideo = new StorageVideo(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6),
                    cursor.getLong(7),
                    cursor.getLong(8),
                    cursor.getInt(9),
                    cursor.getString(10));

            storageVideoList.add(storageVideo);
        }
        cursor.close();
        this.close();
        return storageVideoList;
    }

    /**
     * Mirrors create_storage_video with a smaller schema: a placeholder title, a path, a size and
     * the insert time.
     */
    public boolean create_storage_snapshot(  String image_path, long content_length ) {
        this.open();
        ContentValues cv = new ContentValues();
        cv.put("TITLE", "Snapshot Title");
        cv.put("IMAGE_PATH", image_path);
        cv.put("CONTENT_LENGTH", content_length);
        cv.put("REG_DATE", (new Date()).getTime());

        long result = sqLiteDatabase.insertOrThrow(TABLE_STORAGE_SNAPSHOT, null, cv);
        this.close();

        return (result != -1) ? true : false;
    }

    public boolean update_storage_snapshot(String sso, String title) {

        this.open();
        ContentValues cv = new ContentValues();
        cv.put("TITLE", title);

        long result = sqLiteDatabase.update(TABLE_STORAGE_SNAPSHOT, cv, "SSO=?", new String[]{sso});
        this.close();
        return (result != -1) ? true : false;
    }

    public boolean delete_storage_snapshot(String sso) {
        this.open();
        long result = sqLiteDatabase.delete(TABLE_STORAGE_SNAPSHOT, "SSO=?", new String[]{sso});
        this.close();
        return (result != -1) ? true : false;
    }

    public boolean delete_storage_snapshot() {
        this.open();
        // An empty where clause removes every snapshot row.
        long result = sqLiteDatabase.delete(TABLE_STORAGE_SNAPSHOT, "", null);
        this.close();
        return (result != -1) ? true : false;
    }

    public StorageSnapshot select_storage_snapshot(String sso)  {
        this.open();
        StorageSnapshot storageSnapshot = null;
        Cursor  cursor;

        String sql = "SELECT * FROM " + TABLE_STORAGE_SNAPSHOT + " WHERE SSO=?";
        cursor = sqLiteDatabase.rawQuery(sql ,new String[] { sso });

        if(cursor.moveToFirst()) {
            // Indexes 0–4 map to SSO, TITLE, IMAGE_PATH, CONTENT_LENGTH and REG_DATE, the order of
            // the STORAGE_SNAPSHOT CREATE statement.
            storageSnapshot = new StorageSnapshot(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4));
        }

        cursor.close();
        this.close();
        return storageSnapshot;

    }

    public List<StorageSnapshot> select_storage_snapshot_list()  {
        this.open();
        List<StorageSnapshot> list = new ArrayList<>();
        Cursor  cursor;

        String sql = "SELECT * FROM " + TABLE_STORAGE_SNAPSHOT + " ORDER BY SSO DESC";
        cursor = sqLiteDatabase.rawQuery(sql ,null);
        while(cursor.moveToNext()) {
            // Uses the same positional mapping as select_storage_snapshot, with the newest SSO
            // first.
            StorageSnapshot storageSnapshot = new StorageSnapshot(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3), cursor.getLong(4));
            list.add(storageSnapshot);
        }

        cursor.close();
        this.close();
        return list;

    }


    /**
     * Both values pass through userConfig.getEncryptString before storage. All slashes are
     * stripped from the expiry first, so an MM/YY entry is stored as four characters before
     * encoding. select_my_card_list must use a UserConfig that can reverse this.
     */
    public boolean create_my_card(UserConfig userConfig, String card_number, String exp_date) {
        this.open();
        ContentValues cv = new ContentValues();
        cv.put("CARD_NUMBER", userConfig.getEncryptString( card_number ) );
        cv.put("MMYY", userConfig.getEncryptString( exp_date.replaceAll("/","") ) );
        cv.put("REG_DATE", (new Date()).getTime() );

        long result = sqLiteDatabase.insertOrThrow(TABLE_MY_CARD, null, cv);
        this.close();

        return (result != -1) ? true : false;
    }

    public List<Card> select_my_card_list(UserConfig userConfig)  {
        this.open();
        List<Card> list = new ArrayList<>();
        Cursor  cursor;

        String sql = "SELECT * FROM " + TABLE_MY_CARD + " ORDER BY MCO DESC";
        cursor = sqLiteDatabase.rawQuery(sql, null);
        while(cursor.moveToNext()) {
            // Index 1 is CARD_NUMBER and index 2 is MMYY. Both are passed through getDecryptString
            // before building the Card, so the expiry comes back without its slash.
            String card_number = userConfig.getDecryptString( cursor.getString(1) );
            String exp_date = userConfig.getDecryptString( cursor.getString(2) );
            // Index 0 is the MCO key, read as a string so it can be passed straight back to
            // delete_my_card.
            Card card = new Card(cursor.getString(0), card_number, exp_date);
            list.add(card);
        }

        cursor.close();
        this.close();
        return list;

    }

    /**
     * spo is matched against the MCO key column, so it should be a value taken from Card's first
     * constructor argument.
     */
    public boolean delete_my_card(String spo ) {
        this.open();
        long result = sqLiteDatabase.delete(TABLE_MY_CARD, "MCO=?", new String[]{ spo });
        this.close();
        return (result != -1) ? true : false;
    }
}
