/*
 * Lists paged resources for one tag and opens each one in a web view. The tag's hashid and the
 * screen title come from the intent. getData requests the page held in the page field and either
 * replaces or extends the adapter's list. Pull-to-refresh resets page to 1 and load-more
 * increments it, both going through the same getData, so page is the only state linking the two
 * gestures.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreAdapter;
import flc.ast.databinding.ActivityInfoMoreBinding;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class InfoMoreActivity extends BaseAc<ActivityInfoMoreBinding> {

    private MoreAdapter moreAdapter;
    /**
     * Starts at 1; a result for page 1 replaces the list, and a result for any higher page is
     * appended.
     */
    private int page = 1;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh.
     */
    private int refreshTime = 200;
    /**
     * Read from the "Hashid" extra in initView and appended to the request URL, so initView has to
     * run before getData.
     */
    private String hashid = "";

    private void getData() {
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/" + hashid, StkApi.createParamMap(page, 6), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                // A failed call, null data or an empty page leaves the adapter as it is; page is
                // not rolled back, so the next load-more asks for the page after it.
                if (success && list != null && list.size() > 0) {
                    // Example: refresh sets page to 1 and its result replaces the list; two
                    // load-mores then make page 3, and each of those results is appended.
                    if (page == 1) {
                        moreAdapter.setList(list);
                    } else {
                        moreAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_info_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        setTitleBarColorWhite();
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("Title");
        hashid = getIntent().getStringExtra("Hashid");
        mDataBinding.tvTitle.setText(title);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        moreAdapter = new MoreAdapter();
        mDataBinding.rvList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        // The first page is requested here, before the refresh listeners are attached.
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener serves both pull-to-refresh and load-more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes after refreshTime whether or not the request has returned by
                // then.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // Closes the header after refreshTime, reporting success with more data still
                // available.
                mDataBinding.refreshLayout.finishRefresh(refreshTime, true, false);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's read URL and passes the item's name along with it.
        BaseWebviewActivity.open(mContext, moreAdapter.getItem(position).getRead_url(), moreAdapter.getItem(position).getName());
    }
}
