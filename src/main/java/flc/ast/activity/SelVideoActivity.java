/*
 * Shows the device's videos in a three-column grid once the media permission is granted. The list
 * is loaded in the background through RxUtil and handed to the adapter in accept. A tap either
 * returns the path to the caller or passes it to VideoFormatActivity through that class's static
 * field before starting it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.PicSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelToolVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import gohe.hema.spbjq.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Picks one video from the device. Started with "Again" it returns the path as "VideoPath";
 * otherwise the chosen video opens the format conversion screen.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    private SelToolVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new SelToolVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        // The activity is its own click listener, and taps arrive in onItemClickCallback.
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The list is loaded only in onGranted; if permission is refused, this code loads nothing
        // and the grid stays empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
                        @Override
                        public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                            emitter.onNext(PicSelectUtil.getMediaList(mContext, 2));
                        }

                        @Override
                        public void accept(List<SelectMediaEntity> list) {
                            // setList replaces whatever the adapter held before with the loaded
                            // list.
                            videoAdapter.setList(list);
                        }
                    });
                }
            }).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path = videoAdapter.getItem(position).getPath();
        // "Again" defaults to false, so a caller that does not set it is sent on to the format
        // screen.
        if (getIntent().getBooleanExtra("Again", false)) {
            Intent intent = new Intent();
            intent.putExtra("VideoPath", path);
            // The result is set before finish so that the caller receives RESULT_OK together with
            // "VideoPath".
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The path travels through the static field, not the intent, and this screen is not
            // finished, so back returns here.
            VideoFormatActivity.sVideoPath = path;
            startActivity(VideoFormatActivity.class);
        }
    }
}
