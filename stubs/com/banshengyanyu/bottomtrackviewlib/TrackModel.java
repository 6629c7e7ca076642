package com.banshengyanyu.bottomtrackviewlib;

/** Stand-in for the clip-track library's modes. */
public class TrackModel {

    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
