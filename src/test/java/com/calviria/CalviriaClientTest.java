/*
 * End-to-end tests that launch the client through Knot.main in a per-test temporary game
 * directory, then check its printed output, the config JSON it writes and the PNG screenshot it
 * saves. start captures standard output for one launch, and config and screenshot read results
 * back from that directory. Launches within one test share the directory, so each launch sees
 * files left by the previous ones.
 */
package com.calviria;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import javax.imageio.ImageIO;
import net.fabricmc.loader.Knot;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CalviriaClientTest {
    @TempDir Path dir;

    /**
     * The launch line is split on single spaces, so each option and each value must be one token.
     * An empty args adds nothing, because split drops trailing empty strings.
     */
    String start(String args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Knot.main(("--gameDir " + dir + " " + args).split(" "));
        System.setOut(out);
        return printed.toString();
    }

    String config() throws IOException { return Files.readString(dir.resolve("config/calviria.json")); }

    /**
     * Reads only the first file listed and returns e.g. "1 inventory_N.png 872x492 0": the file
     * count, the name, the size, then the ARGB pixel at (x, y) in hex, where 0 means fully
     * transparent.
     */
    String screenshot(int x, int y) throws IOException {
        File[] files = dir.resolve("screenshots/calviria").toFile().listFiles();
        BufferedImage image = ImageIO.read(files[0]);
        return files.length + " " + files[0].getName() + " " + image.getWidth() + "x" + image.getHeight() + " " + Integer.toHexString(image.getRGB(x, y));
    }

    @Test
    void startWritesDefaultConfigThenReadsIt() throws Exception {
        assertTrue(start("").contains("key.calviria.screenshot = 298"));
        assertEquals("{\"theme\":\"DARK\",\"showSummaryList\":true,\"padding\":20}", config());
        Files.writeString(dir.resolve("config/calviria.json"), "{\"theme\":\"TRANSPARENT\"}");
        start("--screen Chest --key 298");
        assertTrue(screenshot(40, 100).matches("1 .* 872x492 0"));
    }

    @Test
    void onlyTheScreenshotKeyCapturesAndPostsLink() throws Exception {
        // A plain file named screenshots stops the screenshot folder from being created, so the
        // capture must report "Not saved".
        Files.createFile(dir.resolve("screenshots"));
        String out = start("--screen Chest --key 65");
        assertTrue(out.contains("Key 65 not handled") && !out.contains("[CHAT]"));
        assertTrue(start("--screen Chest --key 298").contains("[CHAT] Not saved"));
        Files.delete(dir.resolve("screenshots"));
        out = start("--screen Chest --item minecraft:diamond*64 --item minecraft:diamond*10 --item minecraft:stone*5 --key 298");
        String shot = screenshot(40, 100), name = shot.split(" ")[1];
        assertTrue(shot.matches("1 inventory_\\d+\\.png 872x492 ff3d3d5c"));
        assertTrue(out.contains("Key 298 handled\n[CHAT] Saved " + name + " class_2558[action=field_11746, value=" + dir.resolve("screenshots/calviria/" + name) + "]"));
    }

    @Test
    void modMenuSettingsAreSavedAndUsedAtOnce() throws Exception {
        start("--modmenu theme=LIGHT,padding=80,showSummaryList=false --screen Chest --key 298");
        // padding=80 lies above the entry's bound and is stored as 50.
        assertEquals("{\"theme\":\"LIGHT\",\"showSummaryList\":false,\"padding\":50}", config());
        assertTrue(screenshot(100, 300).matches("1 .* 752x720 ffaaaaaa"));
    }
}
