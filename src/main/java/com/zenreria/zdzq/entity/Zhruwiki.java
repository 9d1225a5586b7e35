/*
 * Entity persisted through LitePal that pairs a zhtext string with an rutext string under a
 * numeric id.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Zhruwiki extends LitePalSupport {
    private long id;          // 对应数据库 id 字段
    private String zhtext;    // 对应数据库 zhtext 字段
    private String rutext;    // 对应数据库 rutext 字段

    /**
     * The empty constructor lets LitePal create instances when it reads rows back.
     */
    public Zhruwiki() {
    }

    /**
     * Sets both texts and leaves id at 0 until it is assigned.
     */
    public Zhruwiki(String zhtext, String rutext) {
        this.zhtext = zhtext;
        this.rutext = rutext;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZhtext() {
        return zhtext;
    }

    public void setZhtext(String zhtext) {
        this.zhtext = zhtext;
    }

    public String getRutext() {
        return rutext;
    }

    public void setRutext(String rutext) {
        this.rutext = rutext;
    }

    /**
     * A null text appears as 'null' inside the quotes, the same as the string null would.
     */
    @Override
    public String toString() {
        return "Zhruwiki{" +
                "id=" + id +
                ", zhtext='" + zhtext + '\'' +
                ", rutext='" + rutext + '\'' +
                '}';
    }
}
