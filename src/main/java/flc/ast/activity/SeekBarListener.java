/*
 * One listener serves several editing screens. host is the screen, and caseNumber says which
 * activity class to cast it to so that its binding's VideoView can be reached. Only releasing the
 * thumb acts; progress changes during a drag are ignored.
 */
package flc.ast.activity;

import android.widget.SeekBar;
import android.widget.VideoView;

/**
 * The seek bars of the editing screens: the bar counts whole seconds; letting go of it moves the
 * player there.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Object host;
    /**
     * Each number belongs to one host class; a number that does not match the host's class throws
     * ClassCastException at the cast.
     */
    private final int caseNumber;

    public SeekBarListener(Object host, int caseNumber) {
        this.host = host;
        this.caseNumber = caseNumber;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VideoView player;
        // Numbers 1 to 4 and 7 to 11 are handled; any other number returns without seeking.
        switch (caseNumber) {
            case 1:
                player = ((PlayFormatActivity) host).mDataBinding.videoView;
                break;
            case 2:
                player = ((TakeCompActivity) host).mDataBinding.videoView;
                break;
            case 3:
                player = ((VideoBgActivity) host).mDataBinding.videoView;
                break;
            case 4:
                player = ((VideoCutActivity) host).mDataBinding.videoView;
                break;
            case 7:
                player = ((VideoRotateActivity) host).mDataBinding.videoView;
                break;
            case 8:
                player = ((VideoSpliceActivity) host).mDataBinding.videoView;
                break;
            case 9:
                player = ((VideoTailorActivity) host).mDataBinding.videoView;
                break;
            case 10:
                player = ((VideoUpendActivity) host).mDataBinding.videoView;
                break;
            case 11:
                player = ((ViewTextActivity) host).mDataBinding.videoView;
                break;
            default:
                return;
        }
        // The bar counts seconds and seekTo takes milliseconds, so progress 12 seeks to 12000 ms.
        player.seekTo(seekBar.getProgress() * 1000);
    }
}
