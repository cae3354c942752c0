package io.github.weltalia.wiseboxes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.Game;
import standin.Settings;

/** Starts the stand-in game in a fresh game folder, so each test class has its own configs. */
final class TestGame {
    private TestGame() {}

    static Game start() {
        try {
            System.setProperty("wiseboxes.gameDir", Files.createTempDirectory("wiseboxes").toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Game.start();
    }

    static Path config(String file) {
        return Settings.configDir().resolve("wiseboxes").resolve(file);
    }
}
