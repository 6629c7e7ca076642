/*
 * Holds final references to the video-sticker screen's views, each assigned once by the
 * constructor. They are a VideoView with a SeekBar and time label, a StickerView and a
 * TextStickerView from the imgedit library, a sticker list, and back, save and sticker image
 * views. Callers read the public non-null fields directly after inflation.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  /**
   * A StickerView from com.valtaza.imgedit, distinct from the TextStickerView held in
   * tvVideoStickerView.
   */
  @NonNull
  public final StickerView customStickersView;

  @NonNull
  public final ImageView ivVideoStickerBack;

  @NonNull
  public final ImageView ivVideoStickerSave;

  @NonNull
  public final ImageView ivVideoStickerSticker;

  @NonNull
  public final StkRecycleView rvVideoStickerList;

  @NonNull
  public final SeekBar sbVideoSticker;

  @NonNull
  public final TextView tvVideoStickerTime;

  /**
   * A TextStickerView, not a plain TextView, despite sitting among the text fields.
   */
  @NonNull
  public final TextStickerView tvVideoStickerView;

  @NonNull
  public final VideoView videoViewSticker;

  /**
   * Takes thirteen views in a fixed order, with llsb, lltitle and rlvideoview between
   * ivVideoStickerSticker and rvVideoStickerList. Any caller must pass views in exactly this order
   * and with these types.
   */
  public ActivityVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StickerView customStickersView, ImageView ivVideoStickerBack,
      ImageView ivVideoStickerSave, ImageView ivVideoStickerSticker, StkLinearLayout llsb,
      StkRelativeLayout lltitle, StkRelativeLayout rlvideoview,
      StkRecycleView rvVideoStickerList, SeekBar sbVideoSticker, TextView tvVideoStickerTime,
      TextStickerView tvVideoStickerView, VideoView videoViewSticker) {
    // _localFieldCount sizes the base class's observable tracking before the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.customStickersView = customStickersView;
    this.ivVideoStickerBack = ivVideoStickerBack;
    this.ivVideoStickerSave = ivVideoStickerSave;
    this.ivVideoStickerSticker = ivVideoStickerSticker;
    this.rvVideoStickerList = rvVideoStickerList;
    this.sbVideoSticker = sbVideoSticker;
    this.tvVideoStickerTime = tvVideoStickerTime;
    this.tvVideoStickerView = tvVideoStickerView;
    this.videoViewSticker = videoViewSticker;
  }
}
