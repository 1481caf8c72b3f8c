/*
 * Stores the per-player soul fading state as pretty-printed JSON under the world directory, using
 * Gson. setConfigPath must run before load or save, because both return without doing anything
 * while the path is null. load replaces the handler's map with the file contents, or writes an
 * empty file when none exists yet. save writes a snapshot of that same map. A read or parse
 * failure clears the in-memory data and is reported on stderr.
 */
package com.brisarix.reveriefoundry.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class SoulFadingConfigHandler {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "soulfading_data.json";
    private static Path configPath;

    public static void setConfigPath(Path worldDir) {
        // The path is static state shared by load and save and resolves to
        // <worldDir>/reveriefoundry/soulfading/soulfading_data.json.
        configPath = worldDir.resolve("reveriefoundry").resolve("soulfading").resolve(FILE_NAME);
    }

    public static void load(SoulFadingHandler handler) {
        if (configPath == null) return;
        // A failure here is ignored on purpose, because the read or write that follows will report
        // the problem.
        try { Files.createDirectories(configPath.getParent()); } catch (IOException ignored) {}
        if (!Files.exists(configPath)) {
            // When there is no file yet, the handler starts with empty data and writes it at once,
            // so the file exists for the next load.
            handler.getPlayerData().clear();
            save(handler);
            return;
        }
        try {
            String json = FileUtils.readFileToString(configPath.toFile(), StandardCharsets.UTF_8);
            SoulFadingData data = GSON.fromJson(json, SoulFadingData.class);
            // If Gson returns null, loadData receives null and leaves the map empty.
            handler.loadData(data != null ? data.playerData : null);
        } catch (IOException | JsonParseException e) {
            handler.getPlayerData().clear();
            System.err.println("Could not read " + configPath + ": " + e);
        }
    }

    public static void save(SoulFadingHandler handler) {
        if (configPath == null) return;
        try {
            Files.createDirectories(configPath.getParent());
            SoulFadingData data = new SoulFadingData();
            // This is a shallow copy of the live map, so the PlayerData objects themselves are
            // still shared with the handler.
            data.playerData = new HashMap<>(handler.getPlayerData());
            FileUtils.write(configPath.toFile(), GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.err.println("Could not write " + configPath + ": " + e);
        }
    }

    /**
     * This wrapper gives the JSON a single top-level "playerData" object that holds the map keyed
     * by UUID.
     */
    private static class SoulFadingData {
        Map<UUID, SoulFadingHandler.PlayerData> playerData = new HashMap<>();
    }
}
