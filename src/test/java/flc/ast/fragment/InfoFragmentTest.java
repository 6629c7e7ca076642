/*
 * Opens the home screen's info tab, whose newest and you-may-like lists are filled from an HTTP
 * API. StkApi reads that API's base URL from a system property, pointed here at the shared test
 * server. settle lets the requests and their list updates finish before anything is checked. The
 * tests cover list contents, row and image taps opening BaseWebviewActivity on the server's read
 * URL, and the more buttons starting InfoMoreActivity with a title and tag. A local server
 * returning an empty data array shows that both lists then stay empty.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import flc.ast.AppTestSupport;
import flc.ast.HomeActivity;
import flc.ast.activity.InfoMoreActivity;
import flc.ast.adapter.ImgAdapter;
import flc.ast.adapter.InfoLikeAdapter;
import flc.ast.adapter.InfoNewAdapter;

import gohe.hema.spbjq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest extends AppTestSupport {

    private HomeActivity home;
    private InfoFragment info;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeInfo.performClick();
        // The container holds whichever tab is showing, which after the tap is the info page.
        info = (InfoFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // Without settling first, the lists would still be empty when the tests read them.
        settle();
    }

    @Test
    public void listsFillFromTheServer() {
        InfoNewAdapter newAdapter = (InfoNewAdapter) info.mDataBinding.rvNewList.getAdapter();
        // The counts and names come from the fixed data on the shared test server.
        assertEquals(6, newAdapter.getData().size());
        assertEquals("剪辑入门 1", newAdapter.getItem(0).getName());
        InfoLikeAdapter likeAdapter = (InfoLikeAdapter) info.mDataBinding.rvLikeList.getAdapter();
        assertEquals(4, likeAdapter.getData().size());
        assertEquals("拍摄灵感 2", likeAdapter.getItem(1).getName());
        ImgAdapter images = (ImgAdapter) imagesOfLikeRow(1).getAdapter();
        // Each like row holds a nested image list whose adapter receives the item's thumbnail URL
        // list.
        assertEquals(likeAdapter.getItem(1).getThumbnailUrlList(), images.getData());
    }

    @Test
    public void tapsOpenTheWebScreenOnTheReadUrl() {
        // Row positions start at 0 while the page names in the paths start at 1, so row 1 opens
        // new2.html.
        clickRow(info.mDataBinding.rvNewList, 1);
        assertWebScreen("/read/new2.html");
        clickRow(info.mDataBinding.rvLikeList, 1);
        assertWebScreen("/read/like2.html");
        // Tapping an image inside a like row opens that row's read URL: image 2 of row 3 opens
        // like4.html.
        clickRow(imagesOfLikeRow(3), 2);
        assertWebScreen("/read/like4.html");
    }

    @Test
    public void moreOpensInfoMoreWithTitleAndTag() {
        info.mDataBinding.ivNewMore.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoMoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("最新", intent.getStringExtra("Title"));
        assertEquals("tagNew", intent.getStringExtra("Hashid"));
        info.mDataBinding.ivLikeMore.performClick();
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals("猜你喜欢", intent.getStringExtra("Title"));
        assertEquals("tagLike", intent.getStringExtra("Hashid"));
    }

    @Test
    public void anEmptyTagListLeavesTheListsEmpty() throws Exception {
        // Port 0 on the loopback address lets the system pick a free port, so parallel runs do not
        // clash.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // A success response with an empty data array, which the lists must handle without
            // showing any rows.
            byte[] body = "{\"code\":0,\"msg\":\"success\",\"data\":[]}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        // The property has to be set before the activity is built, so that its requests go to this
        // server.
        System.setProperty(StkApi.BASE_URL_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
            other.mDataBinding.tvHomeInfo.performClick();
            settle();
            InfoFragment page = (InfoFragment) other.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
            assertEquals(0, page.mDataBinding.rvNewList.getAdapter().getItemCount());
            assertEquals(0, page.mDataBinding.rvLikeList.getAdapter().getItemCount());
        } finally {
            // Restoring in finally means later tests use the shared server even when an assertion
            // here fails.
            System.setProperty(StkApi.BASE_URL_PROPERTY, server.getBaseUrl());
            empty.stop(0);
        }
    }

    private RecyclerView imagesOfLikeRow(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // rows on screen can be used.
        return info.mDataBinding.rvLikeList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rvLikeItemList);
    }

    private static void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void assertWebScreen(String path) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + path, intent.getStringExtra("url"));
    }
}
