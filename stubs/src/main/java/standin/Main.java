// The stand-in game's start: loads the mod through the loader and side set by the agent's settings, then runs chat lines from standard input and prints what the game shows.
package standin;

import java.io.*;
import java.nio.charset.*;
import net.minecraft.network.chat.*;

public final class Main {
    public static void main(String[] args) throws IOException {
        Game game = Game.start();
        System.out.println("[" + game.loader.modId() + "] started on " + standin.agent.MixinAgent.loader() + (game.client != null ? " (singleplayer)" : " (dedicated server)"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            int overlays = game.client == null ? 0 : game.client.player.overlayMessages().size();
            if (line.startsWith("/")) game.run(line).forEach(System.out::println);
            else System.out.println("<player> " + line);
            game.tick(1);
            if (game.client != null)
                game.client.player.overlayMessages().subList(overlays, game.client.player.overlayMessages().size()).stream().map(Component::getString).forEach(text -> System.out.println("[overlay] " + text));
        }
    }
    private Main() {}
}
