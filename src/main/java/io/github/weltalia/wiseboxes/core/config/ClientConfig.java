package io.github.weltalia.wiseboxes.core.config;

import com.google.gson.annotations.SerializedName;

import java.nio.file.Path;
import java.util.Objects;

/**
 * WiseBoxes' client settings: the configured values with their clamped getters, and the JSON-backed
 * singleton they are loaded into.
 */
public final class ClientConfig {
  /** How a box's label icon is drawn. */
  public enum IconStyle implements ConfigCommands.Choice {
    @SerializedName("3d") THREE_D("3d"),
    @SerializedName("lid") LID("lid"),
    @SerializedName("large_lid") LARGE_LID("large_lid");

    private final String id;

    IconStyle(String id) {
      this.id = id;
    }

    @Override
    public String id() {
      return id;
    }

    /** Toggles between the 3D and lid styles; any other style goes back to 3D. */
    public IconStyle swapped() {
      return this == THREE_D ? LID : THREE_D;
    }

    /** The following style, wrapping around after the last one. */
    public IconStyle next() {
      return values()[(ordinal() + 1) % values().length];
    }
  }

  /** Which boxes show the fill gauge on their lid. */
  public enum FillGauge implements ConfigCommands.Choice {
    @SerializedName("off") OFF("off"),
    @SerializedName("labeled") LABELED("labeled"),
    @SerializedName("all") ALL("all");

    private final String id;

    FillGauge(String id) {
      this.id = id;
    }

    @Override
    public String id() {
      return id;
    }
  }

  /** How much box information the tooltips show. */
  public enum TooltipInfo implements ConfigCommands.Choice {
    @SerializedName("all") ALL("all"),
    @SerializedName("labels") LABELS("labels"),
    @SerializedName("off") OFF("off");

    private final String id;

    TooltipInfo(String id) {
      this.id = id;
    }

    @Override
    public String id() {
      return id;
    }
  }

  public static final int MAX_FIND_RADIUS = 128;
  public static final int MIN_LABEL_DISTANCE = 8;
  public static final int MAX_LABEL_DISTANCE = 256;

  public IconStyle iconStyle = IconStyle.THREE_D;
  public int labelDistance = 64;
  public boolean contentsInfo = true;
  public FillGauge fillGauge = FillGauge.LABELED;
  public boolean itemFillBar = true;
  public TooltipInfo tooltipInfo = TooltipInfo.ALL;
  public boolean autoLabels = true;
  public int findRadius = 32;
  public boolean findContents = true;
  public boolean matchMarks = true;
  public boolean transferButtons = true;
  public boolean transferHotbar = false;
  public boolean smartPickup = false;

  public IconStyle iconStyle() {
    return Objects.requireNonNullElse(iconStyle, IconStyle.THREE_D);
  }

  public boolean drawsLabelsAt(double distanceSquared) {
    int distance = Math.clamp(labelDistance, MIN_LABEL_DISTANCE, MAX_LABEL_DISTANCE);
    return distanceSquared <= (double)distance * distance;
  }

  public boolean showsLidGauge(boolean labeled) {
    FillGauge mode = Objects.requireNonNullElse(fillGauge, FillGauge.LABELED);
    return contentsInfo && (mode == FillGauge.ALL || mode == FillGauge.LABELED && labeled);
  }

  public boolean showsItemFillBar() {
    return contentsInfo && itemFillBar;
  }

  public int findRadius() {
    return Math.clamp(findRadius, 1, MAX_FIND_RADIUS);
  }

  public boolean showsFindContents() {
    return contentsInfo && findContents;
  }

  public boolean showsAutoLabels() {
    return contentsInfo && autoLabels;
  }

  /** The slot-usage line — shown only in the `all` mode. */
  public boolean showsSlotCount() {
    return contentsInfo && tooltipMode() == TooltipInfo.ALL;
  }

  /** Whether tooltips show labels at all. */
  public boolean showsTooltipLabels() {
    return tooltipMode() != TooltipInfo.OFF;
  }

  private TooltipInfo tooltipMode() {
    return Objects.requireNonNullElse(tooltipInfo, TooltipInfo.ALL);
  }

  private static ClientConfig instance = new ClientConfig();
  private static Path path;

  public static ClientConfig get() {
    return instance;
  }

  public static void load(Path file) {
    path = file;
    instance = JsonConfigs.loadOrCreate(file, ClientConfig.class, ClientConfig::new);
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
