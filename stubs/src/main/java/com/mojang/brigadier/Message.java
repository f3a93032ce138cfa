// Stand-in for Brigadier: a text message carried by exceptions.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
