/*
 * Reads and writes config objects as pretty-printed JSON with one shared Gson. loadOrCreate falls
 * back to the defaults supplier when the file is missing or read gives null. A read failure is
 * logged and treated as null, and save logs I/O errors instead of throwing, so neither path throws
 * on I/O problems.
 */
package io.github.weltalia.wiseboxes.core.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import io.github.weltalia.wiseboxes.WiseBoxes;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.Supplier;

import org.jspecify.annotations.Nullable;

/** Small JSON file helpers for WiseBoxes' config files. */
public final class JsonConfigs {
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

  private JsonConfigs() {}

  public static <T> T loadOrCreate(Path path, Class<T> type, Supplier<T> defaults) {
    boolean exists = Files.exists(path);
    T loaded = exists ? read(path, type) : null;
    if (loaded != null) {
      return loaded;
    }
    T config = defaults.get();
    // Defaults are written only when no file existed, so an unreadable file on disk is left as it
    // is rather than replaced.
    if (!exists) {
      save(path, config);
    }
    return config;
  }

  private static <T> @Nullable T read(Path path, Class<T> type) {
    try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
      return GSON.fromJson(reader, type);
    } catch (IOException | JsonParseException e) {
      WiseBoxes.LOGGER.warn("Config {} could not be read, using defaults: {}", path, e.getMessage());
      return null;
    }
  }

  public static void save(Path path, Object config) {
    try {
      Files.createDirectories(path.getParent());
      // For server.json the content first goes to server.json.tmp in the same directory.
      Path temp = path.resolveSibling(path.getFileName() + ".tmp");
      Files.writeString(temp, GSON.toJson(config), StandardCharsets.UTF_8);
      // Moving the finished temp file over the target atomically means the config file is never
      // left half-written.
      Files.move(temp, path, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    } catch (IOException e) {
      WiseBoxes.LOGGER.error("Could not save config {}", path, e);
    }
  }
}
