/*
 * Runs CRUD operations for HistoryKeyword through the DaoSession that the HistoryKeywordManager
 * singleton provides. The constructor must call init before getDaoSession, because every method
 * here uses the cached daoSession. Keyword search uses SQL LIKE. queryAll returns at most ten
 * rows, in reversed load order.
 */
package com.evrodex.genius.street.agent.db;

import android.content.Context;

import com.evrodex.genius.street.agent.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryKeywordDaoUtil {

    /**
     * Passed to the manager so it can turn on its debug behaviour.
     */
    private static final boolean DUBUG = true;
    private HistoryKeywordManager manager;
    private HistoryKeywordDao historyKeywordDao;
    private DaoSession daoSession;

    public HistoryKeywordDaoUtil(Context context) {
        manager = HistoryKeywordManager.getInstance();
        manager.init(context);
        daoSession = manager.getDaoSession();
        manager.setDebug(DUBUG);
    }

    /**
     * 添加数据至数据库 因为id设置为自增，此处设为null。
     *
     * @param historyKeyword
     * @return
     */
    public long insertHistoryKeyword(HistoryKeyword historyKeyword) {
        // A null id inserts a new row with a generated key; an existing id replaces that row.
        // Returns the row id.
        return daoSession.insertOrReplace(historyKeyword);
    }

    /**
     * 添加多条数据至数据库
     */
    public void insertMultUser(final List<HistoryKeyword> dockList) {
        // All inserts run in one transaction, so a failure partway rolls back every row in the
        // list.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (HistoryKeyword historyKeyword : dockList) {
                    daoSession.insertOrReplace(historyKeyword);
                }
            }
        });
    }

    /**
     * 删除数据
     *
     * @param historyKeyword
     */
    public void deleteHistoryKeyword(HistoryKeyword historyKeyword) {
        daoSession.delete(historyKeyword);
    }

    /**
     * 删除所有从表
     */
    public void deleteAll(Class klass) {
        // Deletes every row of whichever entity class is passed, not only HistoryKeyword.
        daoSession.deleteAll(klass);
    }

    /**
     * 更新数据
     *
     * @param historyKeyword
     */
    public void updateHistoryKeyword(HistoryKeyword historyKeyword) {
        daoSession.update(historyKeyword);
    }
    //查询

    public HistoryKeyword listOneHistoryKeyword(long id) {
        // Returns null when no row has this id.
        return daoSession.load(HistoryKeyword.class, id);
    }

    public List<HistoryKeyword> queryHistoryKeyword(String s) {
        QueryBuilder<HistoryKeyword> qb = daoSession.queryBuilder(HistoryKeyword.class);
        // The caller supplies the wildcards: "%ab%" finds keys containing ab, while "ab" matches
        // only a key equal to ab.
        List<HistoryKeyword> titles = qb.where(HistoryKeywordDao.Properties.HistoryKey.like(s)).list();
        return titles;
    }

    public List<HistoryKeyword> queryAll() {
        List<HistoryKeyword> limitList = new ArrayList<>();
        List<HistoryKeyword> list = daoSession.loadAll(HistoryKeyword.class);
        // Keeps the first ten rows in loadAll order, then reverses them; with 15 rows, rows 1–10
        // come back as 10 down to 1.
        if (list.size() > 10) {
            limitList.addAll(list.subList(0, 10));
        } else {
            limitList.addAll(list);
        }

        Collections.reverse(limitList);
        return limitList;
    }


}
