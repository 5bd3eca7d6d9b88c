package com.example.gurmel.yt;

/**
 * One favorite video as Database stores it: its id and its name.
 */
public class Video {
    private final String videoId;
    private final String videoName;

    /**
     * Both values are stored as given; nulls are not rejected here.
     */
    public Video(String videoId, String videoName){
        this.videoId = videoId;
        this.videoName = videoName;
    }

    public String getVideoId(){
        return videoId;
    }

    public String getVideoName(){
        return videoName;
    }
}
