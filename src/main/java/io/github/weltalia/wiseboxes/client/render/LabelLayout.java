package io.github.weltalia.wiseboxes.client.render;

import java.util.List;

/**
 * Places up to four labels on the lid: each slot gives an offset, a scale and a map size.
 * More than four labels use the four-label layout.
 */
public final class LabelLayout {
    private static final float CELL = 0.2f;

    public record Slot(float x, float y, float scale, float mapSize) {}

    // Layouts by label count, from none to four.
    private static final List<List<Slot>> LAYOUTS = List.of(
            List.of(),
            List.of(new Slot(0f, 0f, 0.5f, 0.875f)),
            List.of(new Slot(-0.22f, 0f, 0.32f, 0.4f), new Slot(0.22f, 0f, 0.32f, 0.4f)),
            List.of(
                    new Slot(-CELL, CELL, 0.3f, 0.375f),
                    new Slot(CELL, CELL, 0.3f, 0.375f),
                    new Slot(0f, -CELL, 0.3f, 0.375f)
            ),
            List.of(
                    new Slot(-CELL, CELL, 0.3f, 0.375f),
                    new Slot(CELL, CELL, 0.3f, 0.375f),
                    new Slot(-CELL, -CELL, 0.3f, 0.375f),
                    new Slot(CELL, -CELL, 0.3f, 0.375f)
            )
    );

    private static final float SMALL = 0.3f;

    private static final float SMALL_MAP = 0.375f;


    // The single automatic label.
    private static final List<Slot> AUTOMATIC =
            List.of(new Slot(0f, 0f, 0.32f, 0.5f));

    private LabelLayout() {}

    public static List<Slot> forLabels(int labelCount, LabelLight light) {
        return light == LabelLight.AUTOMATIC ? AUTOMATIC : forCount(labelCount);
    }

    public static List<Slot> forCount(int labelCount) {
        return LAYOUTS.get(Math.min(labelCount, LAYOUTS.size() - 1));
    }
}
