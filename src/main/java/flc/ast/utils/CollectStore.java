/*
 * Each of the four lists has a getter and a setter that both pass the same Gson type token to
 * SPUtil, so the JSON is read back as the type it was written with. Callers pass and receive whole
 * lists.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyPicLibraryBean;

import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * The lists the user keeps, each stored as JSON in the preferences: the video albums, the
 * collected videos, the picture albums and the collected pictures' paths. A getter gives null
 * while nothing was saved.
 */
public class CollectStore {

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime. The cast is
     * unchecked and relies on the token matching the one saveAlbums uses.
     */
    public static List<MyAlbumBean> getAlbums() {
        return (List<MyAlbumBean>) SPUtil.getObject(Utils.getApp(), new TypeToken<List<MyAlbumBean>>() {
        }.getType());
    }

    public static void saveAlbums(List<MyAlbumBean> list) {
        SPUtil.putObject(Utils.getApp(), list, new TypeToken<List<MyAlbumBean>>() {
        }.getType());
    }

    /**
     * Must match the token in saveCollectList; a different element type there would not read back
     * as SelectMediaEntity.
     */
    public static List<SelectMediaEntity> getCollectList() {
        return (List<SelectMediaEntity>) SPUtil.getObject(Utils.getApp(), new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
    }

    public static void saveCollectList(List<SelectMediaEntity> list) {
        SPUtil.putObject(Utils.getApp(), list, new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
    }

    /**
     * Pairs with setPicLibrary, which writes with the same token.
     */
    public static List<MyPicLibraryBean> getPicLibrary() {
        return (List<MyPicLibraryBean>) SPUtil.getObject(Utils.getApp(), new TypeToken<List<MyPicLibraryBean>>() {
        }.getType());
    }

    public static void setPicLibrary(List<MyPicLibraryBean> list) {
        SPUtil.putObject(Utils.getApp(), list, new TypeToken<List<MyPicLibraryBean>>() {
        }.getType());
    }

    /**
     * Collected pictures are kept as plain path strings, so the element type is String.
     */
    public static List<String> getPicCollect() {
        return (List<String>) SPUtil.getObject(Utils.getApp(), new TypeToken<List<String>>() {
        }.getType());
    }

    public static void setPicCollect(List<String> list) {
        SPUtil.putObject(Utils.getApp(), list, new TypeToken<List<String>>() {
        }.getType());
    }
}
