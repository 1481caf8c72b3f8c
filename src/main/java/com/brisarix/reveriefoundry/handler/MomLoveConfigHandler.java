/*
 * Persists the MomLoveHandler player set as JSON under the world directory at
 * reveriefoundry/momlove/momlove_data.json. setConfigPath must run first; until then load and save
 * do nothing. Load replaces the handler's set from the file, and save writes a copy of the current
 * set.
 */
package com.brisarix.reveriefoundry.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public class MomLoveConfigHandler {
    private static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();
    
    private static final String FILE_NAME = "momlove_data.json";
    private static Path configPath;

    public static void setConfigPath(Path worldDir) {
        configPath = worldDir.resolve("reveriefoundry").resolve("momlove").resolve(FILE_NAME);
    }

    public static void load(MomLoveHandler handler) {
        if (configPath == null) return;
        try {
            Files.createDirectories(configPath.getParent());
        } catch (IOException ignored) {}

        if (!Files.exists(configPath)) {
            // A missing file means an empty set, which is written out at once so the file exists
            // afterwards.
            handler.getPlayers().clear();
            save(handler);
            return;
        }

        // If reading or parsing fails, the exception is swallowed and the in-memory set is left
        // unchanged.
        try {
            String json = FileUtils.readFileToString(configPath.toFile(), StandardCharsets.UTF_8);
            MomLoveData data = GSON.fromJson(json, MomLoveData.class);
            // An empty file parses to null
            handler.loadData(data != null ? data.uuids : null);
        } catch (IOException | JsonParseException ignored) {}
    }

    public static void save(MomLoveHandler handler) {
        if (configPath == null) return;
        try {
            Files.createDirectories(configPath.getParent());
            MomLoveData data = new MomLoveData();
            // Copied so the serialised snapshot is separate from the live set.
            data.uuids = new HashSet<>(handler.getPlayers());
            FileUtils.write(configPath.toFile(), GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException ignored) {}
    }
    
    private static class MomLoveData {
        Set<UUID> uuids = new HashSet<>();
    }
}
