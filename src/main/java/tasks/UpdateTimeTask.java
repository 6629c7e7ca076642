/*
 * Each run updates one screen, then posts itself again on that screen's handler, so a single post
 * starts a loop. The loop goes on until something removes this Runnable from that handler. Player
 * cases share one tail that posts again after 500 ms. The camera cases 17 and 27 add to a
 * recording counter, post again after 1000 ms and return before that tail. Numbers not listed
 * return without posting, so the task runs once and does nothing.
 */
package tasks;

import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import flc.ast.activity.PlayFormatActivity;
import flc.ast.activity.TakeCompActivity;
import flc.ast.activity.TakeVideoActivity;
import flc.ast.activity.VideoBgActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoRotateActivity;
import flc.ast.activity.VideoShootActivity;
import flc.ast.activity.VideoSpliceActivity;
import flc.ast.activity.VideoTailorActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.activity.ViewTextActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * The play-time updates of the editing screens: shows the player's position as time and on the seek
 * bar (in whole seconds), and runs again after half a second through the screen's handler. The
 * camera screens' cases count a recording's seconds instead, once a second.
 */
public class UpdateTimeTask implements Runnable {
    /**
     * Cast to the screen class that matches caseNumber; a mismatch throws a ClassCastException on
     * the first run.
     */
    private final Object host;
    private final int caseNumber;

    public UpdateTimeTask(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void run() {
        // Set by every player case and read only after the switch; the cases that return early
        // never reach that read.
        Handler handler;
        switch (caseNumber) {
            case 0: {
                VideoSpliceActivity a = (VideoSpliceActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvCurrentTime, a.mDataBinding.seekBar);
                handler = VideoSpliceActivity.getHandler(a);
                break;
            }
            case 2: {
                VideoTailorActivity a = (VideoTailorActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = VideoTailorActivity.getHandler(a);
                break;
            }
            case 4: {
                VideoUpendActivity a = (VideoUpendActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = VideoUpendActivity.getHandler(a);
                break;
            }
            case 6: {
                ViewTextActivity a = (ViewTextActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = ViewTextActivity.getHandler(a);
                break;
            }
            case 13: {
                PlayFormatActivity a = (PlayFormatActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvFormatCurrent, a.mDataBinding.sbFormat);
                handler = PlayFormatActivity.getHandler(a);
                break;
            }
            case 15: {
                TakeCompActivity a = (TakeCompActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = TakeCompActivity.getHandler(a);
                break;
            }
            case 17: {
                TakeVideoActivity a = (TakeVideoActivity) host;
                // addTakeTime gives a count of seconds, which is turned into milliseconds for
                // getMmss. For example, 65 becomes 65000.
                a.mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(TakeVideoActivity.addTakeTime(a) * 1000L));
                // Posted after 1000 ms because each run adds one to the seconds count; the
                // interval and the increment must stay in step, or the shown time drifts from real
                // time.
                TakeVideoActivity.getHandler(a).postDelayed(this, 1000);
                return;
            }
            case 18: {
                VideoBgActivity a = (VideoBgActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = VideoBgActivity.getHandler(a);
                break;
            }
            case 20: {
                VideoCutActivity a = (VideoCutActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvTime, a.mDataBinding.seekBar);
                handler = VideoCutActivity.getHandler(a);
                break;
            }
            case 27: {
                VideoShootActivity a = (VideoShootActivity) host;
                // Like case 17, but for VideoShootActivity's own counter, view and handler.
                a.mDataBinding.tvShootTime.setText(TimeUtil.getMmss(VideoShootActivity.addTakeTime(a) * 1000L));
                VideoShootActivity.getHandler(a).postDelayed(this, 1000);
                return;
            }
            case 25: {
                VideoRotateActivity a = (VideoRotateActivity) host;
                show(a.mDataBinding.videoView, a.mDataBinding.tvCurrentTime, a.mDataBinding.seekBar);
                handler = VideoRotateActivity.getHandler(a);
                break;
            }
            // No post here, so an unknown number ends the loop after its first run.
            default:
                return;
        }
        // Two updates a second, so the shown time trails the player by at most about half a
        // second.
        handler.postDelayed(this, 500);
    }

    /**
     * getCurrentPosition is in milliseconds and is read twice, once for each view. The text is
     * built from the full value; the bar gets whole seconds by integer division. For example,
     * 12345 ms sets progress 12, so it lines up only with a seek bar whose max is also in seconds.
     */
    private static void show(VideoView player, TextView time, SeekBar seekBar) {
        time.setText(TimeUtil.getMmss(player.getCurrentPosition()));
        seekBar.setProgress(player.getCurrentPosition() / 1000);
    }
}
