package flc.ast.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import flc.ast.bean.MyImgBean;
import flc.ast.bean.MyImgItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups pictures by the day their file was last changed, newest day first.
 */
public class ImgBeanUtil {

    /** One MyImgBean row per day ("yyyy-MM-dd"), each with that day's pictures in the given order. */
    public static List<MyImgBean> toImgBeans(List<String> paths) {
        // Sorted on a copy, so the caller's list keeps its order.
        List<String> sorted = new ArrayList<>(paths);
        // Newest first by last-changed time; within a day the pictures keep this order.
        Collections.sort(sorted, (a, b) -> Long.compare(FileUtils.getFileLastModified(b), FileUtils.getFileLastModified(a)));
        // Insertion order is kept, so the days come out newest first as well.
        Map<String, List<MyImgItemBean>> days = new LinkedHashMap<>();
        for (String path : sorted) {
            String day = TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy-MM-dd");
            if (!days.containsKey(day)) {
                days.put(day, new ArrayList<>());
            }
            days.get(day).add(new MyImgItemBean(path, false));
        }
        List<MyImgBean> rows = new ArrayList<>();
        for (Map.Entry<String, List<MyImgItemBean>> entry : days.entrySet()) {
            rows.add(new MyImgBean(entry.getKey(), entry.getValue(), false));
        }
        return rows;
    }
}
