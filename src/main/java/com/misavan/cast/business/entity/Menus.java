package com.misavan.cast.business.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One item of the home menu grid, stored with greenDAO (MenusDao): its name, its icon's resource
 * id, flag 0 when it shows on the home page, and the app version the stored menu set was made for.
 */
@Entity
public class Menus {

    @Id
    private Long _id;
    public String name;
    public int id;
    public int flag;
    private String version;

    public Menus(Long _id, String name, int id, int flag, String version) {
        this._id = _id;
        this.name = name;
        this.id = id;
        this.flag = flag;
        this.version = version;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
