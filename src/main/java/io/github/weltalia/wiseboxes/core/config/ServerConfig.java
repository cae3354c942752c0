package io.github.weltalia.wiseboxes.core.config;

import io.github.weltalia.wiseboxes.core.LabelSet;

import java.nio.file.Path;

/**
 * WiseBoxes' server settings: the configured values with their clamped getters, and the JSON-backed
 * singleton filled by {@link #load} and refreshed by {@link #reload}.
 */
public final class ServerConfig {
  public boolean dyeInWorld = true;
  public int maxLabels = 4;
  public int labelCost = 1;
  public boolean shareContentsInfo = true;
  public boolean smartPickup = true;
  public boolean barrelLabels = true;

  /** The configured label limit, clamped to 1..4. */
  public int labelLimit() {
    return Math.clamp(maxLabels, 1, LabelSet.MAX_LABELS);
  }

  /** The configured per-label level cost, floored at zero. */
  public int levelCost() {
    return Math.max(0, labelCost);
  }

  private static ServerConfig instance = new ServerConfig();
  private static Path path;

  public static ServerConfig get() {
    return instance;
  }

  public static void load(Path file) {
    path = file;
    instance = JsonConfigs.loadOrCreate(file, ServerConfig.class, ServerConfig::new);
  }

  public static Path file() {
    return path;
  }

  public static void reload() {
    if (path != null) {
      load(path);
    }
  }

  public static void save() {
    if (path != null) {
      JsonConfigs.save(path, instance);
    }
  }
}
