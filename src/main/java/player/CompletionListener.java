/*
 * The caseNumber chosen at construction decides which screen class the host is cast to and which
 * of its bound views are reset, so the number and the host must match; a mismatch shows up only
 * when play ends, as a ClassCastException. Each case resets the controls through rewind and then
 * calls that screen's static stopProgressUpdate, so the reset happens even if stopping the updates
 * fails. Numbers not listed, such as 6 or 9, do nothing.
 */
package player;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;

import gohe.hema.spbjq.R;

/**
 * The end of play of the editing screens' players: the play button shows "play", the time and the
 * seek bar go back to the start, the first frame shows and the time updates stop.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Kept as Object because several unrelated screen classes share this listener; it is cast only
     * inside the matching case.
     */
    private final Object host;
    private final int caseNumber;

    /**
     * Nothing is checked here: a wrong pairing of host and number only fails later, in
     * onCompletion.
     */
    public CompletionListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The case numbers are this listener's own and differ from those of ClickListener and
        // UpdateTimeTask for the same screen, e.g. VideoRotateActivity is 8 here and 25 in
        // UpdateTimeTask.
        switch (caseNumber) {
            case 2: {
                PlayFormatActivity a = (PlayFormatActivity) host;
                // PlayFormatActivity binds its own views, sbFormat and tvFormatCurrent, and its
                // play icon is a different resource from most cases.
                rewind(mp, a.mDataBinding.ivPause, R.drawable.iv_boke2, a.mDataBinding.sbFormat, a.mDataBinding.tvFormatCurrent);
                PlayFormatActivity.stopProgressUpdate(a);
                break;
            }
            case 3: {
                TakeCompActivity a = (TakeCompActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                TakeCompActivity.stopProgressUpdate(a);
                break;
            }
            case 4: {
                VideoBgActivity a = (VideoBgActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                VideoBgActivity.stopProgressUpdate(a);
                break;
            }
            case 5: {
                VideoCutActivity a = (VideoCutActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                VideoCutActivity.stopProgressUpdate(a);
                break;
            }
            // VideoRotateActivity and VideoSpliceActivity name their views btnPlay and
            // tvCurrentTime and share an icon resource that differs from the other screens'.
            case 8: {
                VideoRotateActivity a = (VideoRotateActivity) host;
                rewind(mp, a.mDataBinding.btnPlay, R.drawable.a038, a.mDataBinding.seekBar, a.mDataBinding.tvCurrentTime);
                VideoRotateActivity.stopProgressUpdate(a);
                break;
            }
            case 10: {
                VideoSpliceActivity a = (VideoSpliceActivity) host;
                rewind(mp, a.mDataBinding.btnPlay, R.drawable.a038, a.mDataBinding.seekBar, a.mDataBinding.tvCurrentTime);
                VideoSpliceActivity.stopProgressUpdate(a);
                break;
            }
            case 11: {
                VideoTailorActivity a = (VideoTailorActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                VideoTailorActivity.stopProgressUpdate(a);
                break;
            }
            case 12: {
                VideoUpendActivity a = (VideoUpendActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                VideoUpendActivity.stopProgressUpdate(a);
                break;
            }
            case 13: {
                ViewTextActivity a = (ViewTextActivity) host;
                rewind(mp, a.mDataBinding.ivPlay, R.drawable.iv_play, a.mDataBinding.seekBar, a.mDataBinding.tvTime);
                ViewTextActivity.stopProgressUpdate(a);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The order is icon, seek bar, time text, then the player. Only the final seekTo touches the
     * MediaPlayer, so the views are already reset when it runs.
     */
    private static void rewind(MediaPlayer mp, ImageView play, int playIcon, SeekBar seekBar, TextView time) {
        play.setImageResource(playIcon);
        // 0 is the start whatever unit the bar uses; UpdateTimeTask fills the same bars in whole
        // seconds.
        seekBar.setProgress(0);
        time.setText("00:00");
        // seekTo takes milliseconds, so this puts the player 1 ms into the clip rather than at 0.
        mp.seekTo(1);
    }
}
