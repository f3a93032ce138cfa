// Stand-in for Minecraft 1.21.1 Text: chat text, read back as a plain string.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_2561 method_30163(String text) {
        return new class_5250(text);
    }
}
