/*
 * Groups image items under one date string and carries one selection flag for the whole group.
 * Every field is set by the constructor and can be replaced later through its setter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MyImgBean {
    private String date;
    private List<MyImgItemBean> list;
    private boolean isSelect;

    public MyImgBean(String date, List<MyImgItemBean> list, boolean isSelect) {
        this.date = date;
        this.list = list;
        this.isSelect = isSelect;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<MyImgItemBean> getList() {
        return list;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<MyImgItemBean> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
