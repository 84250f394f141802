/*
 * Wraps the video_category list of VideoIndexBean; getVideo_category returns null until
 * setVideo_category is called.
 */
package com.tallalia.vietnam_game.bean;

import java.util.List;

public class VideoIndexResult {
    private List<VideoIndexBean> video_category;

    public List<VideoIndexBean> getVideo_category() {
        return video_category;
    }

    public void setVideo_category(List<VideoIndexBean> video_category) {
        this.video_category = video_category;
    }
}
