// Stand-in for Brigadier: a Message holding a plain string.
package com.mojang.brigadier;

public record LiteralMessage(String getString) implements Message {
}
