package com.otaliastudios.cameraview;

import java.io.File;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The camera device under Robolectric: a shadow of CameraView that records what the screen asks
 * of it (the recording's file, the stop), and the recording that the device would hand back.
 */
@Implements(CameraView.class)
public class CameraDevice extends ShadowViewGroup {

    /**
     * Public so a test can read which file the screen asked to record into, and whether it
     * stopped.
     */
    public File snapshot;
    public boolean stopped;

    @Implementation
    protected void takeVideoSnapshot(File file) {
        snapshot = file;
        // A new recording clears the stop, so isTakingVideo turns true again.
        stopped = false;
    }

    @Implementation
    protected boolean isTakingVideo() {
        return snapshot != null && !stopped;
    }

    @Implementation
    protected void stopVideo() {
        // Stopping only sets the flag. No result reaches the listeners until a test hands one over
        // with recording().
        stopped = true;
    }

    /** The screen's camera listeners. */
    public static List<CameraListener> listeners(CameraView view) {
        // Reads the field directly, which this class can do because it sits in CameraView's
        // package.
        return view.mListeners;
    }

    /** A finished recording in file, as the device reports it. */
    public static VideoResult recording(File file) {
        VideoResult.Stub stub = new VideoResult.Stub();
        stub.file = file;
        // Marked as a snapshot, matching takeVideoSnapshot.
        stub.isSnapshot = true;
        return new VideoResult(stub);
    }
}
