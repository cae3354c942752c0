// Stand-in for Minecraft's ProblemReporter: where data loading reports problems (here: ignored).
package net.minecraft.util;

public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() {};
}
