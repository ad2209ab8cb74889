/*
 * Drives the mod from a console: it loads the mod, starts a server in the game folder given as the
 * first argument (run by default), then reads one command per line from standard input until the
 * input ends or quit is typed. Each line goes to run, which picks an action by its first word:
 * server actions, inventory edits, the client's open screen, or the server's command dispatcher
 * for lines starting with a slash. After every line the loop prints what the client collected in
 * its shown list, then clears that list, and reports any item entities added to the overworld
 * during the line. The server, the logged-in player and the last hover position are static fields
 * shared by all verbs, so verbs that act on a player only work after login.
 */
package com.quamevik.example;

import com.quamevik.QuameVik;
import com.quamevik.network.ModNetwork;
import com.quamevik.network.SyncPointsS2CPacket;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the game's part on the stand-in host: loads the mod, starts the server in a game folder
 * (first argument, default run/) and reads one player's typed lines from standard input.
 */
public final class Main {
    /**
     * The one server every verb acts on; set in main before any line is read.
     */
    private static MinecraftServer server;
    /**
     * The player most verbs act on; null until login and again after logout, so give, inv, use or
     * a slash command then fail with an exception that main catches and prints.
     */
    private static ServerPlayer player;
    /**
     * Cursor position passed when a screen is rendered; it starts at 0,0, hover moves it to a
     * button's centre, and it stays there for later screen prints.
     */
    private static int mouseX, mouseY;

    /**
     * Exceptions from reading standard input end the program, while exceptions from a single verb
     * are caught per line and the loop goes on.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(QuameVik.class);
        // With no arguments the relative folder run is used.
        server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "run"));
        try {
            server.start();
        } catch (RuntimeException exception) {
            System.out.println("Server start failed: " + exception.getMessage()
                    + (exception.getCause() != null ? " (" + exception.getCause().getMessage() + ")" : ""));
            System.exit(1);
        }
        System.out.println("Server started. Type 'login NAME' to join.");
        // Only balance updates sent to the client are printed here; other message types are
        // ignored.
        ModNetwork.CHANNEL.onClientMessage = message -> {
            if (message instanceof SyncPointsS2CPacket sync) System.out.println("[client] balance " + sync.points() + " MC");
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines are skipped without echo or output.
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            // Counts the overworld's item entities before the verb so that, afterwards, only
            // entities from index drops onward are reported as this line's drops.
            int drops = server.overworld().items.size();
            try {
                // run returns false only for quit, which ends the loop and stops the server.
                if (!run(line)) break;
            } catch (RuntimeException exception) {
                // Errors such as a missing player, an unknown verb argument or a bad number are
                // printed, and the next line is read.
                System.out.println("error: " + exception);
            }
            // Printing and then clearing shown keeps each line's output limited to what that line
            // produced.
            Minecraft.m_91087_().shown.forEach(System.out::println);
            Minecraft.m_91087_().shown.clear();
            List<ItemEntity> dropped = server.overworld().items;
            for (int i = drops; i < dropped.size(); i++) System.out.println("dropped: " + describe(dropped.get(i).getItem()));
        }
        // Reached on end of input or after quit.
        server.stop();
    }

    /**
     * Chooses an action by the first word of the line and returns false only for quit.
     */
    private static boolean run(String line) {
        String[] words = line.split(" ");
        // rest is the line without its first word, with inner spaces kept; for "hover Bronze
        // Pack", words[0] is hover and rest is Bronze Pack.
        String rest = line.substring(words[0].length()).trim();
        Minecraft minecraft = Minecraft.m_91087_();
        // The screen is read once, before the verb runs, so every verb acts on the screen that was
        // open when the line began.
        Screen screen = minecraft.f_91080_;
        switch (words[0]) {
            case "quit" -> { return false; }
            case "creative" -> ForgeRegistries.CREATIVE_MODE_TABS.getValues().forEach(Main::printTab);
            // login stores the returned player as the one all later verbs use.
            case "login" -> player = server.login(rest);
            // logout clears player, so player verbs fail until the next login.
            case "logout" -> { server.logout(player); player = null; }
            case "op" -> server.op(player);
            // die keeps the player object that respawn returns, because later verbs must act on
            // that new object.
            case "die" -> player = server.respawn(player);
            case "dimension" -> server.changeDimension(player);
            case "give" -> {
                // give takes an item id and an optional count that defaults to 1; a missing id
                // throws ArrayIndexOutOfBoundsException and a bad count NumberFormatException,
                // both reported by main.
                ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(words[1])),
                        words.length > 2 ? Integer.parseInt(words[2]) : 1);
                player.m_150109_().add(stack);
                // If the stack is not m_41619_ after add, what remains in it is reported as having
                // had no room.
                if (!stack.m_41619_()) System.out.println("no room for " + describe(stack));
            }
            case "inv" -> {
                List<ItemStack> items = player.m_150109_().f_35974_;
                // Slots that are m_41619_ are skipped; the rest are printed with their index in
                // f_35974_.
                for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) System.out.println(i + ": " + describe(items.get(i)));
            }
            case "use" -> player.useItem(InteractionHand.MAIN_HAND);
            case "tick" -> {
                // tick N advances the client and then the server, N times, once by default; zero
                // or a negative count does nothing.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    minecraft.tick();
                    server.tick();
                }
            }
            case "screen" -> print(screen, false);
            case "hover" -> {
                // hover needs a visible button whose label starts with rest, ignoring case; the
                // button need not be active. Only tooltip lines are printed afterwards.
                Button button = button(screen, rest, false);
                // The centre uses integer halves: a button at x 10 with width 101 gives mouseX 60.
                mouseX = button.x + button.width / 2;
                mouseY = button.y + button.height / 2;
                print(screen, true);
            }
            case "click" -> {
                // click, unlike hover, also requires the button to be active, and sends its centre
                // with mouse button 0 to m_6375_.
                Button button = button(screen, rest, true);
                screen.m_6375_(button.x + button.width / 2, button.y + button.height / 2, 0);
            }
            case "shift" -> {
                // shift casts the open screen to a container screen, so with no screen or another
                // kind of screen it throws; the slot index chooses from f_38839_ and is passed
                // with QUICK_MOVE.
                var menu = ((AbstractContainerScreen<?>) screen).getMenu();
                int slot = Integer.parseInt(words[1]);
                ((AbstractContainerScreen<?>) screen).m_6597_(menu.f_38839_.get(slot), slot, 0, ClickType.QUICK_MOVE);
            }
            case "scroll" -> {
                var container = (AbstractContainerScreen<?>) screen;
                // The middle of the shop's pack panel.
                screen.m_6050_(container.getGuiLeft() + 240, container.getGuiTop() + 80, Double.parseDouble(words[1]));
            }
            // With no screen open, esc does nothing.
            case "esc" -> { if (screen != null) screen.m_7379_(); }
            default -> {
                // A line that matches no verb and has no leading slash is reported as unknown; a
                // slash line goes whole, slash included, to the dispatcher as the player, and the
                // integer result is printed.
                if (!line.startsWith("/")) System.out.println("unknown verb: " + words[0]);
                else System.out.println("result " + server.getCommands().performCommand(player.createCommandSourceStack(), line));
            }
        }
        return true;
    }

    private static void printTab(CreativeModeTab tab) {
        // Prints the tab name, then each display item, and marks stacks that have foil with glint.
        System.out.println("tab " + tab.getDisplayName().getString());
        for (ItemStack stack : tab.getDisplayItems())
            System.out.println("  " + describe(stack) + (stack.hasFoil() ? " (glint)" : ""));
    }

    /** A visible button whose label starts with the text; active too when it is to be clicked. */
    private static Button button(Screen screen, String label, boolean active) {
        // The first match in child order wins, so when two labels share a prefix the earlier child
        // is used; no match throws IllegalArgumentException naming the label.
        return buttons(screen).filter(button -> button.f_93624_ && (!active || button.f_93623_)
                        && button.getMessage().getString().toLowerCase().startsWith(label.toLowerCase()))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no " + (active ? "active " : "") + "button " + label));
    }

    private static Stream<Button> buttons(Screen screen) {
        // Keeps only the children of m_6702_ that are Buttons, in their original order.
        return screen.m_6702_().stream().filter(child -> child instanceof Button).map(child -> (Button) child);
    }

    private static void print(Screen screen, boolean tooltipsOnly) {
        // Renders at the last hover position into a fresh GuiGraphics and prints what it recorded;
        // with tooltipsOnly, only lines starting with tooltip are printed, and buttons and slots
        // are left out.
        if (screen == null) { System.out.println("no screen open"); return; }
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, mouseX, mouseY, 0);
        graphics.drawn.stream().filter(line -> !tooltipsOnly || line.startsWith("tooltip")).forEach(System.out::println);
        if (tooltipsOnly) return;
        // A button line adds hidden when f_93624_ is false and inactive when f_93623_ is false.
        buttons(screen).forEach(button -> System.out.println("button [" + button.getMessage().getString() + "]"
                        + (button.f_93624_ ? "" : " hidden") + (button.f_93623_ ? "" : " inactive")));
        if (screen instanceof AbstractContainerScreen<?> container) {
            // Container screens also list, by index, each slot for which m_6657_ holds.
            var slots = container.getMenu().f_38839_;
            for (int i = 0; i < slots.size(); i++)
                if (slots.get(i).m_6657_()) System.out.println("slot " + i + ": " + describe(slots.get(i).m_7993_()));
        }
    }

    private static String describe(ItemStack stack) {
        // Formats a stack as its count followed by its display name.
        return stack.m_41613_() + " " + stack.m_41786_().getString();
    }
}
