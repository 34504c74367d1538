package example;

import com.zenritix.module.Module;
import com.zenritix.module.ModuleManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1569;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4184;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_9304;
import net.minecraft.class_9779;
import org.joml.Matrix4f;

/**
 * Plays the game's part on the stand-ins in stubs/: loads the mod's client entrypoint as Fabric Loader
 * would, builds a small world, fires ticks and frames through the Fabric events, and prints what the
 * modules did.
 */
public final class ExampleGame {
    public static final class_310 MC = class_310.method_1551();
    public static final class_2248 STONE = new class_2248("block.minecraft.stone", true);
    public static final class_2248 OBSIDIAN = new class_2248("block.minecraft.obsidian", true);
    public static final class_2248 DIAMOND_ORE = new class_2248("block.minecraft.deepslate_diamond_ore", true);
    public static final class_2248 IRON_ORE = new class_2248("block.minecraft.iron_ore", true);
    public static final class_1792 END_CRYSTAL = new class_1792("item.minecraft.end_crystal");
    public static final class_1792 TOTEM = new class_1792("item.minecraft.totem_of_undying");
    private static boolean started;

    /** A hostile mob. */
    public static final class Zombie extends class_1309 implements class_1569 {
        public Zombie(double x, double y, double z) {
            super("Zombie", x, y, z, 0.6, 1.95);
        }
    }

    private ExampleGame() {
    }

    /**
     * Creates the client entrypoint named in fabric.mod.json and calls it, once, with a new config
     * folder; then tells the mod that the client has started.
     */
    public static void start() throws IOException, ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        System.setProperty("fabric.configDir", Files.createTempDirectory("zenritix-config").toString());
        String json;
        try (InputStream in = ExampleGame.class.getResourceAsStream("/fabric.mod.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher client = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
        if (!client.find()) {
            throw new IllegalStateException("fabric.mod.json names no client entrypoint");
        }
        ((ClientModInitializer) Class.forName(client.group(1)).getDeclaredConstructor().newInstance())
                .onInitializeClient();
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(MC);
    }

    /**
     * The player at the origin facing +X, wearing blast-protected netherite, with end crystals in
     * hotbar slot 2 and a totem in the inventory; a zombie three blocks ahead beside two obsidian
     * blocks; another player; iron ore open to the air and a lone diamond ore inside stone.
     */
    public static class_746 buildWorld() {
        class_638 world = new class_638();
        class_746 player = new class_746("Player", 0.5, 64, 0.5);
        player.yaw = -90;
        class_6880<Object> blastProtection = class_6880.of("blast_protection");
        for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
            player.armorItems.add(new class_1799(new class_1792("item.minecraft.netherite_" + piece), 1,
                    new class_9304(Map.of(blastProtection, 4))));
        }
        player.armor = 20;
        player.method_31548().method_5447(2, new class_1799(END_CRYSTAL, 16));
        player.method_31548().method_5447(20, new class_1799(TOTEM, 1));
        world.entities.add(player);
        world.entities.add(new Zombie(3.5, 64, 0.5));
        world.entities.add(new class_746("Alex", 8.5, 64, 4.5));
        world.setBlock(2, 63, 0, OBSIDIAN);
        world.setBlock(3, 63, 1, OBSIDIAN);
        world.setBlock(-3, 63, 2, IRON_ORE);
        for (int x = -6; x <= -4; x++) {
            for (int y = 59; y <= 61; y++) {
                for (int z = -6; z <= -4; z++) {
                    world.setBlock(x, y, z, x == -5 && y == 60 && z == -5 ? DIAMOND_ORE : STONE);
                }
            }
        }
        MC.field_1687 = world;
        MC.field_1724 = player;
        MC.field_1761 = new class_636();
        MC.method_1507(null);
        return player;
    }

    public static void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(MC);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(MC);
    }

    /** Draws one frame: the world (camera at the player's eyes, or where Freecam put it), then the HUD. */
    public static class_332 frame() {
        class_4184 camera = new class_4184();
        class_746 player = MC.field_1724;
        boolean freecam = ModuleManager.FREECAM.isEnabled();
        camera.pos = freecam ? new class_243(ModuleManager.FREECAM.getX(1), ModuleManager.FREECAM.getY(1),
                ModuleManager.FREECAM.getZ(1)) : player.method_33571();
        float yaw = freecam ? ModuleManager.FREECAM.getYaw() : player.yaw;
        float pitch = freecam ? ModuleManager.FREECAM.getPitch() : player.pitch;
        class_9779 tickCounter = ignoreFreeze -> 1f;
        Matrix4f projection = new Matrix4f().perspective((float) Math.toRadians(70), 640f / 360f, 0.05f, 1000f);
        Matrix4f position = new Matrix4f().rotateX((float) Math.toRadians(pitch))
                .rotateY((float) Math.toRadians(yaw + 180));
        WorldRenderContext context = new WorldRenderContext() {
            public class_4184 camera() { return camera; }
            public Matrix4f projectionMatrix() { return projection; }
            public Matrix4f positionMatrix() { return position; }
            public class_9779 tickCounter() { return tickCounter; }
        };
        WorldRenderEvents.START.invoker().onStart(context);
        WorldRenderEvents.LAST.invoker().onLast(context);
        class_332 hud = new class_332(640, 360);
        HudRenderCallback.EVENT.invoker().onHudRender(hud, tickCounter);
        return hud;
    }

    /** Presses the mod's key (Right Shift) and lets a tick pass, as the player would to open the menu. */
    public static void openMenu() {
        KeyBindingHelper.REGISTERED.get(0).press();
        tick();
    }

    /** Where the current screen draws the text that starts with the given words: {x, y}. */
    public static int[] locate(String text) {
        class_332 drawn = new class_332(640, 360);
        MC.field_1755.method_25394(drawn, 0, 0, 0);
        for (String line : drawn.drawn) {
            String[] part = line.split(" ", 5);
            if (part[0].equals("text") && part[4].startsWith(text)) {
                return new int[] {Integer.parseInt(part[1]), Integer.parseInt(part[2])};
            }
        }
        throw new IllegalStateException("not on screen: " + text);
    }

    /** A click of the left (0) or right (1) mouse button on that text. */
    public static void click(String text, int button) {
        int[] at = locate(text);
        MC.field_1755.method_25402(at[0], at[1], button);
    }

    public static void main(String[] args) throws Exception {
        start();
        class_746 player = buildWorld();
        openMenu();
        for (Module module : ModuleManager.MODULES) {
            if (module != ModuleManager.FREECAM) {
                click(module.getName(), 0);
            }
        }
        MC.field_1755.method_25419();
        System.out.println("Menu closed; on: " + ModuleManager.MODULES.stream().filter(Module::isEnabled)
                .map(Module::getName).toList() + "; saved to " + System.getProperty("fabric.configDir"));
        class_332 hud = null;
        for (int i = 0; i < 50; i++) {
            tick();
            hud = frame();
        }
        System.out.println("HUD:");
        hud.drawn.stream().filter(line -> line.startsWith("text")).forEach(line -> System.out.println("  " + line));
        var sent = MC.field_1761.sent;
        System.out.println("Sent (" + sent.size() + "): " + sent.subList(0, Math.min(5, sent.size())) + " ...");
        System.out.println("Offhand: " + player.method_6079().method_7909().method_7876());
        printOptions();
        openMenu();
        click("Freecam", 0);
        MC.field_1755.method_25419();
        for (int i = 0; i < 5; i++) {
            ModuleManager.FREECAM.feed(1, 0, false, false);
            tick();
            frame();
        }
        System.out.printf("Freecam after 5 ticks forward: camera %.1f %.1f %.1f, perspective %s%n",
                ModuleManager.camX, ModuleManager.camY, ModuleManager.camZ, MC.field_1690.method_31044());
        for (int i = ModuleManager.MODULES.size() - 1; i >= 0; i--) {
            ModuleManager.MODULES.get(i).setEnabled(false);
        }
        System.out.print("All off, last on first off. ");
        printOptions();
    }

    private static void printOptions() {
        var options = MC.field_1690;
        System.out.println("Options: view distance " + options.method_42503().method_41753() + ", graphics "
                + options.method_42534().method_41753() + ", particles " + options.method_42475().method_41753()
                + ", clouds " + options.method_42528().method_41753() + ", vsync "
                + options.method_42433().method_41753() + ", FOV effect " + options.method_42454().method_41753()
                + ", perspective " + options.method_31044() + ", hitboxes " + MC.method_1561().method_3958());
    }
}
