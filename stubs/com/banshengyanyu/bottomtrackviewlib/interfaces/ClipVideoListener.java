package com.banshengyanyu.bottomtrackviewlib.interfaces;

/**
 * Stand-in for the clip-track library's slider listener: each call gives the clip range in ms
 * (left, right) and the same range on the picture strip (picLeft, picRight).
 */
public interface ClipVideoListener {

    void clipLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void clipRightSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void cropFirstLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void cropFirstRightSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void cropSecondLeftSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void cropSecondRightSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void splitFirstSliderChange(long videoId, long left, long right, long picLeft, long picRight);

    void splitSecondSliderChange(long videoId, long left, long right, long picLeft, long picRight);
}
