/*
 * Opens InfoMoreActivity for the tagNew tag against the test server and checks paging. The first
 * load gives 6 items, load-more appends the remaining 2, and refresh returns to the first 6. A tap
 * opens BaseWebviewActivity with the item's page URL and name. An empty page or a failed request
 * keeps the list as it was.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flc.ast.AppTestSupport;
import flc.ast.adapter.MoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

@RunWith(RobolectricTestRunner.class)
public class InfoMoreActivityTest extends AppTestSupport {

    /**
     * The Title and Hashid extras carry the shown title and the tag; settle lets the first page
     * arrive before the list is read.
     */
    private InfoMoreActivity launch(String hashid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoMoreActivity.class);
        intent.putExtra("Title", "最新");
        intent.putExtra("Hashid", hashid);
        InfoMoreActivity activity = Robolectric.buildActivity(InfoMoreActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static List<String> names(InfoMoreActivity activity) {
        List<String> names = new ArrayList<>();
        for (StkResourceBean bean : ((MoreAdapter) activity.mDataBinding.rvList.getAdapter()).getData()) {
            names.add(bean.getName());
        }
        return names;
    }

    @Test
    public void pagesThroughTheTag() {
        // With pages of 6 and 8 items in all, the second page holds items 7 and 8, so index 6
        // holds item 7.
        InfoMoreActivity activity = launch("tagNew");
        assertEquals("最新", activity.mDataBinding.tvTitle.getText().toString());
        assertEquals(6, names(activity).size());
        assertEquals("剪辑入门 1", names(activity).get(0));

        assertTrue(activity.mDataBinding.refreshLayout.autoLoadMore());
        settle();
        assertEquals(8, names(activity).size());
        assertEquals("剪辑入门 7", names(activity).get(6));

        // Refresh replaces the list with page one instead of adding to it: 6 items, ending with
        // item 6.
        assertTrue(activity.mDataBinding.refreshLayout.autoRefresh());
        settle();
        assertEquals(6, names(activity).size());
        assertEquals("剪辑入门 6", names(activity).get(5));
    }

    @Test
    public void tapOpensTheWebScreen() {
        InfoMoreActivity activity = launch("tagNew");
        // Row 1 is the second item, so its URL ends in new2.html and its title names item 2.
        activity.mDataBinding.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "/read/new2.html", intent.getStringExtra("url"));
        assertEquals("剪辑入门 2", intent.getStringExtra("title"));
    }

    @Test
    public void emptyOrFailedAnswerLeavesTheList() {
        InfoMoreActivity activity = launch("tagNew");
        assertTrue(activity.mDataBinding.refreshLayout.autoLoadMore());
        settle();
        // A second load-more past all 8 items gets nothing, and the count stays at 8.
        assertTrue(activity.mDataBinding.refreshLayout.autoLoadMore());
        settle();
        assertEquals(8, names(activity).size());

        // With the API base URL pointed at port 1 of localhost the refresh fails and the 8 items
        // must stay; the finally block restores the server URL for the tests that follow.
        System.setProperty(StkApi.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        try {
            assertTrue(activity.mDataBinding.refreshLayout.autoRefresh());
            settle();
            assertEquals(8, names(activity).size());
        } finally {
            System.setProperty(StkApi.BASE_URL_PROPERTY, server.getBaseUrl());
        }
    }
}
