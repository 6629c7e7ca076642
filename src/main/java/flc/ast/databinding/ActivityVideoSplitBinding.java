/*
 * Holds final references to the video-split screen's views: a VideoView, a SeekBar with a time
 * label, play, save and exchange image views, and two RoundImageViews. The constructor assigns
 * each once from slots cast by ActivityVideoSplitBindingImpl, and callers read the public fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoSplitBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivVideoSplitBack;

  @NonNull
  public final ImageView ivVideoSplitExchange;

  @NonNull
  public final RoundImageView ivVideoSplitImg1;

  @NonNull
  public final RoundImageView ivVideoSplitImg2;

  @NonNull
  public final ImageView ivVideoSplitPlay;

  @NonNull
  public final ImageView ivVideoSplitSave;

  @NonNull
  public final SeekBar sbVideoSplit;

  @NonNull
  public final TextView tvVideoSplitTime;

  @NonNull
  public final VideoView videoViewSplit;

  /**
   * ActivityVideoSplitBindingImpl relies on this order of thirteen views. llsb, lltitle and
   * rlvideoview sit between ivVideoSplitSave and sbVideoSplit, so a reorder here must be mirrored
   * in its casts.
   */
  public ActivityVideoSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivVideoSplitBack, ImageView ivVideoSplitExchange,
      RoundImageView ivVideoSplitImg1, RoundImageView ivVideoSplitImg2, ImageView ivVideoSplitPlay,
      ImageView ivVideoSplitSave, StkLinearLayout llsb, StkRelativeLayout lltitle,
      StkRelativeLayout rlvideoview, SeekBar sbVideoSplit, TextView tvVideoSplitTime,
      VideoView videoViewSplit) {
    // The subclass passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoSplitBack = ivVideoSplitBack;
    this.ivVideoSplitExchange = ivVideoSplitExchange;
    this.ivVideoSplitImg1 = ivVideoSplitImg1;
    this.ivVideoSplitImg2 = ivVideoSplitImg2;
    this.ivVideoSplitPlay = ivVideoSplitPlay;
    this.ivVideoSplitSave = ivVideoSplitSave;
    this.sbVideoSplit = sbVideoSplit;
    this.tvVideoSplitTime = tvVideoSplitTime;
    this.videoViewSplit = videoViewSplit;
  }
}
