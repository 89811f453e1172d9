package com.evrodex.genius.street.agent.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

@Entity(nameInDb = "HISTORY_KEYWORD")
public class HistoryKeyword {

    @Id(autoincrement = true) // 是否自增长
    private Long id;

    @Property(nameInDb = "HISTORY_KEY") // 属性对应数据库表中的字段名称
    private String historyKey;


    @Generated(hash = 916438348)
    public HistoryKeyword(Long id, String historyKey) {
        this.id = id;
        this.historyKey = historyKey;
    }

    @Generated(hash = 70972725)
    public HistoryKeyword() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public String getHistoryKey() {
        return this.historyKey;
    }

    public void setHistoryKey(String historyKey) {
        this.historyKey = historyKey;
    }


}
