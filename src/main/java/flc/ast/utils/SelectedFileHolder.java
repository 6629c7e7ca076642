package flc.ast.utils;

import flc.ast.bean.SelectFileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The files chosen for sending, kept across the picture, video and audio tabs.
 */
public class SelectedFileHolder {

    private static final SelectedFileHolder INSTANCE = new SelectedFileHolder();

    /**
     * One list for the whole process. Nothing here clears it, so entries stay until a caller
     * removes them.
     */
    public final List<SelectFileBean> selectedFiles = new ArrayList<>();

    public static SelectedFileHolder getInstance() {
        return INSTANCE;
    }
}
