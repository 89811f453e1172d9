/*
 * Keeps one process-wide greenDAO session for the search-history database. Callers take the
 * singleton and call init once with any context. The database is opened only on the first
 * getDaoSession call, and every later caller shares that session.
 */
package com.evrodex.genius.street.agent.db;

import android.content.Context;

import com.evrodex.genius.street.agent.gen.DaoMaster;
import com.evrodex.genius.street.agent.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds the one greenDAO session of the search-history database for the whole app.
 */
public class HistoryKeywordManager {

    private static final String DB_NAME = "history_keyword.db";

    /**
     * It is volatile so that a thread which sees a non-null instance in the unlocked check also
     * sees it fully constructed.
     */
    private static volatile HistoryKeywordManager instance;

    private Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    private HistoryKeywordManager() {
    }

    public static HistoryKeywordManager getInstance() {
        if (instance == null) {
            synchronized (HistoryKeywordManager.class) {
                if (instance == null) {
                    instance = new HistoryKeywordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context; later calls (one per HistoryKeywordDaoUtil) change nothing.
     */
    public void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Opens the database on first use and returns the shared session.
     */
    public synchronized DaoSession getDaoSession() {
        // init must have run first, because the helper is built from the stored context. The
        // method is synchronized so that two first callers cannot open two helpers on the same
        // file.
        if (daoSession == null) {
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /**
     * Logs the SQL and its bound values of every query built through QueryBuilder.
     */
    public void setDebug(boolean debug) {
        // These are static QueryBuilder flags, so they switch logging for every greenDAO query in
        // the process, not only this database.
        QueryBuilder.LOG_SQL = debug;
        QueryBuilder.LOG_VALUES = debug;
    }
}
