/*
 * Shows two lists of resources filled by chained StkApi requests. After initView builds a
 * horizontal list on InfoNewAdapter and a vertical one on InfoLikeAdapter, initData calls getData
 * to fetch child tags. On success, getData keeps the hashids of the first two tags in newHashid
 * and likeHashid and requests each tag's resources, and each reply fills its own adapter. The
 * stored hashids are reused when a More icon opens InfoMoreActivity. Tapping a resource passes its
 * read URL and name to BaseWebviewActivity.open.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.InfoMoreActivity;
import flc.ast.adapter.ImgAdapter;
import flc.ast.adapter.InfoLikeAdapter;
import flc.ast.adapter.InfoNewAdapter;
import flc.ast.databinding.FragmentInfoBinding;

import gohe.hema.spbjq.R;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;
import stark.common.bean.StkTagBean;

public class InfoFragment extends BaseNoModelFragment<FragmentInfoBinding> {

    /**
     * Both hashids keep their initial values until the tag request succeeds, and a More tap before
     * then passes those initial values on.
     */
    private String newHashid = "";
    private String likeHashid = "";
    private InfoNewAdapter newAdapter;
    private InfoLikeAdapter likeAdapter;

    public int onCreate() {
        return R.layout.fragment_info;
    }

    public int getPageType() {
        return 3;
    }

    // Falls back to the first entry when the list is too short.
    private int getPosition(List<StkTagBean> data, int index) {
        // With tags [A, B, C], index 1 gives B. With only [A], index 1 gives 0, so both lists load
        // A's resources. getData checks the size first, so an empty list never reaches this.
        if (index < data.size()) {
            return index;
        } else {
            return 0;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The resource requests are only issued from this callback, after a successful non-empty
        // tag list; on failure both lists stay empty.
        StkApi.getChildTagList(null, "https://res.api.example/resource/getChildTagListWithResource/qemssqNdsxT", StkApi.createParamMap(1, 6), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkTagBean> data = (List<StkTagBean>) result;
                if (success && data.size() > 0) {
                    newHashid = data.get(getPosition(data, 0)).getHashid();
                    likeHashid = data.get(getPosition(data, 1)).getHashid();
                    // The two requests run independently, so either list may be filled first, or
                    // only one of them.
                    getNewData(newHashid);
                    getLikeData(likeHashid);
                }
            }
        });
    }

    private void getNewData(String hashid) {
        // The hashid is appended to the endpoint path. A failed, null or empty reply leaves the
        // adapter's current contents untouched.
        StkApi.getTagResourceList(null, "https://res.api.example/resource/getTagResourceList/" + hashid, StkApi.createParamMap(1, 6), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResourceBean> data = (List<StkResourceBean>) result;
                if (success && data != null && data.size() > 0) {
                    newAdapter.setList(data);
                }
            }
        });
    }

    private void getLikeData(String hashid) {
        StkApi.getTagResourceList(null, "https://res.api.example/resource/getTagResourceList/" + hashid, StkApi.createParamMap(1, 6), new RequestCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                List<StkResourceBean> data = (List<StkResourceBean>) result;
                if (success && data != null && data.size() > 0) {
                    likeAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);

        mDataBinding.ivNewMore.setOnClickListener(this);
        mDataBinding.ivLikeMore.setOnClickListener(this);

        // Adapters are created here, before the base class runs initData, so they are in place
        // when the requests' results arrive.
        mDataBinding.rvNewList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        newAdapter = new InfoNewAdapter();
        mDataBinding.rvNewList.setAdapter(newAdapter);
        newAdapter.setOnItemClickListener(this);

        mDataBinding.rvLikeList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        likeAdapter = new InfoLikeAdapter();
        mDataBinding.rvLikeList.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);

        // Taps on the child view R.id.rvLikeItemList inside a like item go to this fragment's
        // child click handler, separately from whole-item clicks.
        likeAdapter.addChildClickViewIds(R.id.rvLikeItemList);
        likeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // ivInfoLikeMore and ivInfoNewMore are the ids behind ivLikeMore and ivNewMore, whose
        // listeners initView set; other ids are ignored.
        switch (v.getId()) {
            case R.id.ivInfoLikeMore:
                gotoMore("猜你喜欢", likeHashid);
                break;
            case R.id.ivInfoNewMore:
                gotoMore("最新", newHashid);
                break;
        }
    }

    private void gotoMore(String title, String hashid) {
        Intent intent = new Intent(mContext, InfoMoreActivity.class);
        // Title and Hashid are the extra keys InfoMoreActivity receives, and the hashid is
        // whatever value getData last stored.
        intent.putExtra("Title", title);
        intent.putExtra("Hashid", hashid);
        startActivity(intent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The like and new adapters look up the tapped row by position. ImgAdapter instead
        // supplies its resourceBean field whatever the position.
        if (adapter instanceof InfoLikeAdapter) {
            StkResourceBean resourceBean = ((InfoLikeAdapter) adapter).getItem(position);
            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof ImgAdapter) {
            StkResourceBean resourceBean = ((ImgAdapter) adapter).resourceBean;
            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        } else if (adapter instanceof InfoNewAdapter) {
            StkResourceBean resourceBean = ((InfoNewAdapter) adapter).getItem(position);
            BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
        }
    }
}
