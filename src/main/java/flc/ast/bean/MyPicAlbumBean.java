/*
 * Wraps a list of image items as one album; the list is fixed at construction and only read
 * afterwards.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyPicAlbumBean {
    public MyPicAlbumBean(List<MyImgItemBean> list) {
        this.list = list;
    }

    @Keep
    private List<MyImgItemBean> list;

    public List<MyImgItemBean> getList() {
        return list;
    }
}
