/*
 * Part of the stand-in game server: videos by category, their plays, and the placeholder video
 * file and cover the list points at (served from this folder).
 */
package gameserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class VideoApi {

    /** Videos in a page (the app sends no page size). */
    private static final int PAGE_SIZE = 20;

    static void register(GameServer server) {
        State state = server.state;
        server.rawRoute("video/placeholder.mp4", request -> file("video/mp4", "placeholder.mp4"));
        server.rawRoute("video/cover.png", request -> file("image/png", "cover.png"));
        server.route("frontend/video/index", request -> {
            request.account();
            List<Map<String, Object>> categories = new ArrayList<>();
            for (State.VideoCategory category : state.videoCategories) {
                categories.add(LobbyApi.map("id", category.id, "name", category.name));
            }
            return LobbyApi.map("video_category", categories);
        });
        server.route("frontend/video/list", request -> {
            request.account();
            String category = request.require("id", "请选择分类");
            List<State.Video> videos = new ArrayList<>();
            for (State.Video video : state.videos) {
                if (video.category.equals(category)) {
                    videos.add(video);
                }
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (State.Video video : GameServer.page(videos, request.intField("page", 1), PAGE_SIZE)) {
                items.add(LobbyApi.map("id", video.id, "title", video.title,
                        "cover", server.baseUrl() + "/video/cover.png",
                        "url", server.baseUrl() + "/video/placeholder.mp4"));
            }
            return LobbyApi.map("items", items, "pagetotal", GameServer.pageCount(videos, PAGE_SIZE),
                    "num", videos.size());
        });
        // Counts the play; the reply is a GameInfoBean of the video.
        server.route("frontend/video/videoPlay", request -> {
            request.account();
            String id = request.require("id", "请选择视频");
            for (State.Video video : state.videos) {
                if (video.id.equals(id)) {
                    state.videoPlays.merge(id, 1, Integer::sum);
                    return LobbyApi.map("id", video.id, "name", video.title,
                            "game_type", "video", "image", server.baseUrl() + "/video/cover.png");
                }
            }
            throw new GameServer.ApiError(400, "视频不存在");
        });
    }

    private static GameServer.Bytes file(String type, String name) {
        try {
            return new GameServer.Bytes(type, Files.readAllBytes(State.file(name)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
